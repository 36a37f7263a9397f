/*
 * Plain value holding four integer counts; as a data class, instances compare by value.
 */
package sellatec.feature.badge_counters.api.domain.models

data class Counters(val newsCount: Int, val promosCount: Int, val partnersCount: Int, val surveysCount: Int)
