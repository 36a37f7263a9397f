/*
 * Room entity holding a country code and language code together with welcome, additional, spend
 * and level-up blocks and lists of discounts and links.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
data class LoyaltyProgramEntity(
    val countryCode: String,
    val languageCode: String,
    val welcomeBlock: WelcomeBlockEntity,
    val discounts: List<DiscountsEntity>,
    val additionalBlock: AdditionalBlockEntity,
    val spend: SpendEntity,
    val howToLevelUp: HowToLevelUpEntity,
    val links: List<LinksEntity>,
)
