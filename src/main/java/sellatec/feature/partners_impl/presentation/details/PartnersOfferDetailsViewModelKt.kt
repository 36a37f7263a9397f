@file:JvmName("PartnersOfferDetailsViewModelKt")

package sellatec.feature.partners_impl.presentation.details

import sellatec.core.common.utils.formatDate
import sellatec.core.common.utils.insertCardNumber
import sellatec.feature.partners.domain.models.PartnersOfferDetails

/**
 * Maps the domain offer to the screen model. favorite is true only when id appears in
 * favoritePartnersList.
 */
internal fun PartnersOfferDetails.Data.toOfferDetailsUIData(
    favoritePartnersList: List<String>,
    needAuthBottomSheet: Boolean,
    cardNumber: String
): OfferDetailsUIData {
    // These are copied to locals so the null checks below smart-cast to non-null values.
    val validFrom = this.validFrom
    val validTo = this.validTo
    return OfferDetailsUIData(
        id = id,
        bannerUrl = bannerUrl,
        partnerName = partnerName,
        points = sortOrder + if (favoritePartnersList.contains(id)) 1 else 0,
        description = description,
        favorite = favoritePartnersList.contains(id),
        period = if (validFrom != null && validTo != null) OfferDetailsUIData.TimePeriod.Full(
            validFrom.formatDate("d MMMM"),
            validTo.formatDate("d MMMM yyyy г.")
        )
        else if (validFrom != null) OfferDetailsUIData.TimePeriod.OnlyStart(
            validFrom.formatDate("d MMMM yyyy г.")
        )
        else if (validTo != null) OfferDetailsUIData.TimePeriod.OnlyEnd(
            validTo.formatDate("d MMMM yyyy г.")
        )
        else OfferDetailsUIData.TimePeriod.WithoutDate,
        terms = address,
        conditions = phone,
        instructions = email,
        url = website.insertCardNumber(cardNumber),
        needAuthBottomSheet = needAuthBottomSheet
    )
}
