/*
 * Maps a phone string to a CountryCode by its leading prefix and returns null when the string
 * starts with neither +7 nor +375.
 */
@file:JvmName("PhoneParamsKt")

package sellatec.core.common.utils

import sellatec.core.common.api.models.CountryCode

fun String.detectCountryCode(): CountryCode? {
    val phoneParams = arrayOf(PhoneParams.Ru, PhoneParams.By)
    // For example, "+375291234567" does not start with "+7" but does start with "+375", so it
    // gives BY.
    val params = phoneParams.firstOrNull { this.startsWith(it.prefix) } ?: return null
    return when (params) {
        PhoneParams.Ru -> CountryCode.RU
        PhoneParams.By -> CountryCode.BY
    }
}

/**
 * Both functions take one String, so on the JVM they would clash; this name keeps them apart.
 */
@JvmName("detectCountryCodeOf")
fun detectCountryCode(phone: String) = phone.detectCountryCode()
