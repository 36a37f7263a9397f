/*
 * Two composables draw separate sections from the same menuItems list. Each keeps only its own
 * item types and lets each item draw itself with the router and view model. Because the type sets
 * do not overlap, no item appears in both sections.
 */
package sellatec.feature.menu.impl.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shows only the news, surveys and forest items of the menu.
@Composable
internal fun BoxScope.MenuItemListContent(
    viewModel: MenuViewModel,
    router: MenuRouter,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 12.dp)
    ) {

        // The current menuItems value is read here. Items appear in list order, and a type listed
        // twice is drawn twice.
        val items = viewModel.uiState.value.menuItems

        items.forEach {
            // Types outside these three are skipped here and are left to AboutItemListContent. An
            // empty list leaves an empty padded column.
            when (it) {
                MenuItemType.News,
                MenuItemType.Surveys,
                MenuItemType.SaveForest -> it.MenuItemContent(router, viewModel)

                else -> Unit
            }
        }
    }
}

// Shows only the settings, products and "about" items of the menu.
@Composable
internal fun BoxScope.AboutItemListContent(
    viewModel: MenuViewModel,
    router: MenuRouter,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 12.dp)
    ) {

        val items = viewModel.uiState.value.menuItems

        items.forEach {
            // Settings, products and both "about" entries pass. Every other type, including the
            // three drawn by MenuItemListContent, is skipped.
            when (it) {
                MenuItemType.Settings,
                MenuItemType.SellatecProducts,
                MenuItemType.AboutCompany,
                MenuItemType.AboutApp -> it.MenuItemContent(router, viewModel)

                else -> Unit
            }
        }
    }
}
