/*
 * Upgrades schema 2 to 3 by adding a non-null cardId text column to qr_offline_table; rows already
 * stored get the default '0'.
 */
package sellatec.core.data_store.impl.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class RoomDb_AutoMigration_2_3_Impl(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL(
        "ALTER TABLE `qr_offline_table` ADD COLUMN `cardId` TEXT NOT NULL DEFAULT '0'",
    )
  }
}
