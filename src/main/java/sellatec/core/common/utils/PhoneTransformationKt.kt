/*
 * Lays characters onto a mask. Spaces are dropped, every other character, '+' included, fills the
 * next '#' slot, and any mask characters met before that slot are copied first, so "+7916" with
 * "## ### ###" gives "+7 916".
 */
package sellatec.core.common.utils

fun applyMask(phoneNumber: String, mask: String): String {
    var maskedNumber = ""
    var i = 0

    val onlyDigits = phoneNumber.replace(" ", "")

    val specialSymbolsIndexes = mutableListOf<Int>()
    mask.forEachIndexed { index, c ->
        if (c != '#') {
            specialSymbolsIndexes.add(index)
        }
    }

    for (m in onlyDigits.indices) {
        val n = onlyDigits[m]

        // Past the end of the mask no index is special, so extra characters follow with no
        // separators.
        while (specialSymbolsIndexes.contains(i)) {
            val s = mask[i]

            maskedNumber += s
            i++
        }

        maskedNumber += n
        i++
    }
    return maskedNumber
}
