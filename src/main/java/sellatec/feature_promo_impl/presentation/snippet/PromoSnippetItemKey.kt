/*
 * Function object from an item index to a key; it returns null for every index.
 */
package sellatec.feature_promo_impl.presentation.snippet

private class PromoSnippetItemKey : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return null
    }
}
