/*
 * Maps a network offer to PartnersOffer, or returns null if id, name, logo URL or background URL
 * is missing. Each missing field throws ParcelFormatException, which the catch turns into null,
 * and a null isNew counts as not promoted.
 */
@file:JvmName("PartnersOfferKt")

package sellatec.feature.partners.domain.models

import android.os.ParcelFormatException
import sellatec.core.network.api.partners.models.PartnersOffersResponse

fun PartnersOffersResponse.OfferData.toPartnersOffer(): PartnersOffer? {
    try {
        return PartnersOffer(
            id = this.id ?: throw ParcelFormatException(),
            name = this.name ?: throw ParcelFormatException(),
            logoUrl = this.logoUrl ?: throw ParcelFormatException(),
            bannerUrl = this.backgroundUrl ?: throw ParcelFormatException(),
            isPromoted = this.isNew == true,
        )
    } catch (e: ParcelFormatException) {
        return null
    }
}
