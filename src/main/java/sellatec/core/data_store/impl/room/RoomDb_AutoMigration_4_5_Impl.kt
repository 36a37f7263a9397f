/*
 * Upgrades schema 4 to 5 by dropping bank_cards_table, the table Version4To5 names, then runs that
 * spec's post-migration hook on the same connection.
 */
package sellatec.core.data_store.impl.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class RoomDb_AutoMigration_4_5_Impl : Migration(4, 5) {
  private val version4To5Spec: AutoMigrationSpec = Version4To5()

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE `bank_cards_table`")
    version4To5Spec.onPostMigrate(connection)
  }
}
