/*
 * Supplies a fixed list of six step icon drawables, built anew on each call; Hilt can construct it
 * through the empty injected constructor.
 */
package sellatec.feature.fueling_stepper.impl.data

import sellatec.feature.fueling_stepper.api.domain.FuelingProgressRepository

import ru.telnotro.lukoilmobileapp.R
import javax.inject.Inject

class FuelingProgressRepositoryImpl @Inject constructor() : FuelingProgressRepository {
  /**
   * List order follows steps one to six, so index n holds the icon for step n + 1.
   */
  override fun getStepIcons(): List<Int> = listOf(
    R.drawable.ic_fueling_step_one,
    R.drawable.ic_fueling_step_two,
    R.drawable.ic_fueling_step_three,
    R.drawable.ic_fueling_step_four,
    R.drawable.ic_fueling_step_five,
    R.drawable.ic_fueling_step_six
  )
}
