/*
 * Draws one of two coupon layouts picked by an integer mode. Mode 0 fills the screen with a
 * horizontal row of archived coupons and a delete confirmation sheet. Mode 1 draws a rounded card
 * with an offline warning and the last update date. Any other mode draws nothing. Both layouts
 * read view model state during composition, and the archived row gets its items from a
 * CouponsListLambda.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.warningText
import ru.telnotro.lukoilmobileapp.R

/**
 * Colors, view model and mode are fixed when the object is built, so showing the other layout
 * needs a new instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CouponsCardContent(
    private val colors: Colors,
    private val viewModel: CouponsViewModel,
    private val mode: Int,
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Mode values other than 0 and 1 fall through to Unit, so the call emits no layout at all.
        when (mode) {
            0 -> {
                Column(
                    modifier = Modifier
                        .background(colors.screenBackground, RectangleShape)
                        .fillMaxSize(),
                ) {
                    // An empty archive skips the LazyRow. The column then holds only the
                    // background and, while a deletion is pending, the sheet.
                    val isListEmpty = viewModel.archivedCoupons.value.isEmpty()

                    if (!isListEmpty) {
                        // remember keyed on viewModel keeps one CouponsListLambda across
                        // recompositions and builds a new one only for a different view model.
                        // Mode 1 makes it emit archived coupon items instead of toggling a
                        // favorite.
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp),
                            contentPadding = PaddingValues(2.dp, 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            content = remember(viewModel) { CouponsListLambda(viewModel, 1) },
                        )
                    }
                    // The delete confirmation is shown only while a coupon is pending deletion
                    if (viewModel.couponIdToDelete.value != null) {
                        // The first argument is the negation of deleting, so it is false while a
                        // deletion runs. The three remembered actions share the view model and
                        // differ only by the mode numbers 1, 2 and 0.
                        CouponConfirmDeleteBottomSheet(
                            !viewModel.deleting.value,
                            remember(viewModel) { CouponsStateAction(viewModel, 1) },
                            remember(viewModel) { CouponsStateAction(viewModel, 2) },
                            remember(viewModel) { CouponsStateAction(viewModel, 0) },
                        )
                    }
                }
            }

            // The card spans the width minus 16 dp at the start, top and end, has no bottom
            // padding and no elevation, and wraps its height to the warning row.
            1 -> Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            ) {
                Warning()
            }

            else -> Unit
        }
    }

    /**
     * As a ColumnScope extension it can only be called inside column content such as the Card
     * above. Its row places the icon and the text top-aligned.
     */
    @Composable
    fun ColumnScope.Warning() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon's top padding of 18 dp sits 2 dp below the text's 16 dp.
            Image(
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(start = 16.dp, top = 18.dp),
            )

            // lastDateUpdate fills the format argument of coupons_offline_message. Its value is
            // read during composition.
            Text(
                text = stringResource(
                    R.string.coupons_offline_message,
                    viewModel.lastDateUpdate.value,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                color = colors.warningText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
            )
        }
    }
}
