/*
 * Holds reusable slot lambdas for this feature's screens: empty placeholders, drag handles, sheet
 * containers, 48 dp spacers, a promo grid, logo images and a status-bar insets provider. Each is a
 * top-level val created once, so every caller passes the same lambda object instead of building a
 * new one at each call site. Several have identical bodies but stay separate instances. None holds
 * state or depends on call order.
 */
package sellatec.feature.mts.impl.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.Image

import sellatec.core.common.presentation.bottomsheet.BottomSheetContainer
import sellatec.core.common.presentation.bottomsheet.DragHandle
import sellatec.feature.settings.impl.presentation.loyalty_cards.UiData
import sellatec.feature_promo_impl.presentation.snippet.PromoSnippetGrid

import ru.telnotro.lukoilmobileapp.R

// Composable lambdas passed as slot content
internal val emptyContent: @Composable () -> Unit = { }
/**
 * Calls DragHandle with no arguments, so its look comes entirely from DragHandle's defaults.
 */
internal val dragHandleContent: @Composable () -> Unit = { DragHandle() }
internal val sheetContainerContent: @Composable () -> Unit = { BottomSheetContainer() }
internal val secondSheetContainerContent: @Composable () -> Unit = { BottomSheetContainer() }
/**
 * Draws nothing but a fixed 48 by 48 dp gap; the other spacer vals repeat this size.
 */
internal val spacerContent: @Composable () -> Unit = { Spacer(Modifier.size(48.dp)) }
internal val secondSpacerContent: @Composable () -> Unit = { Spacer(Modifier.size(48.dp)) }
/**
 * Behaves exactly like emptyContent but is a distinct object, so reference comparisons between the
 * two differ.
 */
internal val secondEmptyContent: @Composable () -> Unit = { }
internal val thirdEmptyContent: @Composable () -> Unit = { }
internal val fourthEmptyContent: @Composable () -> Unit = { }
internal val fifthEmptyContent: @Composable () -> Unit = { }
/**
 * Returns insets rather than drawing UI, and must be composable because WindowInsets.statusBars is
 * read during composition.
 */
internal val statusBarsInsets: @Composable () -> WindowInsets = { WindowInsets.statusBars }
internal val thirdSpacerContent: @Composable () -> Unit = { Spacer(Modifier.size(48.dp)) }
internal val fourthSpacerContent: @Composable () -> Unit = { Spacer(Modifier.size(48.dp)) }

// Key of a loyalty card item in a lazy list
internal val cardItemKey: (Int, UiData.CardItem) -> Any = { _, item -> item.id }

internal val secondDragHandleContent: @Composable () -> Unit = { DragHandle() }
/**
 * PromoSnippetGrid gets no arguments here, so any data it shows is resolved inside it.
 */
internal val promoSnippetContent: @Composable () -> Unit = { PromoSnippetGrid() }
/**
 * Uses the Glance Image with a drawable resource provider; the null content description marks the
 * logo as decorative for accessibility services.
 */
internal val logoContent: @Composable () -> Unit = {
    Image(provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), contentDescription = null)
}
/**
 * Same logo image as logoContent, held in a separate lambda instance.
 */
internal val secondLogoContent: @Composable () -> Unit = {
    Image(provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), contentDescription = null)
}
internal val thirdLogoContent: @Composable () -> Unit = {
    Image(provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), contentDescription = null)
}
internal val fourthLogoContent: @Composable () -> Unit = {
    Image(provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), contentDescription = null)
}
