/*
 * Table-name constants interpolated into the DAO query strings.
 */
package sellatec.core.data_store.api.db.dao

internal const val HELP_INFO_TABLE = "help_info_table"


internal const val PETROL_STATION_POINTS_TABLE = "petrol_station_points_table"
