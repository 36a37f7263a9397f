/*
 * Holds the card and profile fields that CardArgsJsonAdapter reads and writes as JSON.
 */
package sellatec.feature.cards.api.domain.models

import com.squareup.moshi.JsonClass

import sellatec.core.network.api.cards.Gender

/**
 * All thirteen properties are non-null, so JSON that lacks any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class CardArgs(
    val cardNumber: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val birthDate: String,
    val phoneNumber: String,
    val gender: Gender,
    val email: String,
    val agreeProgramRules: Boolean,
    val allowSms: Boolean,
    val allowEmail: Boolean,
    val allowEmailReceipt: Boolean,
    val friendCardNumber: String,
)
