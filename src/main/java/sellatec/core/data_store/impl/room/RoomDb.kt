/*
 * Declares the app's Room database of fifteen entity tables at schema version 6, with a chain of
 * automatic migrations from version 1 and four registered JSON converter classes. Callers reach it
 * only through getInstance, which lazily builds one process-wide instance on the application
 * context. DataStoreModule then asks that instance for each DAO through the abstract getters.
 */
package sellatec.core.data_store.impl.room

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import sellatec.core.data_store.api.db.dao.AppLinksDao
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.api.db.dao.CountriesDao
import sellatec.core.data_store.api.db.dao.CouponsDao
import sellatec.core.data_store.api.db.dao.FavoritesDao
import sellatec.core.data_store.api.db.dao.FuelFiltersDao
import sellatec.core.data_store.api.db.dao.HelpInfoDao
import sellatec.core.data_store.api.db.dao.LevelsDao
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao
import sellatec.core.data_store.api.db.dao.PartnerFiltersDao
import sellatec.core.data_store.api.db.dao.PaymentFiltersDao
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao
import sellatec.core.data_store.api.db.dao.PetrolStationPromoFiltersDao
import sellatec.core.data_store.api.db.dao.PetrolStationTypeFiltersDao
import sellatec.core.data_store.api.db.dao.PromoCodesDao
import sellatec.core.data_store.api.db.dao.PropertyFiltersDao
import sellatec.core.data_store.api.db.dao.QrOfflineDao
import sellatec.core.data_store.api.db.dao.RatingNewDao
import sellatec.core.data_store.api.db.dao.RatingTagsDao
import sellatec.core.data_store.api.db.dao.RegionsDao
import sellatec.core.data_store.api.db.dao.ServiceFiltersDao
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.AppLinksEntity
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.data_store.api.db.entities.CountryEntity
import sellatec.core.data_store.api.db.entities.CouponEntity
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.HelpInfoEntity
import sellatec.core.data_store.api.db.entities.LevelEntity
import sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity
import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity
import sellatec.core.data_store.api.db.entities.PromoCodeEntity
import sellatec.core.data_store.api.db.entities.QrEntity
import sellatec.core.data_store.api.db.entities.RatingNewEntity
import sellatec.core.data_store.api.db.entities.RatingTagEntity
import sellatec.core.data_store.api.db.entities.RegionsEntity
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.impl.room.converters.AppLinksEntityConverters
import sellatec.core.data_store.impl.room.converters.HelpInfoEntityConverters
import sellatec.core.data_store.impl.room.converters.LevelEntityConverters
import sellatec.core.data_store.impl.room.converters.LoyaltyProgramEntityConverters

/**
 * Each listed entity becomes a table. Room applies the auto migrations in order, so a version 1
 * database passes through all five steps to reach 6, and the last two steps carry specs naming
 * tables to drop. Room needs the exported schema of every listed version to build these steps.
 * Raising version without adding a matching step leaves upgraded installs with no path, and the
 * destructive fallback in getInstance then wipes their data.
 */
@Database(
    entities = [
        AppLinksEntity::class,
        CardEntity::class,
        CountryEntity::class,
        CouponEntity::class,
        FavoritesEntity::class,
        HelpInfoEntity::class,
        LevelEntity::class,
        LoyaltyProgramEntity::class,
        PetrolStationPointEntity::class,
        PromoCodeEntity::class,
        QrEntity::class,
        RatingNewEntity::class,
        RatingTagEntity::class,
        RegionsEntity::class,
        ViewedItemEntity::class,
    ],
    version = 6,
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2
        ),
        AutoMigration(
            from = 2,
            to = 3),
        AutoMigration(
            from = 3,
            to = 4,
        ),
        AutoMigration(
            from = 4,
            to = 5,
            spec = Version4To5::class,
        ),
        AutoMigration(
            from = 5,
            to = 6,
            spec = Version5To6::class,
        )
    ],
)
/**
 * Registered on the database, so these converters serve every entity and DAO.
 * HelpInfoEntityConverters is a class that Room instantiates; the other three are Kotlin objects.
 */
@TypeConverters(
    LoyaltyProgramEntityConverters::class,
    AppLinksEntityConverters::class,
    HelpInfoEntityConverters::class,
    LevelEntityConverters::class
)
/**
 * Internal, so code outside this module reaches the data only through the DAOs that
 * DataStoreModule provides.
 */
internal abstract class RoomDb : RoomDatabase() {

    /**
     * Room implements each abstract getter, and each provider in DataStoreModule calls exactly one
     * of them.
     */
    abstract fun getLoyaltyProgramDao(): LoyaltyProgramDao

    abstract fun getPetrolStationPointsDao(): PetrolStationPointsDao

    abstract fun getPromoCodesDao(): PromoCodesDao

    abstract fun getQrOfflineDao(): QrOfflineDao

    abstract fun getRatingNewDao(): RatingNewDao

    abstract fun getRatingTagsDao(): RatingTagsDao

    abstract fun getRegionsDao(): RegionsDao

    abstract fun getViewedItemsDao(): ViewedItemsDao

    abstract fun getAppLinksDao(): AppLinksDao

    abstract fun getLevelsDao(): LevelsDao

    abstract fun getCardsDao(): CardsDao

    abstract fun getCountriesDao(): CountriesDao

    abstract fun getCouponsDao(): CouponsDao

    abstract fun getFavoritesDao(): FavoritesDao

    abstract fun getHelpInfoDao(): HelpInfoDao

    abstract fun getPaymentFiltersDao(): PaymentFiltersDao

    abstract fun getPetrolStationPromoFiltersDao(): PetrolStationPromoFiltersDao

    abstract fun getPetrolStationTypeFiltersDao(): PetrolStationTypeFiltersDao

    abstract fun getPropertyFiltersDao(): PropertyFiltersDao

    abstract fun getServiceFiltersDao(): ServiceFiltersDao

    abstract fun getFuelFiltersDao(): FuelFiltersDao

    abstract fun getPartnerFiltersDao(): PartnerFiltersDao

    companion object {
        /**
         * Volatile, so a thread that reads instance outside the lock sees the database only after
         * it is fully published by the thread that stored it.
         */
        @Volatile
        private var instance: RoomDb? = null

        /**
         * Double-checked locking: the fast path returns an existing instance without locking, and
         * the second null check inside synchronized stops two threads that both saw null from
         * building two databases on one file. Example: threads A and B call at once; A takes the
         * lock and builds, then B enters, finds A's instance and returns it.
         */
        fun getInstance(context: Context): RoomDb {
            return instance ?: synchronized(this) {
                // applicationContext keeps the singleton from holding on to an Activity. If the
                // on-disk version has no migration path to 6, fallbackToDestructiveMigration drops
                // and recreates the tables, losing their rows, rather than failing to open.
                instance ?: Room
                    .databaseBuilder(
                        context = context.applicationContext,
                        klass = RoomDb::class.java,
                        name = "room_database"
                    )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also{ instance = it }
            }
        }
    }
}
