/*
 * Function object whose argument is cast to Int; a non-Int argument fails with ClassCastException.
 */
package sellatec.feature_promo_impl.presentation.snippet

private class PromoSnippetItemType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as Int
        throw NullPointerException()
    }
}
