/*
 * Upgrades schema 1 to 2 by creating rating_tags_table, keyed by integer id with non-null tag and
 * title; IF NOT EXISTS skips a table already present.
 */
package sellatec.core.data_store.impl.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class RoomDb_AutoMigration_1_2_Impl(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `rating_tags_table` (`id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))",
    )
  }
}
