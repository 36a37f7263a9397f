/*
 * Groups card digits for display in a text field and maps cursor positions between the raw text
 * and the spaced text.
 */
package sellatec.core.common.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows a card number in blocks of four: "12345678" as "1234 5678". */
class CardTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val out = raw.chunked(4).joinToString(" ")
        return TransformedText(AnnotatedString(out), object : OffsetMapping {
            // Each full block of four before the cursor adds one space. So 5 maps to 6, just past
            // "1234 ", while 4 stays at 4, before the space.
            override fun originalToTransformed(offset: Int) = offset + (offset - 1).coerceAtLeast(0) / 4
            // Every fifth shown character is a space, so 6 maps back to 5. The clamp keeps the
            // result inside the raw text.
            override fun transformedToOriginal(offset: Int) = (offset - offset / 5).coerceIn(0, raw.length)
        })
    }
}
