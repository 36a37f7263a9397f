/*
 * Checks the DAOs of RoomDb against an in-memory database: cards, favorites, viewed items, help
 * info and ratings. Each test writes through one DAO's insert or replace methods and reads back
 * through its query methods, or takes the first emission of an observe Flow with first(). JUnit
 * makes a new instance for each test, so each test gets a fresh empty database, and close()
 * releases it afterwards.
 */
package sellatec.core.data_store.impl.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.FavoritesEntity.Type.PartnerOffer
import sellatec.core.data_store.api.db.entities.FavoritesEntity.Type.Promo
import sellatec.core.data_store.api.db.entities.HelpInfoEntity
import sellatec.core.data_store.api.db.entities.RatingNewEntity
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType.NEWS
import sellatec.core.data_store.api.db.entities.ViewedItemType.PROMO

/** The DAO queries the app relies on, on the app's RoomDb in memory. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RoomDaoTest {
    /**
     * allowMainThreadQueries lets the non-suspend DAO calls, such as getCount and
     * getByLanguageAndCountry, run directly on the test thread without Room refusing them.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RoomDb::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Passes the number's last four characters as the third argument, e.g. "7005 1234 5678" gives
     * "5678"; every other field is fixed, so cards differ only by id, number and the current flag.
     */
    private fun card(id: String, number: String, current: Boolean) =
        CardEntity(id, number, number.takeLast(4), current, false, 100L, 1, "", "", "", 0)

    @Test
    fun cardsAreReplacedWholeAndFoundByCurrentFlagOrPartOfTheNumber() = runBlocking {
        val cards = db.getCardsDao()
        // The first replaceAll stores the card "old"; the second must remove it, so observeAll
        // afterwards holds only c1 and c2.
        cards.replaceAll(listOf(card("old", "7005 0000 1111", true)))
        cards.replaceAll(listOf(card("c1", "7005 1234 5678", false), card("c2", "7005 9876 4321", true)))
        assertEquals(setOf("c1", "c2"), cards.observeAll().first().map { it.cardId }.toSet())
        // c2 is the only stored card with the current flag set.
        assertEquals("c2", cards.getCurrentCard()?.cardId)
        // "1234 5" crosses the space inside c1's formatted number, so the lookup matches part of
        // the stored string as written.
        assertEquals("c1", cards.getCardByNumber("1234 5")?.cardId)
        assertEquals("c2", cards.getCardByNumber("4321")?.cardId)
        // "1111" occurs only in the replaced card "old", so null shows that the second replaceAll
        // removed it.
        assertNull(cards.getCardByNumber("1111"))
    }

    @Test
    fun favoritesAreKeptPerCardAndType() = runBlocking {
        val favorites = db.getFavoritesDao()
        favorites.insert(FavoritesEntity("p1", Promo, 1L, "c1"))
        favorites.insert(FavoritesEntity("p2", Promo, 2L, "c2"))
        favorites.insert(FavoritesEntity("o1", PartnerOffer, 3L, "c1"))
        // c1 holds p1 as Promo and o1 as PartnerOffer; filtering by both card and type leaves only
        // p1.
        assertEquals(listOf("p1"), favorites.observeByCardId("c1", Promo).first().map { it.id })
        // o1 is stored, but as PartnerOffer, so a lookup under Promo finds nothing.
        assertNull(favorites.getByIdAndType("o1", Promo))
        // Deletion matches id and type together: p1 is a Promo, so this call leaves it in place,
        // while the next one removes o1.
        favorites.delete("p1", PartnerOffer)
        favorites.delete("o1", PartnerOffer)
        assertEquals(setOf("p1", "p2"), favorites.observeAll().first().map { it.id }.toSet())
    }

    @Test
    fun aNewIdListDropsOnlyUnseenItemsOfItsType() = runBlocking {
        val viewed = db.getViewedItemsDao()
        viewed.insertItems(arrayListOf(
            ViewedItemEntity(0, "n1", NEWS, false), ViewedItemEntity(0, "n2", NEWS, true),
            ViewedItemEntity(0, "n3", NEWS, false), ViewedItemEntity(0, "p1", PROMO, false),
        ))
        // With ["n1"] for NEWS, n3 (unseen and not in the list) is dropped, n2 stays because it is
        // seen, and n1 stays because it is listed.
        viewed.insertItemsByType(NEWS, listOf("n1"))
        assertEquals(setOf("n1", "n2"), viewed.observeByType(NEWS).first().map { it.itemId }.toSet())
        // The PROMO item p1 was not touched by the NEWS update.
        assertEquals(setOf("n1", "n2", "p1"), viewed.observeByTypes(NEWS, PROMO).first().map { it.itemId }.toSet())
    }

    @Test
    fun helpAndRatingAreReplacedAndHelpIsPickedByLanguageAndCountry() {
        val help = db.getHelpInfoDao()
        fun info(id: Int, country: String, question: String) =
            HelpInfoEntity(id, "ru", country, listOf(HelpInfoEntity.Category("c", "t", listOf(HelpInfoEntity.Faq(question, "a", null, null, null, null)))))
        // The second replaceAll removes id 9, so two rows remain.
        help.replaceAll(arrayListOf(info(9, "RU", "old")))
        help.replaceAll(arrayListOf(info(1, "RU", "ru?"), info(2, "BY", "by?")))
        assertEquals(2, help.getCount())
        // Language "ru" with country "BY" selects id 2, whose single FAQ asks "by?".
        assertEquals("by?", help.getByLanguageAndCountry("ru", "BY").categories!!.single().faq!!.single().question)
        val rating = db.getRatingNewDao()
        fun order(n: String) = RatingNewEntity(n, "100", "1", "addr", "2024-03-05", false, false, null)
        // replaceRating leaves only order "2". runBlocking is needed here because this test,
        // unlike the others, is not itself wrapped in runBlocking.
        rating.insertRating(order("1"))
        rating.replaceRating(order("2"))
        assertEquals(listOf("2"), runBlocking { rating.observeRatings().first() }.map { it.orderNumber })
    }
}
