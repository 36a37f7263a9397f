/*
 * Adds the rating choices to a LazyListScope, branching on kind and casting viewModel and target
 * per branch. Kind 0 reads ratingItems from a RatingViewModel and emits a plain icon with a label
 * for each item. Every other kind reads ratings from a RatingOnMainViewModel and emits a tappable
 * icon, a label and a radio marker, writing the tapped item into the MutableState passed as
 * target. Both branches read the list once per invoke through .value and key items by their
 * rating.
 */
package sellatec.feature.rating.impl.presentation

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.secondaryBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.feature.rating.api.domain.models.RatingItem

/**
 * Builds the lazy row items of the rating screen (kind 0) or of the rating bottom sheet (any other kind).
 */
class RatingItemsBuilder(
    private val viewModel: ViewModel,
    private val target: Any,
    private val colors: Colors,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A viewModel or target of the wrong type for the kind throws ClassCastException at the
        // casts below.
        when (kind) {
            0 -> {
                val viewModel = viewModel as RatingViewModel
                val view = target as View
                val items = viewModel.ratingItems.value
                // Lazy lists reject duplicate keys, so every item here needs a distinct rating.
                scope.items(items = items, key = { it.rating }) { item ->
                    Column {
                        // Has no click handler in this branch; height 48.dp with aspect ratio 1
                        // makes a 48 by 48 dp square.
                        Image(
                            imageVector = ImageVector.vectorResource(id = sellatec.feature.rating.impl.R.drawable.ic_sellatec_color),
                            contentDescription = null,
                            modifier = Modifier.clip(RoundedCornerShape(16.dp))
                                .height(48.dp)
                                .aspectRatio(1f)
                        )
                        Spacer(Modifier.height(8.dp))
                        // A fixed 64.dp width makes longer labels wrap instead of widening the
                        // column.
                        Text(
                            text = stringResource(item.rateTextRes),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            color = colors.secondaryText,
                            letterSpacing = 0.15.sp,
                            lineHeight = 20.sp,
                            modifier = Modifier.width(64.dp)
                        )
                    }
                }
            }
            else -> {
                val viewModel = viewModel as RatingOnMainViewModel
                // Generics are erased at runtime, so this cast checks only that target is a
                // MutableState.
                val selectedItem = target as MutableState<RatingItem?>
                val items = viewModel.ratings.value
                scope.items(items = items, key = { it.rating }) { item ->
                    Column(
                        modifier = Modifier.width(90.dp)
                    ) {
                        // Modifier order matters here: background and the click area cover the
                        // full 64 by 64 dp square, and the padding that follows only insets the
                        // drawn vector. With 24.dp horizontal and 8.dp vertical padding, the
                        // vector gets a 16 by 48 dp area.
                        Image(
                            imageVector = ImageVector.vectorResource(id = sellatec.feature.rating.impl.R.drawable.ic_sellatec_color),
                            contentDescription = null,
                            modifier = Modifier.clip(RoundedCornerShape(16.dp))
                                .height(64.dp)
                                .aspectRatio(1f)
                                .background(colors.secondaryBackground)
                                .clickableNonIndication {
                                    // Storing the item here is what turns its radio marker below
                                    // to the primary colour.
                                    selectedItem.value = item
                                }
                                .padding(horizontal = 24.dp, vertical = 8.dp),
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(item.rateTextRes),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            color = colors.secondaryText,
                            letterSpacing = 0.15.sp,
                            lineHeight = 20.sp,
                        )
                        Spacer(Modifier.height(16.dp))
                        // The radio marker also selects its item. Its tint compares items with
                        // equals and reads selectedItem.value during composition, so a new
                        // selection recolours the markers: primary for the match and
                        // secondaryBackground for the rest.
                        Image(
                            imageVector = ImageVector.vectorResource(id = sellatec.feature.rating.impl.R.drawable.ic_radio_select),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                                .align(Alignment.CenterHorizontally)
                                .clickableNonIndication {
                                    selectedItem.value = item
                                },
                            colorFilter = ColorFilter.tint(
                                if (selectedItem.value == item) colors.primary else colors.secondaryBackground
                            )
                        )
                    }
                }
            }
        }
    }
}
