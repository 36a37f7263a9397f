/*
 * Upgrades schema 5 to 6 in one pass on a single connection. It drops the seven tables that
 * Version5To6 lists, gives petrol_station_points_table six list columns, creates rating_new_table
 * and app_links_table, and then rebuilds the petrol station table by copy and rename. The rebuild
 * keeps only id, country, name, address and the coordinates from each old row, so the six list
 * columns take their text defaults. The spec's onPostMigrate runs last, once the schema matches
 * version 6.
 */
package sellatec.core.data_store.impl.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class RoomDb_AutoMigration_5_6_Impl : Migration(5, 6) {
  private val version5To6Spec: AutoMigrationSpec = Version5To6()

  override fun migrate(connection: SQLiteConnection) {
    // None of these DROP statements uses IF EXISTS, so each of the seven tables must be present at
    // version 5 or the step throws.
    connection.execSQL("DROP TABLE `station_filter_table`")

    connection.execSQL("DROP TABLE `linked_cards_table`")

    connection.execSQL("DROP TABLE `favorite_stations_table`")

    connection.execSQL("DROP TABLE `service_station_points_table`")

    connection.execSQL("DROP TABLE `sale_points_table`")

    connection.execSQL("DROP TABLE `partner_points_table`")

    connection.execSQL("DROP TABLE `rating_table`")

    // These six ALTER statements change the old table, which the rebuild below later drops;
    // nothing written to these columns survives the copy.
    connection.execSQL(
        "ALTER TABLE `petrol_station_points_table` ADD COLUMN `images` TEXT NOT NULL DEFAULT 'emptyList()'",
    )

    connection.execSQL(
        "ALTER TABLE `petrol_station_points_table` ADD COLUMN `banners` TEXT NOT NULL DEFAULT 'emptyList()'",
    )

    connection.execSQL(
        "ALTER TABLE `petrol_station_points_table` ADD COLUMN `fuels` TEXT NOT NULL DEFAULT 'emptyList()'",
    )

    connection.execSQL(
        "ALTER TABLE `petrol_station_points_table` ADD COLUMN `tags` TEXT NOT NULL DEFAULT 'emptyList()'",
    )

    connection.execSQL(
        "ALTER TABLE `petrol_station_points_table` ADD COLUMN `services` TEXT NOT NULL DEFAULT 'emptyList()'",
    )

    connection.execSQL(
        "ALTER TABLE `petrol_station_points_table` ADD COLUMN `features` TEXT NOT NULL DEFAULT 'emptyList()'",
    )

    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `rating_new_table` (`orderNumber` TEXT NOT NULL, `paidTotal` TEXT NOT NULL, `stationNumber` TEXT NOT NULL, `stationAddress` TEXT NOT NULL, `transactionDate` TEXT NOT NULL, `closedOnMain` INTEGER NOT NULL, `wasRatedOrClosed` INTEGER NOT NULL, `rrn` TEXT, PRIMARY KEY(`orderNumber`))",
    )

    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `app_links_table` (`id` TEXT NOT NULL, `linksByLang` TEXT NOT NULL, PRIMARY KEY(`id`))",
    )

    // The final table is built under a temporary name, because the real name stays taken until the
    // old table is dropped.
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `_new_petrol_station_points_table` (`id` TEXT NOT NULL, `country` TEXT, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `images` TEXT NOT NULL DEFAULT 'emptyList()', `banners` TEXT NOT NULL DEFAULT 'emptyList()', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `fuels` TEXT NOT NULL DEFAULT 'emptyList()', `tags` TEXT NOT NULL DEFAULT 'emptyList()', `services` TEXT NOT NULL DEFAULT 'emptyList()', `features` TEXT NOT NULL DEFAULT 'emptyList()', PRIMARY KEY(`id`))",
    )

    connection.execSQL(
        "INSERT INTO `_new_petrol_station_points_table` (`id`,`country`,`name`,`address`,`latitude`,`longitude`) SELECT `id`,`country`,`name`,`address`,`latitude`,`longitude` FROM `petrol_station_points_table`",
    )

    // Order matters here. The old table is dropped only after its rows are copied, and the rename
    // must follow the drop, since only then is the target name free.
    connection.execSQL("DROP TABLE `petrol_station_points_table`")

    connection.execSQL("ALTER TABLE `_new_petrol_station_points_table` RENAME TO `petrol_station_points_table`")

    version5To6Spec.onPostMigrate(connection)
  }
}
