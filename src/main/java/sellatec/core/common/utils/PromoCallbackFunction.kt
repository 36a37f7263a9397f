/*
 * Wraps a two-string callback in a class and forwards promoId and promoTitle to it unchanged.
 */
package sellatec.core.common.utils

class PromoCallbackFunction(
    private val callback: (String, String) -> Unit,
) : (String, String) -> Unit {
    override fun invoke(promoId: String, promoTitle: String) {
        callback(promoId, promoTitle)
    }
}
