/*
 * Ignores the typed text and always shows the placeholder, styled with the placeholder color taken
 * from the given Colors. Both offset maps return 0, so any cursor position in the typed text is
 * put at the start of the shown text, and the other way round.
 */
package sellatec.core.common.utils

import androidx.compose.material.Colors
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import sellatec.core.common.presentation.theme.placeholderColor

class PrepaymentTransformation(private val placeholder: String, private val colors: Colors) :
    VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // The text parameter is never read; what was typed stays in the field's value but is not
        // displayed.
        val formattedText = buildAnnotatedString {
            withStyle(SpanStyle(placeholderColor(colors))) {
                append(placeholder)
            }
        }
        return TransformedText(formattedText, object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return 0
            }

            override fun transformedToOriginal(offset: Int): Int {
                return 0
            }

        })
    }
}
