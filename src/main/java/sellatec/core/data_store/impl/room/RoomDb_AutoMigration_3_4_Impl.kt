/*
 * Upgrades schema 3 to 4 by adding three non-null gift level columns to cards_table, one ALTER per
 * column because SQLite adds one column per statement.
 */
package sellatec.core.data_store.impl.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class RoomDb_AutoMigration_3_4_Impl(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
  override fun migrate(connection: SQLiteConnection) {
    // Existing cards get empty title and description text and giftLevel 0.
    connection.execSQL(
        "ALTER TABLE `cards_table` ADD COLUMN `giftLevelTitle` TEXT NOT NULL DEFAULT ''",
    )

    connection.execSQL(
        "ALTER TABLE `cards_table` ADD COLUMN `giftLevelDescription` TEXT NOT NULL DEFAULT ''",
    )

    connection.execSQL(
        "ALTER TABLE `cards_table` ADD COLUMN `giftLevel` INTEGER NOT NULL DEFAULT 0",
    )
  }
}
