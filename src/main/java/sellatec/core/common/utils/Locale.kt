/*
 * Supplies a Locale built from the Russian language tag.
 */
package sellatec.core.common.utils

import java.util.Locale

fun getRussianLocale(): Locale = Locale.forLanguageTag("ru")
