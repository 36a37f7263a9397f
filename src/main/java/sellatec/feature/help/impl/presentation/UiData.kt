/*
 * Holds string resource ids for the support phone number and support mail.
 */
package sellatec.feature.help.impl.presentation

import androidx.annotation.StringRes

data class UiData(
    @StringRes val supportPhoneNumberResId: Int,
    @StringRes val supportMailResId: Int
)
