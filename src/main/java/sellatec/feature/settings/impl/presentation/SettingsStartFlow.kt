package sellatec.feature.settings.impl.presentation

/**
 * Flows the settings screen can be opened with (`settings?flow=`); the names are the route's
 * values, read with valueOf.
 */
enum class SettingsStartFlow { changePassword, notifications, paymentMethod, changeAppTheme, unbindCard, deleteAccount }
