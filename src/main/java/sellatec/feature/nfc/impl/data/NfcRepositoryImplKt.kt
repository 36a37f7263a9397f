/*
 * Converts hex text to bytes, two digits per byte, ignoring spaces; "ff" becomes -1.
 */
@file:JvmName("NfcRepositoryImplKt")

package sellatec.feature.nfc.impl.data

fun String.hexStringToBytes(): ByteArray {
    val s = replace(" ", "")
    val bytes = ByteArray(s.length / 2)
    for (i in s.indices step 2) {
        bytes[i / 2] = s.substring(i, i + 2).toInt(16).toByte()
    }
    return bytes
}
