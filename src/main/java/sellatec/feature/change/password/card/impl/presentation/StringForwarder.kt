/*
 * Passes each string unchanged to the wrapped callback; every kind, listed or not, takes the same
 * path.
 */
package sellatec.feature.change.password.card.impl.presentation

internal class StringForwarder(
    private val kind: Int,
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0, 1, 2 -> {
                callback(value)
            }
            else -> callback(value)
        }
    }
}
