/*
 * All loyalty program content for one country and language pair, from the welcome block through
 * discounts, bonus levels, spending and level-up rules to links.
 */
package sellatec.feature.dictionary.api.domain.models

data class LoyaltyProgram(
    val countryCode: String,
    val languageCode: String,
    val welcomeBlock: WelcomeBlock,
    val discounts: ArrayList<Discounts>,
    val additionalBlock: AdditionalBlock,
    val spend: Spend,
    val howToLevelUpTitle: HowToLevelUpTitle,
    val links: ArrayList<Links>
)
