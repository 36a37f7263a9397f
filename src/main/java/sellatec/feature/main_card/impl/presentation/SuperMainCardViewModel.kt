/*
 * Holds the 24 stars for the main card, built once at construction with fixed starting values, and
 * exposes them both as a read-only StateFlow and as the backing mutable flow.
 */
package sellatec.feature.main_card.impl.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class SuperMainCardViewModel @Inject constructor() : ViewModel() {

    private val _starsFlow = MutableStateFlow<List<StarForm>>(emptyList())
    val starsFlow: StateFlow<List<StarForm>> = _starsFlow.asStateFlow()
    /**
     * Returns the same backing flow, so writes through stars reach starsFlow collectors.
     */
    val stars: MutableStateFlow<List<StarForm>> get() = _starsFlow

    init {
        _starsFlow.value = ArrayList<StarForm>(24).apply {
            repeat(24) {
                // Odd stars start fully visible, a few even ones start dimmed, the rest hidden
                val star = StarForm(
                    id = it, offset = Offset(0F, 0F),
                    animatable = Animatable(
                        when (it % 2 == 0) {
                            // Even ids 4, 8, 10, 14 and 18 start at 0.1, other even ids such as 0
                            // or 2 start at 0, and odd ids start at 1.
                            true -> when (it != 4 && it != 8 && it != 10 && it != 14 && it != 18) {
                                true -> 0F
                                false -> 0.1F
                            }
                            false -> 1F
                        }
                    )
                )
                add(star)
            }
        }
    }
}
