package sellatec.feature.fueling.impl.presentation

/**
 * Which prepayment entry the user edits: litres or roubles.
 */
enum class FuelValueStatus { VOLUME, AMOUNT }
