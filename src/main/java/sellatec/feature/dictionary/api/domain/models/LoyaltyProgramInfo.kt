/*
 * Wraps a list of LoyaltyProgram entries, each tied to a country and language.
 */
package sellatec.feature.dictionary.api.domain.models

data class LoyaltyProgramInfo(
    val list: ArrayList<LoyaltyProgram>
)
