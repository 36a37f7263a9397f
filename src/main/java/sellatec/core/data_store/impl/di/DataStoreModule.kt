/*
 * Wires the storage layer for Hilt. An Application-backed CipherTransform feeds
 * PreferencesSerializer, and the DataStore uses that serializer to read and write the
 * store_preferences file. That DataStore, a CipherTransform, the app events source and RegionsDao
 * are then combined into the singleton DataStoreSource. Every DAO binding goes through
 * RoomDb.getInstance, so the first DAO injected creates the database object and later ones reuse
 * it. Only the DataStore and DataStoreSource are scoped; the cipher, serializer and DAO providers
 * run again at each injection.
 */
package sellatec.core.data_store.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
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
import sellatec.core.data_store.api.domain.models.StorePreferences
import sellatec.core.data_store.impl.data.CipherTransform
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.data_store.impl.data.PreferencesSerializer
import sellatec.core.data_store.impl.room.RoomDb
import sellatec.feature.app_events.api.AppEventsDataSource

/**
 * Installed in the singleton component, so any binding added here lives for the whole app. The
 * DAOs come from the one RoomDb of the process, which hands out the same DAO on every call.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    /**
     * Unscoped, so each consumer gets its own CipherTransform: the serializer and DataStoreSource
     * below each receive a separate instance built from the same Application.
     */
    @Provides
    fun provideCipherTransform(application: Application): CipherTransform = CipherTransform(application)

    /**
     * Its consumer provideDataStore is a singleton, so the serializer built for it is kept for the
     * life of that DataStore.
     */
    @Provides
    fun providePreferencesSerializer(cipherTransform: CipherTransform): PreferencesSerializer =
        PreferencesSerializer(cipherTransform)

    // A second DataStore on the same file would fail, so this one must be a singleton.
    @Provides
    @Singleton
    fun provideDataStore(
        application: Application,
        serializer: PreferencesSerializer,
    ): DataStore<StorePreferences> = DataStoreFactory.create(serializer) { application.dataStoreFile("store_preferences") }

    /**
     * Singleton, so every injector shares one DataStoreSource, including lookups through
     * DataStoreEntryPoint, and with it the single DataStore; the RegionsDao argument comes from
     * provideRegionsDao below.
     */
    @Provides
    @Singleton
    fun dataStoreSource(
        application: Application,
        cipherTransform: CipherTransform,
        dataStore: DataStore<StorePreferences>,
        appEventsDataSource: AppEventsDataSource,
        regionsDao: RegionsDao,
    ): DataStoreSource = DataStoreSource(application, cipherTransform, dataStore, appEventsDataSource, regionsDao)

    /**
     * Every DAO provider below follows one pattern: fetch the process-wide RoomDb, creating it on
     * the first call, then ask it for the DAO. Adding a DAO needs a matching abstract getter in
     * RoomDb.
     */
    @Provides
    fun provideAppLinksDao(application: Application): AppLinksDao = RoomDb.getInstance(application).getAppLinksDao()

    @Provides
    fun provideCardsDao(application: Application): CardsDao = RoomDb.getInstance(application).getCardsDao()

    @Provides
    fun provideCountriesDao(application: Application): CountriesDao = RoomDb.getInstance(application).getCountriesDao()

    @Provides
    fun provideCouponsDao(application: Application): CouponsDao = RoomDb.getInstance(application).getCouponsDao()

    @Provides
    fun provideFavoritesDao(application: Application): FavoritesDao = RoomDb.getInstance(application).getFavoritesDao()

    @Provides
    fun provideFuelFiltersDao(application: Application): FuelFiltersDao =
        RoomDb.getInstance(application).getFuelFiltersDao()

    @Provides
    fun provideHelpInfoDao(application: Application): HelpInfoDao = RoomDb.getInstance(application).getHelpInfoDao()

    @Provides
    fun provideLevelsDao(application: Application): LevelsDao = RoomDb.getInstance(application).getLevelsDao()

    @Provides
    fun provideLoyaltyProgramDao(application: Application): LoyaltyProgramDao =
        RoomDb.getInstance(application).getLoyaltyProgramDao()

    @Provides
    fun providePartnerFiltersDao(application: Application): PartnerFiltersDao =
        RoomDb.getInstance(application).getPartnerFiltersDao()

    @Provides
    fun providePaymentFiltersDao(application: Application): PaymentFiltersDao =
        RoomDb.getInstance(application).getPaymentFiltersDao()

    @Provides
    fun providePetrolStationPointsDao(application: Application): PetrolStationPointsDao =
        RoomDb.getInstance(application).getPetrolStationPointsDao()

    @Provides
    fun providePetrolStationPromoFiltersDao(application: Application): PetrolStationPromoFiltersDao =
        RoomDb.getInstance(application).getPetrolStationPromoFiltersDao()

    @Provides
    fun providePetrolStationTypeFiltersDao(application: Application): PetrolStationTypeFiltersDao =
        RoomDb.getInstance(application).getPetrolStationTypeFiltersDao()

    @Provides
    fun providePromoCodesDao(application: Application): PromoCodesDao = RoomDb.getInstance(application).getPromoCodesDao()

    @Provides
    fun providePropertyFiltersDao(application: Application): PropertyFiltersDao =
        RoomDb.getInstance(application).getPropertyFiltersDao()

    @Provides
    fun provideQrOfflineDao(application: Application): QrOfflineDao = RoomDb.getInstance(application).getQrOfflineDao()

    @Provides
    fun provideRatingNewDao(application: Application): RatingNewDao = RoomDb.getInstance(application).getRatingNewDao()

    @Provides
    fun provideRatingTagsDao(application: Application): RatingTagsDao = RoomDb.getInstance(application).getRatingTagsDao()

    /**
     * Besides direct injection, this binding also supplies the RegionsDao that dataStoreSource
     * above takes.
     */
    @Provides
    fun provideRegionsDao(application: Application): RegionsDao = RoomDb.getInstance(application).getRegionsDao()

    @Provides
    fun provideServiceFiltersDao(application: Application): ServiceFiltersDao =
        RoomDb.getInstance(application).getServiceFiltersDao()

    @Provides
    fun provideViewedItemsDao(application: Application): ViewedItemsDao =
        RoomDb.getInstance(application).getViewedItemsDao()

    companion object {

    }
}
