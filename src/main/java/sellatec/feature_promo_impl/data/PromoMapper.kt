/*
 * Converts network promo records into domain Promo values, dropping or defaulting malformed data
 * instead of letting errors escape. toPromo builds one Promo, uses toDescriptionTypes for the
 * description blocks and parseDateToMillis for the period dates. A missing id turns the whole
 * promo into null. Incomplete coffee or referral data falls back to Promo.Type.Default, missing
 * strings become empty and missing flags become false.
 */
package sellatec.feature_promo_impl.data

import android.os.ParcelFormatException
import sellatec.core.common.utils.parseDateToMillis
import sellatec.core.network.api.promo.models.PromosResponse
import sellatec.core.network.api.promo.models.common.DescriptionWithImage
import sellatec.feature.promo.domain.models.Promo

/**
 * A null list gives an empty list rather than null, so callers always get a list.
 */
internal fun List<DescriptionWithImage>?.toDescriptionTypes(): List<Promo.DescriptionType> {
    if (this == null) return emptyList()

    // Only "text" and "image_url" entries that have content are kept; a missing content throws
    // inside runCatching and the entry is dropped, and unknown types map to null and are dropped
    // too, so three entries with one unknown type give two.
    return mapNotNull { item ->
        runCatching {
            when (item.descriptionType) {
                "text" -> Promo.DescriptionType.Text(item.descriptionContent ?: throw ParcelFormatException())
                "image_url" -> Promo.DescriptionType.Image(item.descriptionContent ?: throw ParcelFormatException())
                else -> null
            }
        }.getOrNull()
    }
}

/**
 * Anything thrown while building, including the missing-id exception, is caught below and turned
 * into null.
 */
internal fun PromosResponse.Promo.toPromo(): Promo? {
    // Copying these properties into local vals lets the compiler smart-cast them after the first
    // null check.
    val timePeriod = timePeriod
    val coffeeCounters = coffeeCounters
    runCatching {
        return Promo(
            id = id ?: throw ParcelFormatException("id not exist"),
            type = when (specialType) {
                "coffee" -> runCatching {
                    // All four counters must be present or the type falls back to Default; only
                    // the banner text may be missing and becomes empty.
                    Promo.Type.Coffee(
                        mainCounter = coffeeCounters?.mainCounter ?: throw ParcelFormatException("Coffee 1"),
                        thresholdAmount = coffeeCounters.thresholdAmount ?: throw ParcelFormatException("Coffee 2"),
                        currentCounter = coffeeCounters.currentCounter ?: throw ParcelFormatException("Coffee 3"),
                        couponsCounter = coffeeCounters.couponsCounter ?: throw ParcelFormatException("Coffee 4"),
                        bannerTitle = coffeeCounters.bannerText ?: ""
                    )
                }.getOrElse { Promo.Type.Default }


                "referral" -> runCatching {
                    val shareInfo = shareInfo
                    Promo.Type.Referral(
                        buttonText = shareInfo?.buttonText ?: throw ParcelFormatException("referral 1"),
                        shareUrl = shareInfo.shareUrl ?: throw ParcelFormatException("referral 2")
                    )
                }.getOrElse { Promo.Type.Default }

                else -> Promo.Type.Default
            },
            title = title ?: "",
            subtitle = subtitle ?: "",
            imageUrl = imageUrl ?: "",
            mainImageUrl = mainImageUrl ?: "",
            text = description ?: "",
            descriptions = descriptionWithImage.toDescriptionTypes(),
            startDate = timePeriod?.startDate?.let {
                // An absent date stays null rather than being parsed.
                parseDateToMillis(
                    date = it,
                    pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
            },
            endDate = timePeriod?.endDate?.let {
                parseDateToMillis(
                    date = it,
                    pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
            },
            isFavorite = false,
            isNew = isNew == true,
            isPersonal = isPersonal == true,
            participation = participationInfo?.let { runCatching { Promo.Participation() }.getOrNull() },
            additionalRules = additionalRules
        )
    }.getOrElse { error ->
        return null
    }
}
