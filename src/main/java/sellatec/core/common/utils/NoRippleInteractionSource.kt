/*
 * Interaction source that drops every interaction: emit does nothing, tryEmit reports success
 * without keeping anything, and interactions is an empty flow, so an indication that watches it
 * never sees a press.
 */
package sellatec.core.common.utils

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class NoRippleInteractionSource : MutableInteractionSource {

    override val interactions: Flow<Interaction>
        get() = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    override fun tryEmit(interaction: Interaction): Boolean {
        return true
    }
}
