/*
 * Shows a share button labelled with the referral's button text and pointing at its share URL,
 * followed by a 24dp gap.
 */
package sellatec.feature_promo_impl.presentation.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.feature_promo_impl.presentation.redesign.common.PromoType

@Composable
fun ReferralItemContent(referral: PromoType.Referral) {
    SharedButton(
        title = referral.buttonText,
        link = referral.shareUrl
    )
    Spacer(modifier = Modifier.height(24.dp))
}
