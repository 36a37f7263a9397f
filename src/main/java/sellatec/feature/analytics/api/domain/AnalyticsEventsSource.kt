/*
 * Declares an interface with no members, so it serves only as a type.
 */
package sellatec.feature.analytics.api.domain

/**
 * Any class can implement it without overriding anything.
 */
interface AnalyticsEventsSource
