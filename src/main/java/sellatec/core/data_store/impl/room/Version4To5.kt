package sellatec.core.data_store.impl.room

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

// Auto Migration specification for the Database class.
@DeleteTable(tableName = "bank_cards_table")
internal class Version4To5 : AutoMigrationSpec
