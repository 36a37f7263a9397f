package sellatec.feature.nfc.impl.data.apdu

/**
 * A command APDU as upper-case hex fields; missing optional fields are empty.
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
    companion object {
        /**
         * Splits CLA INS P1 P2 [Lc data] [Le]; null when the bytes are shorter than a header or Lc
         * disagrees with the length.
         */
        fun parse(bytes: ByteArray): CommandApdu? {
            val hex = bytes.joinToString("") { "%02X".format(it) }
            if (bytes.size < 4) return null
            if (bytes.size <= 5) return CommandApdu(hex.substring(0, 2), hex.substring(2, 4), hex.substring(4, 6), hex.substring(6, 8), "", "", hex.substring(8))
            val lc = bytes[4].toInt() and 0xFF
            if (bytes.size != 5 + lc && bytes.size != 6 + lc) return null
            return CommandApdu(
                hex.substring(0, 2), hex.substring(2, 4), hex.substring(4, 6), hex.substring(6, 8),
                hex.substring(8, 10), hex.substring(10, 10 + 2 * lc), hex.substring(10 + 2 * lc)
            )
        }
    }
}
