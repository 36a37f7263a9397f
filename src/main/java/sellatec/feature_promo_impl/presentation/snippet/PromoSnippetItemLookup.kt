/*
 * Takes an index and reads that entry from items; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package sellatec.feature_promo_impl.presentation.snippet

private class PromoSnippetItemLookup(val items: List<PromoSnippetItemData>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return null
    }
}
