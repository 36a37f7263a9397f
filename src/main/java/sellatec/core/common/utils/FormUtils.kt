/*
 * Validates and formats values shown to the user: card, account and phone numbers, emails, money
 * amounts and points. It also maps a numeric card level to its gradient colors, icon and label.
 * Every function is stateless. The number formatters start from US symbols and then set the
 * grouping separator to a space, and for money the decimal separator to a comma. The one-line
 * aliases at the end expose the same helpers as either an extension call or a plain call.
 */
package sellatec.core.common.utils

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import androidx.compose.ui.graphics.Color
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.theme.BronzeCardEnd
import sellatec.core.common.presentation.theme.BronzeCardStart
import sellatec.core.common.presentation.theme.GoldCardEnd
import sellatec.core.common.presentation.theme.GoldCardStart
import sellatec.core.common.presentation.theme.PlatinumCardEnd
import sellatec.core.common.presentation.theme.PlatinumCardStart
import sellatec.core.common.presentation.theme.SilverCardEnd
import sellatec.core.common.presentation.theme.SilverCardStart
import sellatec.core.common.presentation.theme.VipCardColor
import ru.telnotro.lukoilmobileapp.R

/**
 * Character.getNumericValue returns -1 for a character with no numeric value and -2 for one whose
 * value is not a non-negative integer; either value makes isLuhnValid fail.
 */
internal val invalidDigits = listOf(-1, -2)

/**
 * Runs the Luhn checksum over the prefix and the receiver, and passes when the weighted digit sum
 * is a multiple of ten.
 */
fun String.isLuhnValid(): Boolean {
    // The check covers the fixed prefix followed by the card number
    val digits = buildString {
        append("7083373")
        append(this@isLuhnValid)
    }.map { Character.getNumericValue(it) }.reversed().toMutableList()

    // Rejects the input before summing if any character mapped to -1 or -2.
    if (invalidDigits.any { digits.contains(it) }) return false

    var sum = 0
    var double = false

    // Walking the reversed list from its first index visits digits right to left, so doubling
    // starts at the second digit from the right.
    for (i in 0 until digits.size) {
        val digit = digits[i]
        val newDigit = if (double) {
            val doubled = digit * 2
            // For a two-digit product, % 10 + 1 adds its digits: 7 doubled is 14, and 14 % 10 + 1
            // gives 5, the same as 1 + 4.
            if (doubled > 9) doubled % 10 + 1 else doubled
        } else digit
        sum += newDigit
        double = !double
    }

    return sum % 10 == 0
}

/**
 * Replaces every comma, so "12,5" becomes "12.5"; a string without a comma comes back unchanged.
 */
fun String.commaToDot(): String {
    return if (isNotEmpty() && contains(',')) replace(',', '.') else this
}

fun String.dotToComma(): String {
    return if (isNotEmpty() && contains('.')) replace('.', ',') else this
}

/**
 * Empty input fails before Android's EMAIL_ADDRESS pattern is tried, and that pattern must match
 * the whole text.
 */
fun isValidEmail(mailAddress: CharSequence): Boolean {
    return if (TextUtils.isEmpty(mailAddress)) {
        false
    } else {
        Patterns.EMAIL_ADDRESS.matcher(mailAddress).matches()
    }
}

/**
 * Only text of ten or more characters is masked, at indices 5 to 9: "79161234567" becomes
 * "79161*****7".
 */
fun maskMiddleDigits(text: String): String {
    return if (text.length > 9) {
        text.replaceRange(5..9, "*****")
    } else {
        text
    }
}

/**
 * Puts a space before fixed positions: for Ru, before positions 2, 5, 8 and 10, so "79161234567"
 * becomes "79 161 234 56 7"; for By, before positions 4, 6, 9 and 11.
 */
fun String.formatPhone(phoneParams: PhoneParams): String {
    val formatted = flatMapIndexed { pos, char ->
        val char = when (phoneParams) {
            is PhoneParams.Ru -> if (pos == 2 || pos == 5 || pos == 8 || pos == 10) listOf(' ', char) else listOf(char)
            is PhoneParams.By -> if (pos == 4 || pos == 6 || pos == 9 || pos == 11) listOf(' ', char) else listOf(char)
        }
        char
    }

    return formatted.joinToString(separator = "")
}

/**
 * Adds a space after each full run of four characters: "1234567890" becomes "1234 5678 90", and
 * "12345678" ends with a trailing space.
 */
