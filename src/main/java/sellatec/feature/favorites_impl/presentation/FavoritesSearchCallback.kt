/*
 * Adapts a FavoritesViewModel into a String callback that selects that tab.
 */
package sellatec.feature.favorites_impl.presentation

internal class FavoritesSearchCallback(private val viewModel: FavoritesViewModel) :
    (String) -> Unit {
        override fun invoke(query: String) {
            viewModel.selectTab(query)
        }
    }
