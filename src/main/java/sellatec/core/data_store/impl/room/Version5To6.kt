/*
 * Lists the seven tables that the auto migration from schema 5 to 6 drops; Room needs deleted
 * tables declared so it can tell them from renames. No deleted columns are declared.
 */
package sellatec.core.data_store.impl.room

import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

// Auto Migration specification for the Database class.
@DeleteColumn.Entries
@DeleteTable.Entries(
    DeleteTable(tableName = "station_filter_table"),
    DeleteTable(tableName = "linked_cards_table"),
    DeleteTable(tableName = "favorite_stations_table"),
    DeleteTable(tableName = "service_station_points_table"),
    DeleteTable(tableName = "sale_points_table"),
    DeleteTable(tableName = "partner_points_table"),
    DeleteTable(tableName = "rating_table"),
)
internal class Version5To6 : AutoMigrationSpec
