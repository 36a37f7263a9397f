/*
 * Type with no fields or members, so its instances carry no data.
 */
package sellatec.feature.dictionary.api.domain.models

class HashesByTableName
