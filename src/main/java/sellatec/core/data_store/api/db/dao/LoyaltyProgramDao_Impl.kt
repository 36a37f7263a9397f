package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.squareup.moshi.Types
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.AdditionalBlockEntity
import sellatec.core.data_store.api.db.entities.HowToLevelUpEntity
import sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity
import sellatec.core.data_store.api.db.entities.SpendEntity
import sellatec.core.data_store.api.db.entities.WelcomeBlockEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST")
internal class LoyaltyProgramDao_Impl(
  __db: RoomDatabase,
) : LoyaltyProgramDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfLoyaltyProgramEntity: EntityInsertAdapter<LoyaltyProgramEntity>


  init {
    this.__db = __db
    this.__insertAdapterOfLoyaltyProgramEntity = object : EntityInsertAdapter<LoyaltyProgramEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `loyalty_program_table` (`countryCode`,`languageCode`,`discounts`,`links`,`welcomeTitle`,`description`,`discountsTitle`,`additionalBonusTitle`,`additionalBonusDescription`,`bonus`,`title`,`conditionTitle`,`condition`,`howToLevelUpTitle`,`howToLevelUpDescription`,`levelUpCondition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LoyaltyProgramEntity) {
        statement.bindText(1, entity.countryCode)
        statement.bindText(2, entity.languageCode)
        val _tmp: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(entity.discounts) } catch (e: Exception) { "" }
        }
        statement.bindText(3, _tmp)
        val _tmp_1: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(entity.links) } catch (e: Exception) { "" }
        }
        statement.bindText(4, _tmp_1)
        val _tmp_2: WelcomeBlockEntity = entity.welcomeBlock
        statement.bindText(5, _tmp_2.welcomeTitle)
        statement.bindText(6, _tmp_2.description)
        statement.bindText(7, _tmp_2.discountsTitle)
        val _tmp_3: AdditionalBlockEntity = entity.additionalBlock
        statement.bindText(8, _tmp_3.additionalBonusTitle)
        statement.bindText(9, _tmp_3.additionalBonusDescription)
        val _tmp_4: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(_tmp_3.bonus) } catch (e: Exception) { "" }
        }
        statement.bindText(10, _tmp_4)
        val _tmp_5: SpendEntity = entity.spend
        statement.bindText(11, _tmp_5.title)
        statement.bindText(12, _tmp_5.conditionTitle)
        statement.bindText(13, _tmp_5.condition)
        val _tmp_6: HowToLevelUpEntity = entity.howToLevelUp
        statement.bindText(14, _tmp_6.howToLevelUpTitle)
        statement.bindText(15, _tmp_6.howToLevelUpDescription)
        val _tmp_7: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(_tmp_6.levelUpCondition) } catch (e: Exception) { "" }
        }
        statement.bindText(16, _tmp_7)
      }
    }
  }

  public override fun insertAll(loyaltyProgram: ArrayList<LoyaltyProgramEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLoyaltyProgramEntity.insert(_connection, loyaltyProgram)
  }

  public override fun getLoyaltyProgram(): Flow<LoyaltyProgramEntity?> {
    val _sql: String = "SELECT * FROM loyalty_program_table"
    return createFlow(__db, false, arrayOf("loyalty_program_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
        val _columnIndexOfDiscounts: Int = getColumnIndexOrThrow(_stmt, "discounts")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfWelcomeTitle: Int = getColumnIndexOrThrow(_stmt, "welcomeTitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDiscountsTitle: Int = getColumnIndexOrThrow(_stmt, "discountsTitle")
        val _columnIndexOfAdditionalBonusTitle: Int = getColumnIndexOrThrow(_stmt, "additionalBonusTitle")
        val _columnIndexOfAdditionalBonusDescription: Int = getColumnIndexOrThrow(_stmt, "additionalBonusDescription")
        val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfConditionTitle: Int = getColumnIndexOrThrow(_stmt, "conditionTitle")
        val _columnIndexOfCondition: Int = getColumnIndexOrThrow(_stmt, "condition")
        val _columnIndexOfHowToLevelUpTitle: Int = getColumnIndexOrThrow(_stmt, "howToLevelUpTitle")
        val _columnIndexOfHowToLevelUpDescription: Int = getColumnIndexOrThrow(_stmt, "howToLevelUpDescription")
        val _columnIndexOfLevelUpCondition: Int = getColumnIndexOrThrow(_stmt, "levelUpCondition")
        if (_stmt.step()) {
          LoyaltyProgramEntity(
            countryCode = _stmt.getText(_columnIndexOfCountryCode),
            languageCode = _stmt.getText(_columnIndexOfLanguageCode),
            welcomeBlock = WelcomeBlockEntity(
              welcomeTitle = _stmt.getText(_columnIndexOfWelcomeTitle),
              description = _stmt.getText(_columnIndexOfDescription),
              discountsTitle = _stmt.getText(_columnIndexOfDiscountsTitle),
            ),
            discounts = listFromJson(_stmt.getText(_columnIndexOfDiscounts)),
            additionalBlock = AdditionalBlockEntity(
              additionalBonusTitle = _stmt.getText(_columnIndexOfAdditionalBonusTitle),
              additionalBonusDescription = _stmt.getText(_columnIndexOfAdditionalBonusDescription),
              bonus = listFromJson(_stmt.getText(_columnIndexOfBonus)),
            ),
            spend = SpendEntity(
              title = _stmt.getText(_columnIndexOfTitle),
              conditionTitle = _stmt.getText(_columnIndexOfConditionTitle),
              condition = _stmt.getText(_columnIndexOfCondition),
            ),
            howToLevelUp = HowToLevelUpEntity(
              howToLevelUpTitle = _stmt.getText(_columnIndexOfHowToLevelUpTitle),
              howToLevelUpDescription = _stmt.getText(_columnIndexOfHowToLevelUpDescription),
              levelUpCondition = listFromJson(_stmt.getText(_columnIndexOfLevelUpCondition)),
            ),
            links = listFromJson(_stmt.getText(_columnIndexOfLinks)),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM loyalty_program_table"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Decodes a JSON array column back into a typed list.
  private inline fun <reified T> listFromJson(json: String): List<T> {
    val adapter = createMoshi().adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
    return try {
      adapter.fromJson(json) ?: emptyList()
    } catch (e: Exception) {
      emptyList()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
