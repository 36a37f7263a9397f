/*
 * Holds one progress scale's display data: titles, fill rate, preformatted amounts.
 */
package sellatec.feature.main_card.api.domain.models

data class ProgressScales(val title: String, val alternativeTitle: String?, val rate: Float, val currentAmount: String, val needAmount: String, val remainingText: String, val scaleType: ScaleType)
