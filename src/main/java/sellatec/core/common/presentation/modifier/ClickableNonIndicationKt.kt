@file:JvmName("ClickableNonIndicationKt")

package sellatec.core.common.presentation.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * [Modifier] that makes the composable clickable with no indication ([Modifier.clickable]
 * with interaction source and no indication). Clicks that follow the previous one too
 * quickly are ignored.
 *
 * @param enabled The controlling the enabled state of the composable. When enabled is false,
 * the composable will not be clickable and will appear disabled to accessibility services.
 * @param onClick Callback to be called when the user clicks.
 * @return A modified [Modifier] that makes the composable clickable with no indication.
 */
fun Modifier.clickableNonIndication(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // composed gives every element its own remembered throttle and interaction source, so rapid
    // clicks are only ignored per element, not across elements.
    return composed(inspectorInfo = debugInspectorInfo {}, factory = {
        val events = remember { MultipleEventsCutterImpl() }
        val interactionSource = remember { MutableInteractionSource() }
        val onClickHandler: () -> Unit =
            remember(events, onClick) {
                { events.handleEvent { onClick.invoke() } }
            }
        then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClickHandler
            )
        )
    })
}
