/*
 * Checks the date helpers. They parse server timestamps with or without a trailing Z, format them
 * short or long, convert a picked birth date to the server form, and turn seconds into minutes and
 * seconds.
 */
package sellatec.core.common.utils

import java.text.ParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class DateUtilsTest {
    /**
     * A server timestamp with no zone suffix, shared by the parsing and formatting cases.
     */
    private val server = "2024-03-05T14:30:00"

    @Test
    fun serverDatesParseAndBadTextIsRejected() {
        // A trailing Z must not shift the parsed instant.
        assertEquals(parseDate(server), parseDate(server + "Z"))
        assertEquals(parseDate("05.03.2024", "dd.MM.yyyy"), parseDateToMillis("2024-03-05T00:00:00"))
        // Day-first text is not a server timestamp: the millis parser returns null, while
        // parseDate throws.
        assertNull(parseDateToMillis("05.03.2024"))
        assertThrows(ParseException::class.java) { parseDate("05.03.2024") }
    }

    @Test
    fun serverDatesAreShownShortOrFullAndOtherTextStays() {
        assertEquals("05.03.2024", server.formatDate())
        assertEquals("05.03.2024 14:30", formatDate(parseDate(server), "dd.MM.yyyy HH:mm"))
        assertEquals("5 марта 2024", server.formatFullDate())
        // Text that does not parse as a server date is returned unchanged.
        assertEquals("скоро", "скоро".formatDate())
    }

    @Test
    fun pickedBirthDateGoesToTheServerForm() {
        assertEquals("2024-03-05T00:00:00Z", toApiDate("5 марта 2024"))
        // Text that is not a full Russian date passes through as it is.
        assertEquals("1990", toApiDate("1990"))
    }

    @Test
    fun secondsAreMinutesAndSeconds() {
        assertEquals("01:15", formatSeconds(75))
        // Minutes are not folded into hours, so 3600 seconds shows as 60:00 rather than 01:00:00.
        assertEquals("60:00", formatSeconds(3600))
    }
}
