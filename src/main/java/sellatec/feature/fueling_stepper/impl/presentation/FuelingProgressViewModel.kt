/*
 * Holds the step icon ids for the fueling stepper in a StateFlow; FuelingProgress obtains this
 * view model through hiltViewModel and passes it to FuelingStepContent.
 */
package sellatec.feature.fueling_stepper.impl.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import sellatec.feature.fueling_stepper.api.domain.FuelingProgressRepository

@HiltViewModel
class FuelingProgressViewModel @Inject constructor(
  private val repository: FuelingProgressRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Private mutable source; consumers see only the read-only steps flow.
   */
  private val mutableSteps = MutableStateFlow<List<Int>>(emptyList())
  val steps: StateFlow<List<Int>> = mutableSteps.asStateFlow()

  init {
    // Loaded once, synchronously, during construction, so the empty initial list is replaced
    // before any collector can read it.
    mutableSteps.value = repository.getStepIcons()
  }
}
