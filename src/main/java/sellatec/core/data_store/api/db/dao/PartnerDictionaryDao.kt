/*
 * Name of the table holding partner filter rows.
 */
package sellatec.core.data_store.api.db.dao

internal const val PARTNER_FILTERS_TABLE = "partner_filters_table"
