/*
 * Implements the empty property filter DAO; it holds no database reference or state.
 */
package sellatec.core.data_store.api.db.dao

class PropertyFiltersDao_Impl(
) : PropertyFiltersDao {
    companion object
}
