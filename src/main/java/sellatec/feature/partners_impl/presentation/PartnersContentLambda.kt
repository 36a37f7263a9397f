/*
 * Maps an integer id to one fixed block of UI, so a caller can keep a single object and choose
 * what it draws by number. invoke runs a when over id: ids 0 to 27 emit Jetpack Compose content
 * such as shimmer placeholders, spinners, spacers, centered white labels, an empty-coupons message
 * and support buttons, and every other id emits a Glance widget loading column. The scope argument
 * is untyped and only some branches read it: 7 casts it to BoxWithConstraintsScope, 17 and 18 to a
 * click callback, and the fallback to a Glance ColumnScope. The caller must pass the matching type
 * or the cast throws ClassCastException; the other branches ignore scope.
 */
package sellatec.feature.partners_impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.CircularProgressIndicator as GlanceCircularProgressIndicator
import androidx.glance.layout.Alignment as GlanceAlignment
import androidx.glance.layout.Box as GlanceBox
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer as GlanceSpacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.unit.FixedColorProvider
import kotlin.math.ceil
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.shimmerBrush
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.LoaderColor
import sellatec.core.common.presentation.theme.WidgetLoaderColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.feature.card_widget.loading.loadingContent
import sellatec.feature.partners_impl.presentation.common.PartnersOffersShimmer
import sellatec.feature.transaction.impl.presentation.states.EmptyState
import sellatec.feature.transaction.impl.presentation.states.TransactionsError
import ru.telnotro.lukoilmobileapp.R

/**
 * Composable content blocks selected by [id]; [scope] is the receiver of the
 * hosting builder (list item, button row, box, column or a click callback).
 */
class PartnersContentLambda(val id: Int) {

