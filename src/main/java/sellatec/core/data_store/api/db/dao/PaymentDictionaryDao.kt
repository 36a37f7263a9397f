/*
 * Name of the table holding payment filter rows.
 */
package sellatec.core.data_store.api.db.dao

internal const val PAYMENT_FILTERS_TABLE = "payment_filters_table"
