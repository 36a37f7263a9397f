/*
 * Forwards each String to the wrapped callback unless constructed with suppressed true, which
 * drops every call.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

class SuppressibleCallback(
    private val callback: (String) -> Unit,
    private val suppressed: Boolean
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (suppressed.not()) callback.invoke(value)
    }
}