    /**
     * The operator form lets a holder call an instance as instance(scope), like a composable
     * lambda; the object keeps no state besides id, so the same id always selects the same branch.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Ids 0 through 27 each have their own branch, so only ids outside that range, negatives
        // included, reach the Glance fallback at the end.
        when (id) {
            // Title, then a shimmer placeholder, then a 16dp gap below it.
            0 -> {
                PromotedTitle()
                PartnersOffersShimmer(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
                Spacer(Modifier.height(16.dp))
            }

            1 -> {
                // The same shimmer as id 0, without the title or the trailing gap.
                PartnersOffersShimmer(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
            }

            2 -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 24dp spinner centered in a full-width box; the 16dp padding on every side
                    // makes the box at least 56dp tall.
                    RefreshSpinner(24.dp)
                }
            }

            // Ids 3, 6, 12 and 26 all produce the same 16dp gap, and ids 4 and 5 both produce a
            // 24dp gap.
            3 -> Spacer(Modifier.height(16.dp))

            4 -> Spacer(Modifier.height(24.dp))

            5 -> Spacer(Modifier.height(24.dp))

            6 -> Spacer(Modifier.height(16.dp))

            // For example, a maxWidth of 360dp gives 360 / 100 = 3.6, which ceil rounds up to 4
            // boxes, so the row is always filled even when the last box is clipped; a width of 0
            // gives 0 items.
            7 -> {
                // One shimmer placeholder per 100dp of available width
                val count = ceil((scope as BoxWithConstraintsScope).maxWidth.value / 100).toInt()
                // A single brush is created per composition and shared by every placeholder box.
                val brush = shimmerBrush()
                LazyRow(
                    modifier = Modifier.fillMaxHeight(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(count) {
                        // Each box takes the row's full height, so the caller's constraints set
                        // how tall the placeholders are.
                        Box(Modifier.width(100.dp).fillMaxHeight().background(brush))
                    }
                }
            }

            8 -> {
                // Ids 8, 13, 14, 21 and 23 share one label style and differ only in the string; at
                // 16sp, 0.15em adds 2.4sp of letter spacing.
                Text(
                    text = stringResource(R.string.select_oil),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }

            9 -> {
                // Fills the height it is given and centers the default-size spinner inside a 16dp
                // inset on every side.
                Box(
                    modifier = Modifier.fillMaxHeight().padding(16.dp, 16.dp, 16.dp, 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    RefreshSpinner()
                }
            }

            10 -> {
                // Colors are read once here so the text style below can use the primaryText
                // extension.
                val colors = MaterialTheme.colors
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 68.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The image is 45% of the column width and ContentScale.Fit keeps its aspect
                    // ratio; a null contentDescription makes accessibility services skip it.
                    Image(
                        painter = painterResource(R.drawable.ic_coupon_empty),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(0.45f),
                        contentScale = ContentScale.Fit,
                    )
                    Spacer(Modifier.height(24.dp))
                    // The 44dp side padding narrows the centered message so that it wraps well
                    // inside the screen edges.
                    Text(
                        text = stringResource(R.string.promocodes_titles_no_active_items),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 44.dp),
                        style = TextStyle(
                            color = colors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp,
                        ),
                    )
                }
            }

            11 -> {
                val colors = MaterialTheme.colors
                // The 32dp gap above and the 16dp gap below surround a start-aligned 20sp heading.
                Spacer(Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.promocodes_titles_gifts_levels),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    style = TextStyle(
                        color = colors.primaryText,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    ),
                )
                Spacer(Modifier.height(16.dp))
            }

            12 -> Spacer(Modifier.height(16.dp))

            13 -> {
                Text(
                    text = stringResource(R.string.clear),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }

            14 -> {
                Text(
                    text = stringResource(R.string.close),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }

            // Ids 15 and 16 both give an 8dp gap.
            15 -> Spacer(Modifier.height(8.dp))

            16 -> Spacer(Modifier.height(8.dp))

            17 -> {
                // At runtime the cast can only check that scope is a zero-argument function; the
                // Unit return type is erased, which is why the unchecked warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                val onClick = scope as () -> Unit
                fillButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.contact_to_support),
                    shape = RoundedCornerShape(16.dp),
                    fontWeight = FontWeight(700),
                    onClick = onClick,
                )
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = scope as () -> Unit
                // Same button as id 17, but inset 16dp on each side instead of spanning the full
                // width.
                fillButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = stringResource(R.string.contact_to_support),
                    shape = RoundedCornerShape(16.dp),
                    fontWeight = FontWeight(700),
                    onClick = onClick,
                )
            }

            19 -> {
                // The padding is applied before the size, so the node is 94 + 32 = 126dp tall,
                // with the 32dp indicator sitting at the bottom.
                CircularProgressIndicator(
                    modifier = Modifier.padding(top = 94.dp).height(32.dp).width(32.dp),
                    color = LoaderColor,
                    strokeWidth = 4.dp,
                )
            }

            // Ids 20 and 22 both add a 92dp gap.
            20 -> Spacer(Modifier.height(92.dp))

            21 -> {
                Text(
                    text = stringResource(R.string.contact_to_support),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }

            22 -> Spacer(Modifier.height(92.dp))

            23 -> {
                Text(
                    text = stringResource(R.string.contact_to_support),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }

            // Both ids delegate to shared transaction-state composables, which take no arguments
            // here.
            24 -> TransactionsError()

            25 -> EmptyState()

            26 -> Spacer(Modifier.height(16.dp))

            27 -> Spacer(Modifier.height(4.dp))

            else -> {
                // Widget loading layout
                with(scope as ColumnScope) {
                    // loadingContent fills a full-width box, and its content is centered.
                    GlanceBox(
                        modifier = GlanceModifier.fillMaxWidth(),
                        contentAlignment = GlanceAlignment.Center,
                        content = loadingContent,
                    )
                    GlanceSpacer(GlanceModifier.height(18.dp))
                    // The two weighted spacers split the leftover column height equally, one above
                    // and one below the indicator and its 18dp gap.
                    GlanceSpacer(GlanceModifier.defaultWeight())
                    GlanceCircularProgressIndicator(
                        modifier = GlanceModifier.size(32.dp),
                        color = FixedColorProvider(WidgetLoaderColor),
                    )
                    GlanceSpacer(GlanceModifier.height(18.dp))
                    GlanceSpacer(GlanceModifier.defaultWeight())
                }
            }
        }
    }
}
