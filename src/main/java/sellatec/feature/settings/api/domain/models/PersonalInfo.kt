package sellatec.feature.settings.api.domain.models

import sellatec.core.common.api.models.Gender

/**
 * Модель персональных данных
 */
data class PersonalInfo(
    val firstName: String,
    val lastName: String,
    val gender: Gender?,
    val dateOfBirthday: Long?,
    val address: String?,
    val phoneNumber: String,
    val email: String,
    val haveTransactions: Boolean
)
