/*
 * Encodes a tag and value as one hex string of tag, byte count and value, and combine nests
 * several encoded pairs under one outer tag.
 */
package sellatec.feature.nfc.impl.data.apdu

data class ResponseApdu(val tag: String, val value: String) {

    val byteCount = value.length / 2

    init {
        require(tag.length % 2 != 1) { "Tag must contain even number of chars." }
        require(value.length % 2 != 1) { "Value must contain even number of chars." }
    }

    fun toHexString(): String {
        val bc = Integer.toHexString(byteCount)
        // The count is padded to an even digit count: value "A0B1C2" gives "3", then "03", so tag
        // "6F" yields "6F03A0B1C2".
        val prefix = if (bc.length % 2 == 1) "0" else ""
        return tag + prefix + bc + value
    }

    companion object {
        fun combine(tag: String, vararg apdus: ResponseApdu): ResponseApdu {
            val value = apdus.joinToString(separator = "", transform = ResponseApdu::toHexString)
            return ResponseApdu(tag, value)
        }
    }
}
