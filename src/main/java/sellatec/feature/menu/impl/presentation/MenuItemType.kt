/*
 * Lists the menu's entries as a sealed set of singletons and renders each one as a MenuItem row
 * with a title, an optional badge counter, a next-screen flag and a click action. Clicks go to
 * MenuRouter. Two entries first notify MenuViewModel, whose UI state also supplies the badge
 * counts.
 */
package sellatec.feature.menu.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.telnotro.lukoilmobileapp.R

/**
 * Because the class is sealed and holds only objects, the when in MenuItemContent can match each
 * case, and a new entry needs its own branch there.
 */
sealed class MenuItemType {
    data object News : MenuItemType()
    data object SellatecProducts : MenuItemType()
    data object Promos : MenuItemType()
    data object Surveys : MenuItemType()
    data object PromoCodes : MenuItemType()
    data object OperationsHistory : MenuItemType()
    data object Coupons : MenuItemType()
    data object Partners : MenuItemType()
    data object AboutApp : MenuItemType()
    data object AboutCompany : MenuItemType()
    data object Help : MenuItemType()
    data object SaveForest : MenuItemType()
    data object Donate : MenuItemType()
    data object Settings : MenuItemType()
}

@Composable
internal fun MenuItemType.MenuItemContent(
    router: MenuRouter,
    viewModel: MenuViewModel
) {
    // State is read once at the top, and only the News, Partners, Promos and Surveys branches use
    // it, for their badge counts.
    val state = viewModel.uiState.value

    when(this) {
        MenuItemType.AboutApp -> MenuItem(
            stringResource(R.string.about_app),
            action = { router.openAboutApp() }
        )
        MenuItemType.AboutCompany -> MenuItem(
            stringResource(R.string.about_company),
            action = { router.openAboutCompany() }
        )
        // hasNextScreen is set only for Coupons, Donate, OperationsHistory, Partners, Promos and
        // PromoCodes; every other row leaves it at MenuItem's default.
        MenuItemType.Coupons -> MenuItem(
            stringResource(R.string.coupons),
            action = { router.openCoupons() },
            hasNextScreen = true
        )
        MenuItemType.Donate -> MenuItem(
            stringResource(R.string.donate_points),
            action = { router.openDonate() },
            hasNextScreen = true
        )
        // The view model is told of the click before the router opens the screen, in the same
        // order as for Partners.
        MenuItemType.SaveForest -> MenuItem(
            stringResource(R.string.save_forest),
            action = {
                viewModel.onSaveForestClick()
                router.openSaveForest()
            }
        )
        MenuItemType.Help -> MenuItem(
            stringResource(R.string.help),
            action = { router.openHelp() }
        )
        MenuItemType.SellatecProducts -> MenuItem(
            stringResource(R.string.sellatec_products),
            action = { router.openSellatecProducts() }
        )
        // A missing count becomes an empty string through orEmpty, as it does for the other three
        // badge entries.
        MenuItemType.News -> MenuItem(
            stringResource(R.string.news),
            state.newsBadgeCount.orEmpty(),
            action = { router.openNews() }
        )
        MenuItemType.OperationsHistory -> MenuItem(
            stringResource(R.string.operations_history),
            action = { router.openOperationsHistory() },
            hasNextScreen = true
        )
        // Partners is the only entry that combines a badge, the next-screen flag and a call to the
        // view model.
        MenuItemType.Partners -> MenuItem(
            stringResource(R.string.partners_suggestions),
            state.partnersBadgeCount.orEmpty(),
            hasNextScreen = true,
            action = {
                viewModel.onPartnersClick()
                router.openPartners()
            }
        )
        MenuItemType.Promos -> MenuItem(
            stringResource(R.string.promos),
            state.promosBadgeCount.orEmpty(),
            hasNextScreen = true,
            action = { router.openPromos() }
        )
        MenuItemType.Settings -> MenuItem(
            stringResource(R.string.settings),
            action = { router.openSettings() }
        )
        MenuItemType.Surveys -> MenuItem(
            title = stringResource(R.string.surveys),
            counter = state.surveysBadgeCount.orEmpty(),
            action = { router.openSurveys() }
        )
        MenuItemType.PromoCodes -> MenuItem(
            stringResource(R.string.promo_codes),
            action = { router.openPromoCodes() },
            hasNextScreen = true
        )
    }
}
