package sellatec.feature.about.presentation.app

/**
 *  UiData for Terms of Use and Privacy Policy content
 */

internal data class UiData(
    val privacyPolicy: String,
    val termsOfUseMaps: String,
)
