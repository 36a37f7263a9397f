/*
 * Shows typed digits as a masked phone number with its country prefix. BY gets +375 and 2-3-2-2
 * groups; every other code, null included, gets +7 and 3-3-2-2 groups. Each branch joins the
 * prefix and the digits, runs applyMask, and returns a hand-written OffsetMapping that moves the
 * cursor between raw-digit positions and positions in the shown string.
 */
package sellatec.core.common.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import sellatec.core.common.api.models.CountryCode

class PhoneTransformation(private val countryCode: CountryCode?) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val enteredPhoneNumber = text.text
        val mask: String
        val prefix: String

        when (countryCode) {
            CountryCode.BY -> {
                // The four leading slots take the prefix characters, so "+375" plus "29" becomes
                // "+375 29".
                mask = "#### ## ### ## ##"
                prefix = "+375"

                val num = prefix + enteredPhoneNumber

                var maskedNumber = num
                // Each pass strips spaces and rebuilds from the same characters, so the result
                // equals a single pass; with no digits the range 1..0 is empty and the bare prefix
                // is shown.
                for (i in 1..enteredPhoneNumber.length) {
                    maskedNumber = applyMask(maskedNumber, mask)
                }
                val wholeMask = maskedNumber

                return TransformedText(
                    AnnotatedString(wholeMask),
                    object : OffsetMapping {
                        // Offsets are positions in the shown text. Offset 4 and offsets above
                        // 18 fall through to offset - 4.
                        override fun transformedToOriginal(offset: Int): Int {
                            return when {
                                offset < 4 -> 0
                                offset in 5..8 -> offset - 5
                                offset in 9..12 -> offset - 6
                                offset in 13..15 -> offset - 7
                                offset in 16..18 -> offset - 8
                                else -> offset - 4
                            }
                        }

                        override fun originalToTransformed(offset: Int): Int {
                            return when {
                                // Raw offset 3, after the third digit, maps to 3 + 6 = 9, just
                                // past the 1 in "+375 29 1"; raw 0 falls to the else branch and
                                // maps to 4, right after the prefix.
                                offset < 3 && offset > 0 -> offset + 5
                                offset < 6 && offset > 2 -> offset + 6
                                offset < 8 && offset > 5 -> offset + 7
                                offset < 13 && offset > 7 -> offset + 8
                                else -> offset + 4
                            }
                        }

                    }
                )
            }

            else -> {
                // Here the two leading slots take "+7", so "+7" plus "9161234567" becomes "+7 916
                // 123 45 67".
                mask = "## ### ### ## ##"
                prefix = "+7"

                val num = prefix + enteredPhoneNumber

                var maskedNumber = num
                for (i in 1..enteredPhoneNumber.length) {
                    maskedNumber = applyMask(maskedNumber, mask)
                }
                val wholeMask = maskedNumber

                return TransformedText(
                    AnnotatedString(wholeMask),
                    object : OffsetMapping {
                        override fun transformedToOriginal(offset: Int): Int {
                            return when {
                                // Shown offsets inside the prefix map to raw 0; shown offset 9
                                // maps to 9 - 4 = 5.
                                offset < 2 -> 0
                                offset in 3..7 -> offset - 3
                                offset in 8..11 -> offset - 4
                                offset in 12..14 -> offset - 5
                                offset in 15..16 -> offset - 6
                                else -> offset - 2
                            }
                        }

                        override fun originalToTransformed(offset: Int): Int {
                            return when {
                                // Raw offset 8 maps to 8 + 5 = 13, the end of "+7 916 123 45"; raw
                                // 0 maps to 2, right after the prefix.
                                offset < 4 && offset > 0 -> offset + 3
                                offset < 7 && offset > 3 -> offset + 4
                                offset < 9 && offset > 6 -> offset + 5
                                offset < 12 && offset > 8 -> offset + 6
                                else -> offset + 2
                            }
                        }

                    }
                )
            }
        }
    }
}
