/*
 * Per-country phone data: the prefix, a display mask, a placeholder and how many digits follow the
 * prefix, which is 10 after +7 and 9 after +375.
 */
package sellatec.core.common.utils

sealed class PhoneParams(
    val prefix: String,
    val mask: String,
    val placeholder: String,
    val digitCount: Int,
) {
    data object Ru : PhoneParams("+7", "+7 ### ### ## ##", "000 000 00 00", 10)
    data object By : PhoneParams("+375", "+375 ## ### ## ##", "00 000 00 00", 9)
}
