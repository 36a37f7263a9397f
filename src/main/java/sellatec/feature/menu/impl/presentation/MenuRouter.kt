/*
 * Declares parameterless, result-free navigation actions for the menu presentation layer, so each
 * implementation decides where every action leads and how it opens.
 */
package sellatec.feature.menu.impl.presentation

interface MenuRouter {
    fun openAboutApp()
    fun openAboutCompany()
    fun openCoupons()
    fun openDonate()
    fun openSaveForest()
    fun openHelp()
    fun openSellatecProducts()
    fun openNews()
    fun openOperationsHistory()
    fun openPartners()
    fun openPromos()
    fun openSettings()
    fun openSurveys()
    fun openPromoCodes()
    fun openRegions()
}
