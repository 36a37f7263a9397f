/*
 * Shows one centered line of coupon text inside an animated-visibility scope, reading it from the
 * view model's Compose state so it recomposes when a fetch fills that state in. The view model,
 * theme colors and kind are fixed at construction, so which branch draws never changes for a given
 * instance.
 */
package sellatec.feature.coupons_impl.presentation.coupon_bottom_details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import ru.telnotro.lukoilmobileapp.R

// Animated content: kind 0 shows the validity line, any other kind shows the code itself.
internal class CouponDetailsContent(
    private val viewModel: CouponDetailsViewModel,
    private val colors: Colors,
    private val kind: Int,
) {
    /**
     * Declared on AnimatedVisibilityScope, so it can only be called from an AnimatedVisibility
     * content lambda, though no scope member is used here.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        when (kind) {
            // The expiry text is passed as the format argument of R.string.use_code_till; until a
            // Success result arrives, validUntilState still holds its initial value.
            0 -> Text(
                text = stringResource(id = R.string.use_code_till, viewModel.validUntilState.value),
                color = colors.secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )

            else -> Text(
                text = viewModel.codeState.value,
                color = colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
        }
    }
}
