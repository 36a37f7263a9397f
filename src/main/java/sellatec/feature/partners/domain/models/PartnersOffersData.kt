/*
 * Holds one page of partner offers with an end-of-list flag and compares by value over page, items
 * and richOfEnd.
 */
package sellatec.feature.partners.domain.models

class PartnersOffersData(
    val page: Int,
    val items: List<PartnersOffer>,
    val richOfEnd: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnersOffersData) return false
        return items == other.items && page == other.page && richOfEnd == other.richOfEnd
    }

    /**
     * The hash uses the same three fields as equals, so equal pages hash equally. Items are
     * compared element by element, and PartnersOffer, a plain class, compares by reference.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + page
        result = 31 * result + richOfEnd.hashCode()
        return result
    }

    override fun toString(): String =
        "PartnersOffersData(items=$items, page=$page, richOfEnd=$richOfEnd)"
}
