/*
 * Pairs one CountryEntity with a list of regions whose entries are typed Any?, so nothing checks
 * their type.
 */
package sellatec.core.data_store.api.db.entities

public data class CountryAndRegions(
    @JvmField
    public final val countryEntity: CountryEntity,
    @JvmField
    public final val regions: List<Any?>
) {
}
