/*
 * Contract for supplying the ordered drawable resource ids of the fueling step icons.
 */
package sellatec.feature.fueling_stepper.api.domain

interface FuelingProgressRepository {
  fun getStepIcons(): List<Int>
}