fun groupByFour(newValue: String): String {
    val formatted = newValue.replace("....".toRegex(), "$0 ")
    return formatted
}

/**
 * Ignores whitespace; any text that does not start with 263 or 215, including empty text, maps to
 * RU.
 */
fun String.detectCountry(): CountryCode {
    val prefix = filterNot(Char::isWhitespace).take(7)
    return when {
        prefix.startsWith("263") || prefix.startsWith("215") -> CountryCode.BY

        else -> CountryCode.RU
    }
}

/**
 * Levels 0 to 3 each have their own color, and 5 reuses platinum; 4, 6 and any other value fall
 * back to the VIP color. getCardColorEnd uses the same mapping.
 */
fun getCardColorStart(levelId: Int): Color {
    return when (levelId) {
        0 -> BronzeCardStart
        1 -> SilverCardStart
        2 -> GoldCardStart
        3 -> PlatinumCardStart
        4 -> VipCardColor
        5 -> PlatinumCardStart
        6 -> VipCardColor
        else -> VipCardColor
    }
}

fun getCardColorEnd(levelId: Int): Color {
    return when (levelId) {
        0 -> BronzeCardEnd
        1 -> SilverCardEnd
        2 -> GoldCardEnd
        3 -> PlatinumCardEnd
        4 -> VipCardColor
        5 -> PlatinumCardEnd
        6 -> VipCardColor
        else -> VipCardColor
    }
}

/**
 * Uses the same level mapping as the colors: 5 shares the platinum icon, and every other level
 * above 3 gets the VIP icon.
 */
fun getCardIconRes(levelId: Int): Int {
    return when (levelId) {
        0 -> R.drawable.ic_bronze_card
        1 -> R.drawable.ic_silver_card
        2 -> R.drawable.ic_gold_card
        3 -> R.drawable.ic_platinum_card
        4 -> R.drawable.ic_vip_card
        5 -> R.drawable.ic_platinum_card
        6 -> R.drawable.ic_vip_card
        else -> R.drawable.ic_vip_card
    }
}

/**
 * Unlike the colors and icon, level 5 gets the VIP label, as does any value outside 0 to 3.
 */
fun getCardLevelLabel(levelId: Int): Int {
    return when (levelId) {
        0 -> R.string.bronze
        1 -> R.string.silver
        2 -> R.string.gold
        3 -> R.string.platinum
        else -> R.string.vip
    }
}

/**
 * 1234567 gives "1 234 567". The count picks the plural form, which is fetched without format
 * arguments.
 */
fun Context.formatPoints(points: Int): String {
    val format = DecimalFormatSymbols(Locale.US)
    format.groupingSeparator = ' '
    val formatter = DecimalFormat("#,###", format)
    val pointsFormatted = formatter.format(points)
    val suffix = resources.getQuantityString(R.plurals.points, points)
    return "$pointsFormatted $suffix"
}

/**
 * The count both picks the plural form and fills it as the format argument; a non-empty card
 * number goes in front, followed by a space.
 */
fun Context.formatCardPoints(number: String, points: Int): String {
    return if (number.isNotEmpty()) {
        "$number ${resources.getQuantityString(R.plurals.card_points, points, points)}"
    } else {
        resources.getQuantityString(R.plurals.card_points, points, points)
    }
}

fun formatAmountWithSymbol(
    amount: String,
    fiatSymbol: String,
): String {
    val pattern = "#,##0.00# $fiatSymbol"
    val format = DecimalFormatSymbols(Locale.US)
    format.groupingSeparator = ' '
    format.decimalSeparator = ','
    val formatter = DecimalFormat(pattern, format)

    return formatter.format(amount.toDouble()).replace(".", ",")
}

/**
 * Rounds away from zero to two decimals, so 2.341 gives "2,35 RUB".
 */
fun formatAmountRoundUp(
    amount: Double,
    fiatSymbol: String,
): String {
    val pattern = "#,##0.00 $fiatSymbol"
    val format = DecimalFormatSymbols(Locale.US)
    format.groupingSeparator = ' '
    format.decimalSeparator = ','
    val formatter = DecimalFormat(pattern, format)
    formatter.roundingMode = RoundingMode.UP

    return formatter.format(amount).replace(".", ",")
}

/**
 * Reads the receiver as cents: "123456" gives "1 234,56 RUB".
 */
