/*
 * Implements the ViewedItemsDao interface over the Room table viewed_items_table, whose rows hold
 * an index key, an item id, an item type and a viewed flag. The two writes and the delete each run
 * through performBlocking as a blocking write transaction on the calling thread. The three reads
 * return Flows from createFlow, which query again and emit a fresh full list whenever the table is
 * changed through this database. Every method converts ViewedItemType to its name text and back
 * through the two companion helpers, and stores the Boolean as 1 or 0.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType

@Suppress("ConvertSecondaryConstructorToPrimary", "UNCHECKED_CAST", "UNNECESSARY_SAFE_CALL")
public class ViewedItemsDao_Impl(
  __db: RoomDatabase,
) : ViewedItemsDao {
  /**
   * The single database every query and transaction in this class runs on.
   */
  private val __db: RoomDatabase

  /**
   * Insert-or-ignore adapter used only by insertItems, so a row whose key already exists is
   * skipped and the stored row stays as it was.
   */
  internal val __insertAdapterOfViewedItemEntity_1: EntityInsertAdapter<ViewedItemEntity>

  /**
   * Insert-or-replace adapter used only by insertItem, so a row whose key already exists is
   * overwritten.
   */
  internal val __insertReplaceAdapterOfViewedItemEntity: EntityInsertAdapter<ViewedItemEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfViewedItemEntity_1 = object : EntityInsertAdapter<ViewedItemEntity>() {
      // nullif(?, 0) sends NULL instead of 0 for the index column, so an entity whose id is 0 does
      // not insert the literal key 0.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `viewed_items_table` (`index`,`itemId`,`itemType`,`isViewed`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ViewedItemEntity) {
        // Bind positions 1 to 4 follow the column order in the query text: index, itemId,
        // itemType, isViewed.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.itemId)
        statement.bindText(3, __ViewedItemType_EnumToString(entity.type))
        // The entity property isVisible is stored in the column named isViewed, as 1 for true and
        // 0 for false.
        val _tmp: Int = if (entity.isVisible) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__insertReplaceAdapterOfViewedItemEntity = object : EntityInsertAdapter<ViewedItemEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `viewed_items_table` (`index`,`itemId`,`itemType`,`isViewed`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ViewedItemEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.itemId)
        statement.bindText(3, __ViewedItemType_EnumToString(entity.type))
        val _tmp: Int = if (entity.isVisible) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
  }

  /**
   * Writes one item with the replace adapter, so calling it again with the same key updates that
   * row.
   */
  public override fun insertItem(item: ViewedItemEntity): Unit {
    performBlocking(this.__db, false, true) { _connection ->
      this.__insertReplaceAdapterOfViewedItemEntity.insert(_connection, item)
    }
  }

  /**
   * Inserts the whole list in one transaction; each item that conflicts is skipped on its own
   * while the rest are still inserted.
   */
  public override fun insertItems(items: ArrayList<ViewedItemEntity>): Unit {
    performBlocking(this.__db, false, true) { _connection ->
      this.__insertAdapterOfViewedItemEntity_1.insert(_connection, items)
    }
  }

  /**
   * Despite its name, this method only deletes: it removes rows of the given type that are
   * unviewed (isViewed = 0) and whose itemId is not in itemIds. For example, with type NEWS and
   * ids ["a","b"], unviewed NEWS rows "a" and "b" stay, unviewed NEWS row "c" is removed, and
   * viewed rows of any id are kept.
   */
  public override fun insertItemsByType(type: ViewedItemType, itemIds: List<String>): Unit {
    performBlocking(this.__db, false, true) { _connection ->
      var _stmt: SQLiteStatement? = null
      try {
        val _sql: String = buildString {
          append("DELETE FROM viewed_items_table WHERE `itemType` = ? AND `isViewed` = 0 AND `itemId` NOT IN(")
          val _inputSize: Int = itemIds.size
          // Adds one ? per id, so two ids give "NOT IN(?,?)".
          appendPlaceholders(this, _inputSize)
          append(")")
        }
        _stmt = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Position 1 holds the type; the ids fill positions 2 onward in list order.
        _stmt.bindText(_argIndex, __ViewedItemType_EnumToString(type))
        _argIndex = 2
        for (_item in itemIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE; it returns no rows.
        _stmt.step()
      } finally {
        // The statement is nullable here because prepare can throw before _stmt is assigned.
        _stmt?.close()
      }
    }
  }

  /**
   * Emits every row of one type, querying again after each change to viewed_items_table.
   */
  public override fun observeByType(type: ViewedItemType): Flow<List<ViewedItemEntity>> {
    val _sql: String = "SELECT * FROM viewed_items_table WHERE `itemType` = ?"
    return createFlow(this.__db, false, arrayOf("viewed_items_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __ViewedItemType_EnumToString(type))
        // Columns are looked up by name once per query run; a missing column throws instead of
        // reading the wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfIsVisible: Int = getColumnIndexOrThrow(_stmt, "isViewed")
        val _result: MutableList<ViewedItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewedItemEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpType: ViewedItemType
          // Text that names no ViewedItemType throws an IllegalArgumentException, which fails this
          // query run.
          _tmpType = __ViewedItemType_StringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpIsVisible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVisible).toInt()
          // Any nonzero stored value reads as true.
          _tmpIsVisible = _tmp != 0
          _item = ViewedItemEntity(_tmpId,_tmpItemId,_tmpType,_tmpIsVisible)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The placeholder count is fixed when the Flow is created, so two types give "IN(?,?)" for every
   * later run of the query.
   */
  public override fun observeByTypes(vararg types: ViewedItemType): Flow<List<ViewedItemEntity>> {
    val _sql: String = buildString {
      append("SELECT * FROM viewed_items_table WHERE `itemType` IN(")
      val _inputSize: Int = types.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return createFlow(this.__db, false, arrayOf("viewed_items_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Types are bound in argument order starting at position 1.
        for (_item in types) {
          _stmt.bindText(_argIndex, __ViewedItemType_EnumToString(_item))
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfIsVisible: Int = getColumnIndexOrThrow(_stmt, "isViewed")
        val _result: MutableList<ViewedItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ViewedItemEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpType: ViewedItemType
          _tmpType = __ViewedItemType_StringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpIsVisible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVisible).toInt()
          _tmpIsVisible = _tmp != 0
          _item_1 = ViewedItemEntity(_tmpId,_tmpItemId,_tmpType,_tmpIsVisible)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the whole table as a list, with no filter, after each change to it.
   */
  public override fun observeAll(): Flow<List<ViewedItemEntity>> {
    val _sql: String = "SELECT * FROM viewed_items_table"
    return createFlow(this.__db, false, arrayOf("viewed_items_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfIsVisible: Int = getColumnIndexOrThrow(_stmt, "isViewed")
        val _result: MutableList<ViewedItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewedItemEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpType: ViewedItemType
          _tmpType = __ViewedItemType_StringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpIsVisible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVisible).toInt()
          _tmpIsVisible = _tmp != 0
          _item = ViewedItemEntity(_tmpId,_tmpItemId,_tmpType,_tmpIsVisible)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Stores each constant as its exact name; the when lists every constant, so adding a constant
     * to ViewedItemType stops this from compiling until a branch is added.
     */
    private fun __ViewedItemType_EnumToString(_value: ViewedItemType): String = when (_value) {
          ViewedItemType.NEWS -> "NEWS"
          ViewedItemType.PROMO -> "PROMO"
          ViewedItemType.PERSONAL_PROMO -> "PERSONAL_PROMO"
          ViewedItemType.PARTNER_OFFERS -> "PARTNER_OFFERS"
          ViewedItemType.QUIZ -> "QUIZ"
        }

    /**
     * Reverses the mapping above; any other text throws IllegalArgumentException naming the value.
     */
    private fun __ViewedItemType_StringToEnum(_value: String): ViewedItemType = when (_value) {
          "NEWS" -> ViewedItemType.NEWS
          "PROMO" -> ViewedItemType.PROMO
          "PERSONAL_PROMO" -> ViewedItemType.PERSONAL_PROMO
          "PARTNER_OFFERS" -> ViewedItemType.PARTNER_OFFERS
          "QUIZ" -> ViewedItemType.QUIZ
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
  }
}
