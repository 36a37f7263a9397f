/*
 * Three kinds of scale: FUEL, PURCHASE and DEFAULT; no behaviour is attached here.
 */
package sellatec.feature.main_card.api.domain.models

enum class ScaleType { FUEL, PURCHASE, DEFAULT }
