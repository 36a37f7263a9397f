/*
 * Declares an empty Router interface for this settings presentation package.
 */
package sellatec.feature.settings.impl.presentation

interface Router
