/*
 * Room DAO for stored cards: observeAll streams the whole table, replaceAll swaps its contents in
 * one transaction, and getCardByNumber returns the first card whose full or short number contains
 * the given text anywhere, so "1234" matches "9912345", or null when none matches.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.CardEntity

@Dao
interface CardsDao {
    /**
     * An empty list only clears the table, because the insert is skipped.
     */
    @Transaction
    fun replaceAll(cardList: List<CardEntity>) {
        deleteAll()
        if (cardList.isNotEmpty()) {
            insert(cardList)
        }
    }

    @Query("SELECT * FROM cards_table")
    fun observeAll(): Flow<List<CardEntity>>

    @Query("SELECT * FROM cards_table WHERE cardId =:cardId")
    fun getCardById(cardId: String): CardEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = CardEntity::class)
    fun insert(cards: List<CardEntity>)

    @Query("DELETE FROM cards_table")
    fun deleteAll()

    @Query("DELETE FROM cards_table WHERE cardId =:cardId")
    fun deleteCardById(cardId: String)

    /**
     * Returns null when no row has isCurrentCard set to 1; LIMIT 1 yields a single row even if
     * several are flagged.
     */
    @Query("SELECT * FROM cards_table WHERE `isCurrentCard` =1 LIMIT 1")
    fun getCurrentCard(): CardEntity?

    @Query("SELECT * FROM `cards_table` WHERE `cardNumber` LIKE '%' || :cardNumber || '%' OR `shortCardNumber` LIKE '%' || :cardNumber || '%' LIMIT 1")
    suspend fun getCardByNumber(cardNumber: String): CardEntity?
}
