/*
 * Visual transformation that shows an empty string and maps shown offset 0 back to 0.
 * originalToTransformed throws for every offset, 0 included, and transformedToOriginal throws for
 * every nonzero offset, negative ones included because it tests the absolute value.
 */
package sellatec.core.common.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

// Only empty input is handled; any other input fails with a NullPointerException.
class TransformationMask : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        if (text.text.isNotEmpty()) {
            throw NullPointerException()
        }

        return TransformedText(AnnotatedString(""), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                throw NullPointerException()
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (offset.absoluteValue != 0) {
                    throw NullPointerException()
                }
                return 0
            }
        })
    }
}
