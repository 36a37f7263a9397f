package sellatec.feature.menu.impl.presentation

/**
 * Sealed set of menu entries, so an exhaustive when must cover all fourteen objects.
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
