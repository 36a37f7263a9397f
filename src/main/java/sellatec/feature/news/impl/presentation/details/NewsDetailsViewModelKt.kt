/*
 * Holds the date pattern used to format news publish dates.
 */
package sellatec.feature.news.impl.presentation.details

internal const val DefaultDate = "d MMMM yyyy"
