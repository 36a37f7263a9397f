/*
 * Holds remote feature flags, each a Value made of an enabled switch and an optional forceEnabled
 * override. It is deserialized with kotlinx.serialization, so any flag absent from the input takes
 * the default shown.
 */
package sellatec.core.data_store.api.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoteFeatureFlagsData(
    val lqp: Value = Value(enabled = false, forceEnabled = true),
    val sbpPay: Value = Value(enabled = false, forceEnabled = null),
    val cardPay: Value = Value(enabled = false, forceEnabled = null),
    val fuelFlow: Value = Value(enabled = true, forceEnabled = null),
    val virtualCreate: Value = Value(enabled = false, forceEnabled = null),
    val plasticCards: Value = Value(enabled = false, forceEnabled = null),
) {
    @Serializable
    data class Value(
        val enabled: Boolean = false,
        val forceEnabled: Boolean? = null,
    )
}
