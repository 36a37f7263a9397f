/*
 * Serves as the concrete Room database object for schema version 6. It builds each DAO lazily on
 * first request, supplies OpenDelegate for schema creation and validation, registers the same 22
 * tables with an invalidation tracker, chains five automatic migrations up to version 6 and clears
 * all table rows on demand. OpenDelegate keeps a reference back to this object and, when the
 * database opens, calls initInvalidationTracker so that the tracker built by
 * createInvalidationTracker starts watching the connection. Every table list here has to stay in
 * step with the CREATE statements in OpenDelegate.
 */
package sellatec.core.data_store.impl.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import sellatec.core.data_store.api.db.dao.AppLinksDao
import sellatec.core.data_store.api.db.dao.AppLinksDao_Impl
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.api.db.dao.CardsDao_Impl
import sellatec.core.data_store.api.db.dao.CountriesDao
import sellatec.core.data_store.api.db.dao.CountriesDao_Impl
import sellatec.core.data_store.api.db.dao.CouponsDao
import sellatec.core.data_store.api.db.dao.CouponsDao_Impl
import sellatec.core.data_store.api.db.dao.FavoritesDao
import sellatec.core.data_store.api.db.dao.FavoritesDao_Impl
import sellatec.core.data_store.api.db.dao.FuelFiltersDao
import sellatec.core.data_store.api.db.dao.FuelFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.HelpInfoDao
import sellatec.core.data_store.api.db.dao.HelpInfoDao_Impl
import sellatec.core.data_store.api.db.dao.LevelsDao
import sellatec.core.data_store.api.db.dao.LevelsDao_Impl
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao_Impl
import sellatec.core.data_store.api.db.dao.PartnerFiltersDao
import sellatec.core.data_store.api.db.dao.PartnerFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PaymentFiltersDao
import sellatec.core.data_store.api.db.dao.PaymentFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao_Impl
import sellatec.core.data_store.api.db.dao.PetrolStationPromoFiltersDao
import sellatec.core.data_store.api.db.dao.PetrolStationPromoFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PetrolStationTypeFiltersDao
import sellatec.core.data_store.api.db.dao.PetrolStationTypeFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PromoCodesDao
import sellatec.core.data_store.api.db.dao.PromoCodesDao_Impl
import sellatec.core.data_store.api.db.dao.PropertyFiltersDao
import sellatec.core.data_store.api.db.dao.PropertyFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.QrOfflineDao
import sellatec.core.data_store.api.db.dao.QrOfflineDao_Impl
import sellatec.core.data_store.api.db.dao.RatingNewDao
import sellatec.core.data_store.api.db.dao.RatingNewDao_Impl
import sellatec.core.data_store.api.db.dao.RatingTagsDao
import sellatec.core.data_store.api.db.dao.RatingTagsDao_Impl
import sellatec.core.data_store.api.db.dao.RegionsDao
import sellatec.core.data_store.api.db.dao.RegionsDao_Impl
import sellatec.core.data_store.api.db.dao.ServiceFiltersDao
import sellatec.core.data_store.api.db.dao.ServiceFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.dao.ViewedItemsDao_Impl

