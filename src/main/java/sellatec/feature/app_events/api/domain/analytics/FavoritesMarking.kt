/*
 * One lazy favorites value; its Analytics call is made once, then cached.
 */
package sellatec.feature.app_events.api.domain.analytics

val favoritesStep1 = lazy {
    Analytics.favoritesOpen()
}
