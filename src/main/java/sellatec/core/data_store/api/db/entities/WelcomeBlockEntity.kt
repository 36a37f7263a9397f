/*
 * Moshi-mapped value that carries a welcome title, a description and a discounts title as required
 * strings.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeBlockEntity(
    val welcomeTitle: String,
    val description: String,
    val discountsTitle: String
)