/**
 * Implements the DAO accessors declared by RoomDb. Each DAO sits in a Lazy field created with
 * Kotlin's default lazy mode, which is synchronized. Concurrent first calls to a getter therefore
 * still yield a single instance per database object, and a DAO that is never requested is never
 * built.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class RoomDb_Impl : RoomDb() {

    private val _favoritesDao: Lazy<FavoritesDao> = lazy { FavoritesDao_Impl(this) }

    private val _countriesDao: Lazy<CountriesDao> = lazy { CountriesDao_Impl(this) }

    private val _regionsDao: Lazy<RegionsDao> = lazy { RegionsDao_Impl(this) }

    private val _cardsDao: Lazy<CardsDao> = lazy { CardsDao_Impl(this) }


    private val _couponsDao: Lazy<CouponsDao> = lazy { CouponsDao_Impl(this) }

    private val _promoCodesDao: Lazy<PromoCodesDao> = lazy { PromoCodesDao_Impl(this) }

    private val _qrOfflineDao: Lazy<QrOfflineDao> = lazy { QrOfflineDao_Impl(this) }

    private val _loyaltyProgramDao: Lazy<LoyaltyProgramDao> = lazy { LoyaltyProgramDao_Impl(this) }

    private val _levelsDao: Lazy<LevelsDao> = lazy { LevelsDao_Impl(this) }

    private val _ratingNewDao: Lazy<RatingNewDao> = lazy { RatingNewDao_Impl(this) }

    private val _ratingTagsDao: Lazy<RatingTagsDao> = lazy { RatingTagsDao_Impl(this) }

    private val _appLinksDao: Lazy<AppLinksDao> = lazy { AppLinksDao_Impl(this) }

    private val _viewedItemsDao: Lazy<ViewedItemsDao> = lazy { ViewedItemsDao_Impl(this) }

    private val _petrolStationPointsDao: Lazy<PetrolStationPointsDao> = lazy { PetrolStationPointsDao_Impl(this) }

    private val _paymentFiltersDao: Lazy<PaymentFiltersDao> = lazy { PaymentFiltersDao_Impl(this) }

    private val _petrolStationPromoFiltersDao: Lazy<PetrolStationPromoFiltersDao> = lazy { PetrolStationPromoFiltersDao_Impl(this) }

    private val _petrolStationTypeFiltersDao: Lazy<PetrolStationTypeFiltersDao> = lazy { PetrolStationTypeFiltersDao_Impl(this) }

    private val _propertyFiltersDao: Lazy<PropertyFiltersDao> = lazy { PropertyFiltersDao_Impl() }

    private val _serviceFiltersDao: Lazy<ServiceFiltersDao> = lazy { ServiceFiltersDao_Impl() }

    private val _fuelFiltersDao: Lazy<FuelFiltersDao> = lazy { FuelFiltersDao_Impl(this) }

    private val _partnerFiltersDao: Lazy<PartnerFiltersDao> = lazy { PartnerFiltersDao_Impl(this) }

    private val _helpInfoDao: Lazy<HelpInfoDao> = lazy { HelpInfoDao_Impl(this) }

    /**
     * Each getter reads the value of its Lazy field, so the first call builds the DAO and later
     * calls return the same object. All 22 DAOs have getters, some with block bodies and some with
     * expression bodies.
     */
    override fun getFavoritesDao(): FavoritesDao {
        return _favoritesDao.value
    }

    override fun getCountriesDao(): CountriesDao {
        return _countriesDao.value
    }

    override fun getRegionsDao(): RegionsDao {
        return _regionsDao.value
    }

    override fun getCardsDao(): CardsDao {
        return _cardsDao.value
    }

    override fun getCouponsDao(): CouponsDao {
        return _couponsDao.value
    }

    override fun getPromoCodesDao(): PromoCodesDao {
        return _promoCodesDao.value
    }

    override fun getQrOfflineDao(): QrOfflineDao {
        return _qrOfflineDao.value
    }

    override fun getLoyaltyProgramDao(): LoyaltyProgramDao {
        return _loyaltyProgramDao.value
    }

    override fun getLevelsDao(): LevelsDao {
        return _levelsDao.value
    }

    override fun getRatingNewDao(): RatingNewDao {
        return _ratingNewDao.value
    }

    override fun getRatingTagsDao(): RatingTagsDao {
        return _ratingTagsDao.value
    }

    override fun getAppLinksDao(): AppLinksDao {
        return _appLinksDao.value
    }

    override fun getViewedItemsDao(): ViewedItemsDao {
        return _viewedItemsDao.value
    }

    override fun getPetrolStationPointsDao(): PetrolStationPointsDao {
        return _petrolStationPointsDao.value
    }

    /**
     * Called by Room to get the schema hooks. Passing this lets OpenDelegate.onOpen reach
     * initInvalidationTracker. Each call builds a new OpenDelegate, whose only state is that
     * reference.
     */
    public override fun createOpenDelegate(): RoomOpenDelegateMarker {
        val _openDelegate: RoomOpenDelegate = OpenDelegate(this)
        return _openDelegate
    }

    /**
     * Builds the tracker that notices writes to the listed tables. Both maps are empty because
     * this schema has no FTS shadow tables and no database views. The table names have to match
     * the CREATE statements exactly. A table missing from this list would not invalidate observers
     * of its queries.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "favorites_table",
            "countries_table",
            "regions_table",
            "cards_table",
            "qr_offline_table",
            "coupons_table",
            "promo_codes_table",
            "loyalty_program_table",
            "levels_table",
            "rating_new_table",
            "rating_tags_table",
            "app_links_table",
            "viewed_items_table",
            "petrol_station_points_table",
            "payment_filters_table",
            "petrol_station_promo_filters_table",
            "petrol_station_type_filters_table",
            "property_filters_table",
            "service_filters_table",
            "fuel_filters_table",
            "partner_filters_table",
            "help_info_table",
        )
    }

    /**
     * Returns the automatic migration steps 1 to 2, 2 to 3, 3 to 4, 4 to 5 and 5 to 6, which Room
     * chains together. For example, a database stored at version 2 passes through 2 to 3, 3 to 4,
     * 4 to 5 and 5 to 6 to reach the version 6 declared in OpenDelegate. A missing link would
     * leave databases at that version without a migration path.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return buildList {
            add(RoomDb_AutoMigration_1_2_Impl(1, 2))
            add(RoomDb_AutoMigration_2_3_Impl(2, 3))
            add(RoomDb_AutoMigration_3_4_Impl(3, 4))
            add(RoomDb_AutoMigration_4_5_Impl())
            add(RoomDb_AutoMigration_5_6_Impl())
        }
    }

    /**
     * No automatic migration here needs an AutoMigrationSpec, so the returned set is empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Maps every DAO interface to the type converter classes it needs. Each list is empty, so none
     * of the 22 DAOs requires a converter instance to be supplied when the database is built.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _daoMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _daoMap.put(FavoritesDao::class, emptyList())
        _daoMap.put(CountriesDao::class, emptyList())
        _daoMap.put(RegionsDao::class, emptyList())
        _daoMap.put(CardsDao::class, emptyList())
        _daoMap.put(CouponsDao::class, emptyList())
        _daoMap.put(PromoCodesDao::class, emptyList())
        _daoMap.put(QrOfflineDao::class, emptyList())
        _daoMap.put(LoyaltyProgramDao::class, emptyList())
        _daoMap.put(LevelsDao::class, emptyList())
        _daoMap.put(RatingNewDao::class, emptyList())
        _daoMap.put(RatingTagsDao::class, emptyList())
        _daoMap.put(AppLinksDao::class, emptyList())
        _daoMap.put(ViewedItemsDao::class, emptyList())
        _daoMap.put(PetrolStationPointsDao::class, emptyList())
        _daoMap.put(PaymentFiltersDao::class, emptyList())
        _daoMap.put(PetrolStationPromoFiltersDao::class, emptyList())
        _daoMap.put(PetrolStationTypeFiltersDao::class, emptyList())
        _daoMap.put(PropertyFiltersDao::class, emptyList())
        _daoMap.put(ServiceFiltersDao::class, emptyList())
        _daoMap.put(FuelFiltersDao::class, emptyList())
        _daoMap.put(PartnerFiltersDao::class, emptyList())
        _daoMap.put(HelpInfoDao::class, emptyList())
        return _daoMap
    }

    override fun getHelpInfoDao(): HelpInfoDao {
        return _helpInfoDao.value
    }

    override fun getPaymentFiltersDao(): PaymentFiltersDao = _paymentFiltersDao.value

    override fun getPetrolStationPromoFiltersDao(): PetrolStationPromoFiltersDao = _petrolStationPromoFiltersDao.value

    override fun getPetrolStationTypeFiltersDao(): PetrolStationTypeFiltersDao = _petrolStationTypeFiltersDao.value

    override fun getPropertyFiltersDao(): PropertyFiltersDao = _propertyFiltersDao.value

    override fun getServiceFiltersDao(): ServiceFiltersDao = _serviceFiltersDao.value

    override fun getFuelFiltersDao(): FuelFiltersDao = _fuelFiltersDao.value

    override fun getPartnerFiltersDao(): PartnerFiltersDao = _partnerFiltersDao.value

    /**
     * Deletes the rows of all 22 tables and keeps the tables themselves. room_master_table is not
     * listed, so the identity hash row survives. The false argument tells performClear that the
     * schema has no foreign keys, which matches the empty foreign-key sets in
     * OpenDelegate.onValidateSchema.
     */
    override fun clearAllTables() {
        super.performClear(false, "favorites_table", "countries_table", "regions_table", "cards_table", "qr_offline_table",
            "coupons_table", "promo_codes_table", "loyalty_program_table", "levels_table", "rating_new_table", "rating_tags_table",
            "app_links_table", "viewed_items_table", "petrol_station_points_table", "payment_filters_table",
            "petrol_station_promo_filters_table", "petrol_station_type_filters_table", "property_filters_table",
            "service_filters_table", "fuel_filters_table", "partner_filters_table", "help_info_table")
    }

    // Lets OpenDelegate, a separate class, reach the protected tracker setup.
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