fun String.formatCentsWithCurrency(currency: String): String {
    val pattern = "#,##0.00#"
    val symbols = DecimalFormatSymbols(Locale.US)
    symbols.groupingSeparator = ' '
    symbols.decimalSeparator = ','
    symbols.patternSeparator = ' '
    val formatter = DecimalFormat(pattern, symbols)
    val value = toDouble() / 100
    return "${formatter.format(value)} $currency"
}

/**
 * Any leftover cents round the whole amount up: "12301" gives "124 RUB" and "12300" gives "123
 * RUB". Text that is not a Long gives 0.
 */
fun String.formatCentsRounded(currency: String): String {
    val value = toLongOrNull() ?: return "0 $currency"
    val rounded = if (value % 100 == 0L) {
        (value / 100.0).toLong().toDouble()
    } else {
        ceil(value / 100.0)
    }

    val pattern = "#,##0"
    val symbols = DecimalFormatSymbols(Locale.US)
    symbols.groupingSeparator = ' '
    val formatter = DecimalFormat(pattern, symbols)

    return "${formatter.format(rounded)} $currency"
}

/**
 * Keeps chunk 0, replaces chunk 1 with asterisks, drops chunks 2 and 3 and keeps chunk 4:
 * "12345678901234567890" gives "1234****7890".
 */
fun maskCardNumber(cardNumber: String): String {
    val chunkedCard = cardNumber.chunked(4)
    val b = buildList {
        chunkedCard.forEachIndexed { index, s ->
            if (index == 0 || index == 4) {
                add(s)
            }
            if (index == 1) {
                add("****")
            }
        }
    }
    return b.joinToString(separator = "")
}

fun roundToTwoDecimals(number: String): Double {
    val value = number.toDouble()
    val pattern = "#.##"
    val format = DecimalFormatSymbols(Locale.US)
    val formatter = DecimalFormat(pattern, format)
    formatter.roundingMode = RoundingMode.DOWN

    val result = formatter.format(value)
    return result.toDouble()
}

/**
 * Drops trailing zeros: 2.5 gives "2.5" and 3.0 gives "3".
 */
fun formatDecimal(amount: Double): String {
    val pattern = "#.##"
    val format = DecimalFormatSymbols(Locale.US)
    val formatter = DecimalFormat(pattern, format)

    return formatter.format(amount)
}

/**
 * Keeps the last six non-space characters behind a mask: "40817810099910004312" gives "**** *004
 * 312". Empty input gives "".
 */
fun String.maskAccountNumber(): String {
    val chunkedAccount = replace("\\s".toRegex(), "").takeLast(6)
    val b = buildList {
        chunkedAccount.forEachIndexed { index, s ->
            if (index == 0) {
                add("**** *")
            }
            if (index == 3) {
                add(" ")
            }
            add(s.toString())
        }
    }
    return b.joinToString(separator = "")
}

/**
 * The bar takes the gradient end color; its dark variant takes the start color.
 */
fun progressBarColor(levelId: Int) = getCardColorEnd(levelId)
fun progressDarkBarColor(levelId: Int) = getCardColorStart(levelId)

// The same helpers in the other call form their callers use.
@JvmName("isLuhnValidOf") fun isLuhnValid(number: String) = number.isLuhnValid()
@JvmName("commaToDotOf") fun commaToDot(text: String) = text.commaToDot()
@JvmName("isValidEmailExt") fun CharSequence.isValidEmail() = isValidEmail(this)
@JvmName("maskMiddleDigitsExt") fun String.maskMiddleDigits() = maskMiddleDigits(this)
@JvmName("groupByFourExt") fun String.groupByFour() = groupByFour(this)
@JvmName("detectCountryOf") fun detectCountry(phone: String) = phone.detectCountry()
@JvmName("getCardIconResExt") fun Int.getCardIconRes() = getCardIconRes(this)
@JvmName("getCardLevelLabelExt") fun Int.getCardLevelLabel() = getCardLevelLabel(this)
@JvmName("formatAmountWithSymbolExt") fun String.formatAmountWithSymbol(fiatSymbol: String) = formatAmountWithSymbol(this, fiatSymbol)
@JvmName("roundToTwoDecimalsExt") fun String.roundToTwoDecimals() = roundToTwoDecimals(this)
@JvmName("formatDecimalExt") fun Double.formatDecimal() = formatDecimal(this)
@JvmName("maskAccountNumberOf") fun maskAccountNumber(number: String) = number.maskAccountNumber()
