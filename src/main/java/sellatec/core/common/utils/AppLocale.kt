/*
 * Lists the app locales, Ru and Be, in their declared order.
 */
package sellatec.core.common.utils

enum class AppLocale { Ru, Be }
