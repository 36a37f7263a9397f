/*
 * Checks the VisualTransformations used by input fields. It covers card grouping and phone masks
 * by country, their offset mappings between typed and shown text, and country detection from a
 * phone prefix.
 */
package sellatec.core.common.utils

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sellatec.core.common.api.models.CountryCode

class InputTransformationsTest {
    /**
     * Applies a transformation to raw typed text, returning the shown text together with its
     * offset mapping.
     */
    private fun shown(t: androidx.compose.ui.text.input.VisualTransformation, s: String) = t.filter(AnnotatedString(s))

    @Test
    fun cardNumberIsGroupedByFourAndTheCursorFollows() {
        val out = shown(CardTransformation(), "1234567890")
        assertEquals("1234 5678 90", out.text.text)
        val map = out.offsetMapping
        // Typed offsets after a group end stay before the space: 4 maps to 4, and 8 maps to 9,
        // just after "5678". Offsets inside a group are shifted past the earlier spaces, so 5 maps
        // to 6 and 10 maps to 12.
        assertEquals(listOf(0, 1, 4, 6, 9, 11, 12), listOf(0, 1, 4, 5, 8, 9, 10).map(map::originalToTransformed))
        // A shown offset just after a space maps to the same typed offset as just before it: shown
        // 4 and 5 both map to 4, shown 9 and 10 both map to 8.
        assertEquals(listOf(0, 4, 4, 5, 8, 8, 10), listOf(0, 4, 5, 6, 9, 10, 12).map(map::transformedToOriginal))
    }

    @Test
    fun phoneIsMaskedByItsCountry() {
        assertEquals("+7 916 123 45 67", shown(PhoneTransformation(CountryCode.RU), "9161234567").text.text)
        // With no country the mask matches Russia's, and a partial number gets a partial mask.
        assertEquals("+7 916 1", shown(PhoneTransformation(null), "9161").text.text)
        assertEquals("+375 29 123 45 67", shown(PhoneTransformation(CountryCode.BY), "291234567").text.text)
        // Even empty input shows the country prefix.
        assertEquals("+375", shown(PhoneTransformation(CountryCode.BY), "").text.text)
    }

    @Test
    fun phoneCursorStaysInsideTheText() {
        for ((code, digits) in listOf(CountryCode.RU to "9161234567", CountryCode.BY to "291234567")) {
            // Tries every prefix length from empty to full for each country, requiring every
            // offset in both directions to land inside the other text.
            for (n in 0..digits.length) {
                val out = shown(PhoneTransformation(code), digits.take(n))
                val map = out.offsetMapping
                (0..n).forEach { assertTrue("$code $n: $it", map.originalToTransformed(it) in 0..out.text.length) }
                (0..out.text.length).forEach { assertTrue("$code $n: $it", map.transformedToOriginal(it) in 0..n) }
            }
        }
    }

    @Test
    fun countryComesFromThePhonePrefix() {
        assertEquals(CountryCode.RU, "+79161234567".detectCountryCode())
        assertEquals(CountryCode.BY, detectCountryCode("+375291234567"))
        // A number starting with 8 and no plus sign matches no country.
        assertNull("89161234567".detectCountryCode())
    }
}
