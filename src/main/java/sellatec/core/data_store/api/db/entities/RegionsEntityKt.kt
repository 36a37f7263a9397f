/*
 * Maps a nullable RegionsEntity to a CountryCode, ignoring case; any value other than "by" yields
 * RU.
 */
@file:JvmName("RegionsEntityKt")

package sellatec.core.data_store.api.db.entities

import sellatec.core.common.api.models.CountryCode

/**
 * A null receiver or a null countryCode also gives RU, while "BY" gives BY.
 */
fun RegionsEntity?.toCountryCode() = when (this?.countryCode?.lowercase()) {
    "ru" -> CountryCode.RU
    "by" -> CountryCode.BY
    else -> CountryCode.RU
}
