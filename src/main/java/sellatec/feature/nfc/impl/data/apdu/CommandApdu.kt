package sellatec.feature.nfc.impl.data.apdu

/**
 * Each field is kept as a plain String; no length or format is checked.
 */
data class CommandApdu(
    val cla: String,
    val ins: String,
    val p1: String,
    val p2: String,
    val lc: String,
    val data: String,
    val le: String
) {
    companion object
}
