/*
 * Name of the table that LevelsDao reads, writes and clears.
 */
package sellatec.core.data_store.api.db.dao

internal const val LEVELS_TABLE = "levels_table"
