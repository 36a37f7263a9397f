/*
 * Holds remote feature switches plus a timeout and retry count; every field has a default, and
 * only lqp defaults to off.
 */
package sellatec.feature.remote_config_api.domain.models

data class RemoteFeatureFlagsData(
    val lqp: Boolean = false,
    val sbpPay: Boolean = true,
    val cardPay: Boolean = true,
    val fuelFlow: Boolean = true,
    val virtualCreate: Boolean = true,
    val plasticCards: Boolean = true,
    val settingAddCard: Boolean = true,
    val mtsBanner: Boolean = true,
    val coffeeBanner: Boolean = true,
    val timeout: Int = 60,
    val retryCount: Int = 0,
)
