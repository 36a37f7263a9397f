package sellatec.core.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The server's date-time form; a trailing "Z" is read as a literal and ignored. */
private const val ServerPattern = "yyyy-MM-dd'T'HH:mm:ss"
private const val ShortPattern = "dd.MM.yyyy"

/** Millis of [date] read with [pattern]; throws ParseException when it does not match. */
fun parseDate(date: String, pattern: String = ServerPattern): Long =
    SimpleDateFormat(pattern, getRussianLocale()).parse(date)!!.time

/** Like [parseDate], null when [date] does not match. */
fun parseDateToMillis(date: String, pattern: String = ServerPattern): Long? =
    runCatching { parseDate(date, pattern) }.getOrNull()

fun String.parseDateMillis(pattern: String = ServerPattern) = parseDateToMillis(this, pattern)

@JvmName("parseDateMillisOf")
fun parseDateMillis(date: String, pattern: String) = parseDateToMillis(date, pattern)

fun formatDate(date: Long, pattern: String): String = SimpleDateFormat(pattern, getRussianLocale()).format(Date(date))

@JvmName("formatMillis")
fun Long.formatDate(pattern: String) = formatDate(this, pattern)

/** A server date shown with [pattern]; text that is not a server date comes back unchanged. */
fun String.formatDate(pattern: String = ShortPattern) = parseDateToMillis(this)?.formatDate(pattern) ?: this

fun formatDate(date: String) = date.formatDate()
fun String.formatFullDate() = formatDate("d MMMM yyyy")
fun String.formatShortDate() = formatDate()
fun formatCouponDate(date: String) = date.formatDate()
fun String.toCouponDateText() = formatDate()
fun String.toPromoCodeDateText() = formatDate()

fun currentDate(): String = System.currentTimeMillis().formatDate(ShortPattern)

/** The start of the picked day in the server's form, for list requests. */
fun Calendar.toRequestDate() = timeInMillis.formatDate(ServerPattern)

/** A birth date picked as "d MMMM yyyy" in the server's form; other text is sent unchanged. */
fun toApiDate(date: String) = parseDateToMillis(date, "dd MMMM yyyy")?.formatDate("$ServerPattern'Z'") ?: date
fun formatBirthDate(date: String) = toApiDate(date)
fun formatDateForApi(date: String) = toApiDate(date)

/** 75 -> "01:15". */
fun formatSeconds(seconds: Int): String = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)

@JvmName("formatSecondsOf")
fun Int.formatSeconds() = formatSeconds(this)
fun formatTimer(seconds: Int) = formatSeconds(seconds)
fun Int.convertSecondsToMinutesString() = formatSeconds(this)
