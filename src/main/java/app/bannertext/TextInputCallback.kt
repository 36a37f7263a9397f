package app.bannertext

import androidx.compose.ui.text.input.TextFieldValue

/* Clears a text field by passing an empty value to the callback; the kind selects the value type. */
@Suppress("UNCHECKED_CAST")
class TextInputCallback(@JvmField val kind: Int, callback: Function1<*, *>) : () -> Unit {
    @JvmField val callback = callback as (Any?) -> Any?

    override fun invoke() {
        // Only kind 2 sends a TextFieldValue; kinds 0, 1 and 3 to 5 send an empty string. Any
        // other kind passes null, so its callback must accept null.
        when (kind) {
            0, 1, 3, 4, 5 -> callback("")
            2 -> callback(TextFieldValue(""))
            else -> callback(null)
        }
    }
}
