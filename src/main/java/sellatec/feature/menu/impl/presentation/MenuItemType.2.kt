package sellatec.feature.menu.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.telnotro.lukoilmobileapp.R

@Composable
fun MenuItemType.MenuItemContent(
    router: MenuRouter,
    viewModel: MenuViewModel
) {
    // Badge counts come from a single state snapshot read during composition, so every row in one
    // pass shows the same counts.
    val state = viewModel.uiState.value

    // Each menu type maps to exactly one row. Only News, Partners, Promos and Surveys pass a badge
    // counter.
    when(this) {
        MenuItemType.AboutApp -> Row(
            stringResource(R.string.about_app),
            action = { router.openAboutApp() }
        )
        MenuItemType.AboutCompany -> Row(
            stringResource(R.string.about_company),
            action = { router.openAboutCompany() }
        )
        MenuItemType.Coupons -> Row(
            stringResource(R.string.coupons),
            action = { router.openCoupons() },
            opensNewActivity = true
        )
        MenuItemType.Donate -> Row(
            stringResource(R.string.donate_points),
            action = { router.openDonate() },
            opensNewActivity = true
        )
        // The view model is told about the click before the router navigates, so its handler runs
        // before this screen is left.
        MenuItemType.SaveForest -> Row(
            stringResource(R.string.save_forest),
            action = {
                viewModel.onSaveForestClick()
                router.openSaveForest()
            }
        )
        MenuItemType.Help -> Row(
            stringResource(R.string.help),
            action = { router.openHelp() }
        )
        MenuItemType.SellatecProducts -> Row(
            stringResource(R.string.sellatec_products),
            action = { router.openSellatecProducts() }
        )
        MenuItemType.News -> Row(
            stringResource(R.string.news),
            state.newsBadgeCount,
            action = { router.openNews() }
        )
        MenuItemType.OperationsHistory -> Row(
            stringResource(R.string.operations_history),
            action = { router.openOperationsHistory() },
            opensNewActivity = true
        )
        // As with SaveForest, the view model hears the click first, then the router opens
        // partners.
        MenuItemType.Partners -> Row(
            stringResource(R.string.partners_suggestions),
            state.partnersBadgeCount,
            opensNewActivity = true,
            action = {
                viewModel.onPartnersClick()
                router.openPartners()
            }
        )
        MenuItemType.Promos -> Row(
            stringResource(R.string.promos),
            state.promosBadgeCount,
            opensNewActivity = true,
            action = { router.openPromos() }
        )
        MenuItemType.Settings -> Row(
            stringResource(R.string.settings),
            action = { router.openSettings() }
        )
        MenuItemType.Surveys -> Row(
            title = stringResource(R.string.surveys),
            counter = state.surveysBadgeCount,
            action = { router.openSurveys() }
        )
        MenuItemType.PromoCodes -> Row(
            stringResource(R.string.promo_codes),
            action = { router.openPromoCodes() },
            opensNewActivity = true
        )
    }
}
