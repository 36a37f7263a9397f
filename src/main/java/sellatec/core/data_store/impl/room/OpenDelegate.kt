/*
 * Creates, drops and checks the SQLite schema of a Room database at schema version 6, and starts
 * the database's invalidation tracker once it is opened. Each of the 22 tables appears in three
 * places with the same shape: a CREATE statement in createAllTables, a DROP in dropAllTables and
 * an expected TableInfo in onValidateSchema. A change to any column, key, default or index has to
 * be made in all three places. createAllTables never alters a table that already exists, and
 * validation reports the first table whose stored layout differs from the expected one.
 */
package sellatec.core.data_store.impl.room

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Gives Room the schema version and two hash strings through the superclass constructor, and
 * implements its lifecycle hooks against the SQLiteConnection that Room passes in. The held
 * RoomDb_Impl is used only in onOpen, to start its invalidation tracker; the other hooks work on
 * the connection alone. The first hash string is the same text that createAllTables writes into
 * room_master_table. Room compares that stored row with the delegate's hashes when opening, so the
 * two copies of the string have to change together.
 */
@Suppress("ktlint:standard:property-naming", "LocalVariableName")
internal class OpenDelegate(
    private val database: RoomDb_Impl,
) : RoomOpenDelegate(6, "03d453320b66fff9cf4a21b16f329e0f", "1f0bf33b2775cff33eed3b4e4742d7e3") {
    /**
     * Builds a fresh schema by running one statement per table on the given connection. No table
     * has a foreign key to another, so only one ordering matters: the unique index on
     * viewed_items_table has to come after that table's CREATE. Every statement uses IF NOT
     * EXISTS, so a second call on an existing database does nothing to tables already present. It
     * neither adds missing columns nor changes types, and such drift is left for onValidateSchema
     * to report. The only data inserted is the final room_master_table row.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Favorites are keyed by the text id. type, date and cardId are required but not unique,
        // so several rows can point at the same cardId. No constraint ties cardId to cards_table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites_table` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `cardId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Countries are keyed by code, so inserting a second row with an existing code hits the
        // primary key constraint. What happens then depends on the conflict strategy of the DAO
        // doing the insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `countries_table` (`code` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`code`))")
        // Regions are keyed by id. countryCode is plain text with no REFERENCES clause, so a
        // region whose code has no row in countries_table is still accepted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `regions_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Card rows are keyed by cardId. The three gift columns are the only ones in this table
        // with DEFAULT clauses: '' for the two text columns and 0 for giftLevel. An INSERT that
        // omits them therefore still satisfies NOT NULL. onValidateSchema expects these same
        // defaults, so a DEFAULT changed only here can then be reported as a mismatch at the next
        // open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cards_table` (`cardId` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `shortCardNumber` TEXT NOT NULL, `isCurrentCard` INTEGER NOT NULL, `tempPassword` INTEGER NOT NULL, `balance` INTEGER NOT NULL, `cardLevel` INTEGER NOT NULL, `levelDescription` TEXT NOT NULL, `giftLevelTitle` TEXT NOT NULL DEFAULT '', `giftLevelDescription` TEXT NOT NULL DEFAULT '', `giftLevel` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cardId`))")
        // Offline QR rows are keyed by the qr text itself, so the same code cannot be stored
        // twice. cardId defaults to the quoted text '0', a TEXT value rather than the integer 0,
        // and onValidateSchema expects the default spelled with its quotes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `qr_offline_table` (`qr` TEXT NOT NULL, `cardId` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`qr`))")
        // Coupons use a surrogate INTEGER PRIMARY KEY AUTOINCREMENT. An INSERT that omits couponId
        // gets the next id from SQLite, and AUTOINCREMENT keeps the ids of deleted rows from being
        // handed out again. promoId and couponCode have no uniqueness constraint, so the same
        // coupon data can appear under several couponIds.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `coupons_table` (`couponId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `promoId` TEXT NOT NULL, `couponColor` TEXT NOT NULL, `couponCode` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `status` TEXT NOT NULL, `isValid` INTEGER NOT NULL, `expirationDate` TEXT NOT NULL)")
        // Promo codes get their own AUTOINCREMENT key, promoCodeId, separate from the text id
        // column. id carries no UNIQUE constraint, so two rows may hold the same id, and any
        // deduplication by id has to happen in the code that writes this table. The vendor fields
        // are stored in each row rather than in a table of their own.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `promo_codes_table` (`promoCodeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `active` INTEGER NOT NULL, `couponCode` TEXT NOT NULL, `couponColor` TEXT NOT NULL, `vendorId` TEXT NOT NULL, `vendorName` TEXT NOT NULL, `vendorImageUrl` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `howToUse` TEXT NOT NULL)")
        // Loyalty program content is keyed only by countryCode. languageCode is an ordinary
        // column, not part of the key, so the table holds at most one row per country: writing a
        // second language for the same country collides with the existing row. All sixteen columns
        // are required TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_program_table` (`countryCode` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `discounts` TEXT NOT NULL, `links` TEXT NOT NULL, `welcomeTitle` TEXT NOT NULL, `description` TEXT NOT NULL, `discountsTitle` TEXT NOT NULL, `additionalBonusTitle` TEXT NOT NULL, `additionalBonusDescription` TEXT NOT NULL, `bonus` TEXT NOT NULL, `title` TEXT NOT NULL, `conditionTitle` TEXT NOT NULL, `condition` TEXT NOT NULL, `howToLevelUpTitle` TEXT NOT NULL, `howToLevelUpDescription` TEXT NOT NULL, `levelUpCondition` TEXT NOT NULL, PRIMARY KEY(`countryCode`))")
        // Levels are keyed by the integer level, one row per level number. levelDescription and
        // levelImage hold integers, while bonuses and extraBonuses are TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `levels_table` (`level` INTEGER NOT NULL, `levelDescription` INTEGER NOT NULL, `levelImage` INTEGER NOT NULL, `bonuses` TEXT NOT NULL, `extraBonuses` TEXT NOT NULL, PRIMARY KEY(`level`))")
        // Rating records are keyed by orderNumber. rrn is the only column in this table without
        // NOT NULL, so a row may have no rrn. paidTotal and transactionDate are TEXT, so sorting
        // or comparing them in SQL follows text order, not numeric or time order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rating_new_table` (`orderNumber` TEXT NOT NULL, `paidTotal` TEXT NOT NULL, `stationNumber` TEXT NOT NULL, `stationAddress` TEXT NOT NULL, `transactionDate` TEXT NOT NULL, `closedOnMain` INTEGER NOT NULL, `wasRatedOrClosed` INTEGER NOT NULL, `rrn` TEXT, PRIMARY KEY(`orderNumber`))")
        // Rating tags are keyed by an integer id. With no AUTOINCREMENT keyword, SQLite may reuse
        // the id of a deleted row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rating_tags_table` (`id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // App links are keyed by a text id and have a single required TEXT payload column,
        // linksByLang.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_links_table` (`id` TEXT NOT NULL, `linksByLang` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // index is a reserved word in SQLite, which is why the column name is wrapped in
        // backticks; hand-written SQL that touches this column needs the same quoting. It is an
        // AUTOINCREMENT surrogate key, while the pair (itemType, itemId) is made unique by the
        // index created next.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `viewed_items_table` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `isViewed` INTEGER NOT NULL)")
        // Unique index over (itemType, itemId), in that order. An insert that repeats an existing
        // pair violates it, so each itemId is tracked at most once per itemType, while the same
        // itemId under two different itemType values is allowed. The name, the uniqueness and the
        // column order have to match the TableInfo.Index built in onValidateSchema.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_viewed_items_table_itemType_itemId` ON `viewed_items_table` (`itemType`, `itemId`)")
        // Station points are keyed by id. country is the only nullable column, and latitude and
        // longitude are REAL. The six TEXT columns images, banners, fuels, tags, services and
        // features carry a DEFAULT clause, so an INSERT that omits them stores the default text
        // instead of failing NOT NULL. onValidateSchema expects each of these defaults spelled
        // exactly as written here, single quotes included.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `petrol_station_points_table` (`id` TEXT NOT NULL, `country` TEXT, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `images` TEXT NOT NULL DEFAULT 'emptyList()', `banners` TEXT NOT NULL DEFAULT 'emptyList()', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `fuels` TEXT NOT NULL DEFAULT 'emptyList()', `tags` TEXT NOT NULL DEFAULT 'emptyList()', `services` TEXT NOT NULL DEFAULT 'emptyList()', `features` TEXT NOT NULL DEFAULT 'emptyList()', PRIMARY KEY(`id`))")
        // Five tables, from here through service_filters_table, share one shape: a text id primary
        // key plus a required name. They differ only in table name, and the same holds for their
        // DROP statements and validation blocks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `payment_filters_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `petrol_station_promo_filters_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `petrol_station_type_filters_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `property_filters_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `service_filters_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Fuel filters add type and countries to the id and name pair. countries is one required
        // TEXT column, not a separate table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fuel_filters_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `countries` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Partner filters store categoryName and pointIds as required TEXT. No constraint links
        // pointIds to petrol_station_points_table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `partner_filters_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `pointIds` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Help content is keyed by an integer id. language and country are ordinary required
        // columns and are not part of the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `help_info_table` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, `country` TEXT NOT NULL, `categories` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's bookkeeping table. It is not in dropAllTables, nor in the clearAllTables list of
        // RoomDb_Impl, so it outlives both a rebuild and a data wipe.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash under the fixed id 42. INSERT OR REPLACE on that one primary
        // key keeps the table at a single row, so calling createAllTables again overwrites the
        // hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03d453320b66fff9cf4a21b16f329e0f')")
    }

    /**
     * Removes every table that createAllTables creates, in the same order. IF EXISTS lets it run
     * on a partial or empty database without error. A table left out of this list would survive
     * the drop; a later createAllTables would then keep its old layout because of IF NOT EXISTS,
     * and onValidateSchema would reject it. room_master_table is not dropped, and createAllTables
     * replaces its single row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `favorites_table`")
        connection.execSQL("DROP TABLE IF EXISTS `countries_table`")
        connection.execSQL("DROP TABLE IF EXISTS `regions_table`")
        connection.execSQL("DROP TABLE IF EXISTS `cards_table`")
        connection.execSQL("DROP TABLE IF EXISTS `qr_offline_table`")
        connection.execSQL("DROP TABLE IF EXISTS `coupons_table`")
        connection.execSQL("DROP TABLE IF EXISTS `promo_codes_table`")
        connection.execSQL("DROP TABLE IF EXISTS `loyalty_program_table`")
        connection.execSQL("DROP TABLE IF EXISTS `levels_table`")
        connection.execSQL("DROP TABLE IF EXISTS `rating_new_table`")
        connection.execSQL("DROP TABLE IF EXISTS `rating_tags_table`")
        connection.execSQL("DROP TABLE IF EXISTS `app_links_table`")
        // SQLite deletes index_viewed_items_table_itemType_itemId together with its table, so no
        // separate DROP INDEX is needed.
        connection.execSQL("DROP TABLE IF EXISTS `viewed_items_table`")
        connection.execSQL("DROP TABLE IF EXISTS `petrol_station_points_table`")
        connection.execSQL("DROP TABLE IF EXISTS `payment_filters_table`")
        connection.execSQL("DROP TABLE IF EXISTS `petrol_station_promo_filters_table`")
        connection.execSQL("DROP TABLE IF EXISTS `petrol_station_type_filters_table`")
        connection.execSQL("DROP TABLE IF EXISTS `property_filters_table`")
        connection.execSQL("DROP TABLE IF EXISTS `service_filters_table`")
        connection.execSQL("DROP TABLE IF EXISTS `fuel_filters_table`")
        connection.execSQL("DROP TABLE IF EXISTS `partner_filters_table`")
        connection.execSQL("DROP TABLE IF EXISTS `help_info_table`")
    }

    /**
     * Runs before migration steps are applied. dropFtsSyncTriggers removes the triggers Room uses
     * to keep full-text-search tables in sync. No table in this schema is an FTS table, and
     * RoomDb_Impl gives its tracker an empty shadow-table map.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Left empty: this schema needs no work after migrations.
     */
    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    /**
     * Called when the database is opened. It hands the connection to RoomDb_Impl, whose tracker
     * watches the 22 tables listed in createInvalidationTracker. Without this call, observers of
     * those tables would not be told about writes.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Left empty: createAllTables does all of the table creation, and no seed rows are inserted
     * besides the room_master_table row.
     */
    override fun onCreate(connection: SQLiteConnection) = Unit

    // Compares each entity's expected table layout with the one found in the database.
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Expected columns of favorites_table, keyed by column name. Each Column mirrors one
        // column of the CREATE statement: its type, its NOT NULL flag, primaryKeyPosition and its
        // default. primaryKeyPosition is 1 for the single key column and 0 for the rest. The same
        // pattern repeats for every table below, so changing a column in createAllTables means
        // editing its entry here too. The map key, the name field and the SQL column name all have
        // to match.
        val _columnsFavoritesEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "type" to
                    TableInfo.Column(
                        name = "type",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "date" to
                    TableInfo.Column(
                        name = "date",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "cardId" to
                    TableInfo.Column(
                        name = "cardId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        // No foreign keys are expected, because no CREATE statement has a REFERENCES clause. This
        // set is compared with what TableInfo.read finds, so adding a REFERENCES clause means
        // adding a matching TableInfo.ForeignKey here.
        val _foreignKeysFavoritesEntity = mutableSetOf<TableInfo.ForeignKey>()
        // No indices are expected on favorites_table. Only viewed_items_table gets an Index entry
        // below, matching the single CREATE INDEX in createAllTables.
        val _indicesFavoritesEntity = mutableSetOf<TableInfo.Index>()
        // Expected layout assembled from the table name, columns, foreign keys and indices. Its
        // string form is what appears after Expected in the failure message.
        val _infoFavoritesEntity = TableInfo("favorites_table", _columnsFavoritesEntity, _foreignKeysFavoritesEntity, _indicesFavoritesEntity)
        // Reads the layout actually present on the connection for favorites_table. A missing table
        // reads back with no columns, so it never equals the expected layout.
        val _existingFavoritesEntity = TableInfo.read(connection, "favorites_table")
        // Checks run one after another with an early return. The first mismatching table ends
        // validation and the tables after it are not examined, so the message names only one table
        // even when several differ.
        if (!_infoFavoritesEntity.equals(_existingFavoritesEntity)) {
            // The mismatch result is false plus a message naming the table and its entity class,
            // followed by both layouts. For example, if the date column were missing on disk, the
            // text would show four columns after Expected and three after Found.
            return ValidationResult(
                false,
                "favorites_table(sellatec.core.data_store.api.db.entities.FavoritesEntity).\n Expected:\n" + _infoFavoritesEntity + "\n Found:\n" + _existingFavoritesEntity,
            )
        }
        // countries_table: code is the key column at position 1, and title is a required text
        // column, matching the CREATE statement.
        val _columnsCountryEntity =
            mutableMapOf(
                "code" to
                    TableInfo.Column(
                        name = "code",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "title" to
                    TableInfo.Column(
                        name = "title",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysCountryEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCountryEntity = mutableSetOf<TableInfo.Index>()
        val _infoCountryEntity = TableInfo("countries_table", _columnsCountryEntity, _foreignKeysCountryEntity, _indicesCountryEntity)
        val _existingCountryEntity = TableInfo.read(connection, "countries_table")
        if (!_infoCountryEntity.equals(_existingCountryEntity)) {
            return ValidationResult(
                false,
                "countries_table(sellatec.core.data_store.api.db.entities.CountryEntity).\n Expected:\n" + _infoCountryEntity + "\n Found:\n" + _existingCountryEntity,
            )
        }
        // regions_table expects three required TEXT columns with id as the key. countryCode has no
        // foreign key, so the foreign-key set stays empty.
        val _columnsRegionsEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "countryCode" to
                    TableInfo.Column(
                        name = "countryCode",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysRegionsEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRegionsEntity = mutableSetOf<TableInfo.Index>()
        val _infoRegionsEntity = TableInfo("regions_table", _columnsRegionsEntity, _foreignKeysRegionsEntity, _indicesRegionsEntity)
        val _existingRegionsEntity = TableInfo.read(connection, "regions_table")
        if (!_infoRegionsEntity.equals(_existingRegionsEntity)) {
            return ValidationResult(
                false,
                "regions_table(sellatec.core.data_store.api.db.entities.RegionsEntity).\n Expected:\n" + _infoRegionsEntity + "\n Found:\n" + _existingRegionsEntity,
            )
        }
        // Expected cards_table columns. giftLevelTitle and giftLevelDescription expect the default
        // written as two single quotes, an empty-string literal, and giftLevel expects 0, exactly
        // as the DEFAULT clauses are written in createAllTables. Every other column has
        // defaultValue null because its SQL has no DEFAULT clause.
        val _columnsCardEntity =
            mutableMapOf(
                "cardId" to
                    TableInfo.Column(
                        name = "cardId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "cardNumber" to
                    TableInfo.Column(
                        name = "cardNumber",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "shortCardNumber" to
                    TableInfo.Column(
                        name = "shortCardNumber",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "isCurrentCard" to
                    TableInfo.Column(
                        name = "isCurrentCard",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "tempPassword" to
                    TableInfo.Column(
                        name = "tempPassword",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "balance" to
                    TableInfo.Column(
                        name = "balance",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "cardLevel" to
                    TableInfo.Column(
                        name = "cardLevel",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "levelDescription" to
                    TableInfo.Column(
                        name = "levelDescription",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "giftLevelTitle" to
                    TableInfo.Column(
                        name = "giftLevelTitle",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "''",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "giftLevelDescription" to
                    TableInfo.Column(
                        name = "giftLevelDescription",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "''",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "giftLevel" to
                    TableInfo.Column(
                        name = "giftLevel",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "0",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysCardEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCardEntity = mutableSetOf<TableInfo.Index>()
        val _infoCardEntity = TableInfo("cards_table", _columnsCardEntity, _foreignKeysCardEntity, _indicesCardEntity)
        val _existingCardEntity = TableInfo.read(connection, "cards_table")
        if (!_infoCardEntity.equals(_existingCardEntity)) {
            return ValidationResult(
                false,
                "cards_table(sellatec.core.data_store.api.db.entities.CardEntity).\n Expected:\n" + _infoCardEntity + "\n Found:\n" + _existingCardEntity,
            )
        }
        // qr_offline_table: the cardId default is written as the SQL literal '0' with its single
        // quotes kept, the same way the DEFAULT clause spells it.
        val _columnsQrEntity =
            mutableMapOf(
                "qr" to
                    TableInfo.Column(
                        name = "qr",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "cardId" to
                    TableInfo.Column(
                        name = "cardId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "'0'",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysQrEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesQrEntity = mutableSetOf<TableInfo.Index>()
        // The table name string is used twice, in the expected TableInfo and in TableInfo.read.
        // Both have to equal the name used in createAllTables, or the read finds no columns and
        // the table fails.
        val _infoQrEntity = TableInfo("qr_offline_table", _columnsQrEntity, _foreignKeysQrEntity, _indicesQrEntity)
        val _existingQrEntity = TableInfo.read(connection, "qr_offline_table")
        if (!_infoQrEntity.equals(_existingQrEntity)) {
            return ValidationResult(
                false,
                "qr_offline_table(sellatec.core.data_store.api.db.entities.QrEntity).\n Expected:\n" + _infoQrEntity + "\n Found:\n" + _existingQrEntity,
            )
        }
        // coupons_table: couponId is an INTEGER key at position 1. The Column values built here
        // carry no AUTOINCREMENT flag, so that keyword in createAllTables is not part of what this
        // check compares.
        val _columnsCouponEntity =
            mutableMapOf(
                "couponId" to
                    TableInfo.Column(
                        name = "couponId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "title" to
                    TableInfo.Column(
                        name = "title",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "promoId" to
                    TableInfo.Column(
                        name = "promoId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "couponColor" to
                    TableInfo.Column(
                        name = "couponColor",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "couponCode" to
                    TableInfo.Column(
                        name = "couponCode",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "imageUrl" to
                    TableInfo.Column(
                        name = "imageUrl",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "status" to
                    TableInfo.Column(
                        name = "status",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "isValid" to
                    TableInfo.Column(
                        name = "isValid",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "expirationDate" to
                    TableInfo.Column(
                        name = "expirationDate",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysCouponEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCouponEntity = mutableSetOf<TableInfo.Index>()
        val _infoCouponEntity = TableInfo("coupons_table", _columnsCouponEntity, _foreignKeysCouponEntity, _indicesCouponEntity)
        val _existingCouponEntity = TableInfo.read(connection, "coupons_table")
        if (!_infoCouponEntity.equals(_existingCouponEntity)) {
            return ValidationResult(
                false,
                "coupons_table(sellatec.core.data_store.api.db.entities.CouponEntity).\n Expected:\n" + _infoCouponEntity + "\n Found:\n" + _existingCouponEntity,
            )
        }
        // promo_codes_table expects twelve columns. promoCodeId is the only key, and the text id
        // is an ordinary required column with no index.
        val _columnsPromoCodeEntity =
            mutableMapOf(
                "promoCodeId" to
                    TableInfo.Column(
                        name = "promoCodeId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "imageUrl" to
                    TableInfo.Column(
                        name = "imageUrl",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "active" to
                    TableInfo.Column(
                        name = "active",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "couponCode" to
                    TableInfo.Column(
                        name = "couponCode",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "couponColor" to
                    TableInfo.Column(
                        name = "couponColor",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "vendorId" to
                    TableInfo.Column(
                        name = "vendorId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "vendorName" to
                    TableInfo.Column(
                        name = "vendorName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "vendorImageUrl" to
                    TableInfo.Column(
                        name = "vendorImageUrl",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "expirationDate" to
                    TableInfo.Column(
                        name = "expirationDate",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "howToUse" to
                    TableInfo.Column(
                        name = "howToUse",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysPromoCodeEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPromoCodeEntity = mutableSetOf<TableInfo.Index>()
        val _infoPromoCodeEntity = TableInfo("promo_codes_table", _columnsPromoCodeEntity, _foreignKeysPromoCodeEntity, _indicesPromoCodeEntity)
        val _existingPromoCodeEntity = TableInfo.read(connection, "promo_codes_table")
        if (!_infoPromoCodeEntity.equals(_existingPromoCodeEntity)) {
            return ValidationResult(
                false,
                "promo_codes_table(sellatec.core.data_store.api.db.entities.PromoCodeEntity).\n Expected:\n" + _infoPromoCodeEntity + "\n Found:\n" + _existingPromoCodeEntity,
            )
        }
        // loyalty_program_table expects sixteen required TEXT columns with countryCode alone at
        // key position 1. languageCode sits at position 0, so it is not part of the key.
        val _columnsLoyaltyProgramEntity =
            mutableMapOf(
                "countryCode" to
                    TableInfo.Column(
                        name = "countryCode",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "languageCode" to
                    TableInfo.Column(
                        name = "languageCode",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "discounts" to
                    TableInfo.Column(
                        name = "discounts",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "links" to
                    TableInfo.Column(
                        name = "links",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "welcomeTitle" to
                    TableInfo.Column(
                        name = "welcomeTitle",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "description" to
                    TableInfo.Column(
                        name = "description",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "discountsTitle" to
                    TableInfo.Column(
                        name = "discountsTitle",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "additionalBonusTitle" to
                    TableInfo.Column(
                        name = "additionalBonusTitle",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "additionalBonusDescription" to
                    TableInfo.Column(
                        name = "additionalBonusDescription",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "bonus" to
                    TableInfo.Column(
                        name = "bonus",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "title" to
                    TableInfo.Column(
                        name = "title",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "conditionTitle" to
                    TableInfo.Column(
                        name = "conditionTitle",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "condition" to
                    TableInfo.Column(
                        name = "condition",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "howToLevelUpTitle" to
                    TableInfo.Column(
                        name = "howToLevelUpTitle",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "howToLevelUpDescription" to
                    TableInfo.Column(
                        name = "howToLevelUpDescription",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "levelUpCondition" to
                    TableInfo.Column(
                        name = "levelUpCondition",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysLoyaltyProgramEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesLoyaltyProgramEntity = mutableSetOf<TableInfo.Index>()
        val _infoLoyaltyProgramEntity =
            TableInfo("loyalty_program_table", _columnsLoyaltyProgramEntity, _foreignKeysLoyaltyProgramEntity, _indicesLoyaltyProgramEntity)
        val _existingLoyaltyProgramEntity = TableInfo.read(connection, "loyalty_program_table")
        if (!_infoLoyaltyProgramEntity.equals(_existingLoyaltyProgramEntity)) {
            return ValidationResult(
                false,
                "loyalty_program_table(sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity).\n Expected:\n" + _infoLoyaltyProgramEntity + "\n Found:\n" + _existingLoyaltyProgramEntity,
            )
        }
        // levels_table: three INTEGER columns (level, levelDescription, levelImage) and two TEXT
        // columns, with level as the key.
        val _columnsLevelEntity =
            mutableMapOf(
                "level" to
                    TableInfo.Column(
                        name = "level",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "levelDescription" to
                    TableInfo.Column(
                        name = "levelDescription",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "levelImage" to
                    TableInfo.Column(
                        name = "levelImage",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "bonuses" to
                    TableInfo.Column(
                        name = "bonuses",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "extraBonuses" to
                    TableInfo.Column(
                        name = "extraBonuses",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysLevelEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesLevelEntity = mutableSetOf<TableInfo.Index>()
        val _infoLevelEntity = TableInfo("levels_table", _columnsLevelEntity, _foreignKeysLevelEntity, _indicesLevelEntity)
        val _existingLevelEntity = TableInfo.read(connection, "levels_table")
        if (!_infoLevelEntity.equals(_existingLevelEntity)) {
            return ValidationResult(
                false,
                "levels_table(sellatec.core.data_store.api.db.entities.LevelEntity).\n Expected:\n" + _infoLevelEntity + "\n Found:\n" + _existingLevelEntity,
            )
        }
        // rating_new_table: rrn is the one column expected with notNull false. The stored column
        // has to be nullable as well, because a NOT NULL rrn on disk would not equal this entry.
        val _columnsRatingNewEntity =
            mutableMapOf(
                "orderNumber" to
                    TableInfo.Column(
                        name = "orderNumber",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "paidTotal" to
                    TableInfo.Column(
                        name = "paidTotal",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "stationNumber" to
                    TableInfo.Column(
                        name = "stationNumber",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "stationAddress" to
                    TableInfo.Column(
                        name = "stationAddress",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "transactionDate" to
                    TableInfo.Column(
                        name = "transactionDate",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "closedOnMain" to
                    TableInfo.Column(
                        name = "closedOnMain",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "wasRatedOrClosed" to
                    TableInfo.Column(
                        name = "wasRatedOrClosed",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "rrn" to
                    TableInfo.Column(
                        name = "rrn",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysRatingNewEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRatingNewEntity = mutableSetOf<TableInfo.Index>()
        val _infoRatingNewEntity = TableInfo("rating_new_table", _columnsRatingNewEntity, _foreignKeysRatingNewEntity, _indicesRatingNewEntity)
        val _existingRatingNewEntity = TableInfo.read(connection, "rating_new_table")
        if (!_infoRatingNewEntity.equals(_existingRatingNewEntity)) {
            return ValidationResult(
                false,
                "rating_new_table(sellatec.core.data_store.api.db.entities.RatingNewEntity).\n Expected:\n" + _infoRatingNewEntity + "\n Found:\n" + _existingRatingNewEntity,
            )
        }
        // rating_tags_table: an integer id key plus the required text columns tag and title.
        val _columnsRatingTagEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "tag" to
                    TableInfo.Column(
                        name = "tag",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "title" to
                    TableInfo.Column(
                        name = "title",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysRatingTagEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRatingTagEntity = mutableSetOf<TableInfo.Index>()
        val _infoRatingTagEntity = TableInfo("rating_tags_table", _columnsRatingTagEntity, _foreignKeysRatingTagEntity, _indicesRatingTagEntity)
        val _existingRatingTagEntity = TableInfo.read(connection, "rating_tags_table")
        if (!_infoRatingTagEntity.equals(_existingRatingTagEntity)) {
            return ValidationResult(
                false,
                "rating_tags_table(sellatec.core.data_store.api.db.entities.RatingTagEntity).\n Expected:\n" + _infoRatingTagEntity + "\n Found:\n" + _existingRatingTagEntity,
            )
        }
        // app_links_table: a text id key plus the required linksByLang column.
        val _columnsAppLinksEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "linksByLang" to
                    TableInfo.Column(
                        name = "linksByLang",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysAppLinksEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesAppLinksEntity = mutableSetOf<TableInfo.Index>()
        val _infoAppLinksEntity = TableInfo("app_links_table", _columnsAppLinksEntity, _foreignKeysAppLinksEntity, _indicesAppLinksEntity)
        val _existingAppLinksEntity = TableInfo.read(connection, "app_links_table")
        if (!_infoAppLinksEntity.equals(_existingAppLinksEntity)) {
            return ValidationResult(
                false,
                "app_links_table(sellatec.core.data_store.api.db.entities.AppLinksEntity).\n Expected:\n" + _infoAppLinksEntity + "\n Found:\n" + _existingAppLinksEntity,
            )
        }
        // viewed_items_table: the key column appears here as plain index without backticks,
        // because it is only a map key and a name string, not SQL.
        val _columnsViewedItemEntity =
            mutableMapOf(
                "index" to
                    TableInfo.Column(
                        name = "index",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "itemId" to
                    TableInfo.Column(
                        name = "itemId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "itemType" to
                    TableInfo.Column(
                        name = "itemType",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "isViewed" to
                    TableInfo.Column(
                        name = "isViewed",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysViewedItemEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesViewedItemEntity = mutableSetOf<TableInfo.Index>()
        // The one expected index in the schema: unique (true), over itemType then itemId, both
        // ascending. The name, the uniqueness flag and the column order all have to agree with the
        // CREATE UNIQUE INDEX in createAllTables. For example, an index on (itemId, itemType)
        // would make this table fail validation.
        _indicesViewedItemEntity.add(
            TableInfo.Index("index_viewed_items_table_itemType_itemId", true, listOf("itemType", "itemId"), listOf("ASC", "ASC")),
        )
        val _infoViewedItemEntity = TableInfo("viewed_items_table", _columnsViewedItemEntity, _foreignKeysViewedItemEntity, _indicesViewedItemEntity)
        val _existingViewedItemEntity = TableInfo.read(connection, "viewed_items_table")
        if (!_infoViewedItemEntity.equals(_existingViewedItemEntity)) {
            return ValidationResult(
                false,
                "viewed_items_table(sellatec.core.data_store.api.db.entities.ViewedItemEntity).\n Expected:\n" + _infoViewedItemEntity + "\n Found:\n" + _existingViewedItemEntity,
            )
        }
        // petrol_station_points_table: country is the only column expected with notNull false, and
        // latitude and longitude are REAL. Six TEXT columns expect a default spelled as in
        // createAllTables, single quotes included.
        val _columnsPetrolStationPointEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "country" to
                    TableInfo.Column(
                        name = "country",
                        type = "TEXT",
                        notNull = false,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "address" to
                    TableInfo.Column(
                        name = "address",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "images" to
                    TableInfo.Column(
                        name = "images",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "'emptyList()'",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "banners" to
                    TableInfo.Column(
                        name = "banners",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "'emptyList()'",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "latitude" to
                    TableInfo.Column(
                        name = "latitude",
                        type = "REAL",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "longitude" to
                    TableInfo.Column(
                        name = "longitude",
                        type = "REAL",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "fuels" to
                    TableInfo.Column(
                        name = "fuels",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "'emptyList()'",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "tags" to
                    TableInfo.Column(
                        name = "tags",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "'emptyList()'",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "services" to
                    TableInfo.Column(
                        name = "services",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "'emptyList()'",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "features" to
                    TableInfo.Column(
                        name = "features",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = "'emptyList()'",
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysPetrolStationPointEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPetrolStationPointEntity = mutableSetOf<TableInfo.Index>()
        val _infoPetrolStationPointEntity =
            TableInfo("petrol_station_points_table", _columnsPetrolStationPointEntity, _foreignKeysPetrolStationPointEntity, _indicesPetrolStationPointEntity)
        val _existingPetrolStationPointEntity = TableInfo.read(connection, "petrol_station_points_table")
        if (!_infoPetrolStationPointEntity.equals(_existingPetrolStationPointEntity)) {
            return ValidationResult(
                false,
                "petrol_station_points_table(sellatec.core.data_store.api.db.entities.PetrolStationPointEntity).\n Expected:\n" + _infoPetrolStationPointEntity + "\n Found:\n" + _existingPetrolStationPointEntity,
            )
        }
        // payment_filters_table is the first of five validations with the same two columns, an id
        // key and a required name. The blocks for the promo, type, property and service filters
        // differ only in table and entity names.
        val _columnsPaymentFilterEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysPaymentFilterEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPaymentFilterEntity = mutableSetOf<TableInfo.Index>()
        val _infoPaymentFilterEntity = TableInfo("payment_filters_table", _columnsPaymentFilterEntity, _foreignKeysPaymentFilterEntity, _indicesPaymentFilterEntity)
        val _existingPaymentFilterEntity = TableInfo.read(connection, "payment_filters_table")
        if (!_infoPaymentFilterEntity.equals(_existingPaymentFilterEntity)) {
            return ValidationResult(
                false,
                "payment_filters_table(sellatec.core.data_store.api.db.entities.PaymentFilterEntity).\n Expected:\n" + _infoPaymentFilterEntity + "\n Found:\n" + _existingPaymentFilterEntity,
            )
        }
        val _columnsPetrolStationPromoFilterEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysPetrolStationPromoFilterEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPetrolStationPromoFilterEntity = mutableSetOf<TableInfo.Index>()
        val _infoPetrolStationPromoFilterEntity =
            TableInfo(
                "petrol_station_promo_filters_table",
                _columnsPetrolStationPromoFilterEntity,
                _foreignKeysPetrolStationPromoFilterEntity,
                _indicesPetrolStationPromoFilterEntity,
            )
        val _existingPetrolStationPromoFilterEntity = TableInfo.read(connection, "petrol_station_promo_filters_table")
        if (!_infoPetrolStationPromoFilterEntity.equals(_existingPetrolStationPromoFilterEntity)) {
            return ValidationResult(
                false,
                "petrol_station_promo_filters_table(sellatec.core.data_store.api.db.entities.PetrolStationPromoFilterEntity).\n Expected:\n" +
                    _infoPetrolStationPromoFilterEntity + "\n Found:\n" + _existingPetrolStationPromoFilterEntity,
            )
        }
        val _columnsPetrolStationTypeFilterEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysPetrolStationTypeFilterEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPetrolStationTypeFilterEntity = mutableSetOf<TableInfo.Index>()
        val _infoPetrolStationTypeFilterEntity =
            TableInfo(
                "petrol_station_type_filters_table",
                _columnsPetrolStationTypeFilterEntity,
                _foreignKeysPetrolStationTypeFilterEntity,
                _indicesPetrolStationTypeFilterEntity,
            )
        val _existingPetrolStationTypeFilterEntity = TableInfo.read(connection, "petrol_station_type_filters_table")
        if (!_infoPetrolStationTypeFilterEntity.equals(_existingPetrolStationTypeFilterEntity)) {
            return ValidationResult(
                false,
                "petrol_station_type_filters_table(sellatec.core.data_store.api.db.entities.PetrolStationTypeFilterEntity).\n Expected:\n" +
                    _infoPetrolStationTypeFilterEntity + "\n Found:\n" + _existingPetrolStationTypeFilterEntity,
            )
        }
        val _columnsPropertyFilterEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysPropertyFilterEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPropertyFilterEntity = mutableSetOf<TableInfo.Index>()
        val _infoPropertyFilterEntity = TableInfo("property_filters_table", _columnsPropertyFilterEntity, _foreignKeysPropertyFilterEntity, _indicesPropertyFilterEntity)
        val _existingPropertyFilterEntity = TableInfo.read(connection, "property_filters_table")
        if (!_infoPropertyFilterEntity.equals(_existingPropertyFilterEntity)) {
            return ValidationResult(
                false,
                "property_filters_table(sellatec.core.data_store.api.db.entities.PropertyFilterEntity).\n Expected:\n" + _infoPropertyFilterEntity + "\n Found:\n" + _existingPropertyFilterEntity,
            )
        }
        val _columnsServiceFilterEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysServiceFilterEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesServiceFilterEntity = mutableSetOf<TableInfo.Index>()
        val _infoServiceFilterEntity = TableInfo("service_filters_table", _columnsServiceFilterEntity, _foreignKeysServiceFilterEntity, _indicesServiceFilterEntity)
        val _existingServiceFilterEntity = TableInfo.read(connection, "service_filters_table")
        if (!_infoServiceFilterEntity.equals(_existingServiceFilterEntity)) {
            return ValidationResult(
                false,
                "service_filters_table(sellatec.core.data_store.api.db.entities.ServiceFilterEntity).\n Expected:\n" + _infoServiceFilterEntity + "\n Found:\n" + _existingServiceFilterEntity,
            )
        }
        // fuel_filters_table: an id key plus name, type and countries, all required TEXT.
        val _columnsFuelFilterEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "type" to
                    TableInfo.Column(
                        name = "type",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "countries" to
                    TableInfo.Column(
                        name = "countries",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysFuelFilterEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesFuelFilterEntity = mutableSetOf<TableInfo.Index>()
        val _infoFuelFilterEntity = TableInfo("fuel_filters_table", _columnsFuelFilterEntity, _foreignKeysFuelFilterEntity, _indicesFuelFilterEntity)
        val _existingFuelFilterEntity = TableInfo.read(connection, "fuel_filters_table")
        if (!_infoFuelFilterEntity.equals(_existingFuelFilterEntity)) {
            return ValidationResult(
                false,
                "fuel_filters_table(sellatec.core.data_store.api.db.entities.FuelFilterEntity).\n Expected:\n" + _infoFuelFilterEntity + "\n Found:\n" + _existingFuelFilterEntity,
            )
        }
        // partner_filters_table: an id key plus name, categoryName and pointIds, all required
        // TEXT.
        val _columnsPartnerFilterEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "name" to
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "categoryName" to
                    TableInfo.Column(
                        name = "categoryName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "pointIds" to
                    TableInfo.Column(
                        name = "pointIds",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysPartnerFilterEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPartnerFilterEntity = mutableSetOf<TableInfo.Index>()
        val _infoPartnerFilterEntity = TableInfo("partner_filters_table", _columnsPartnerFilterEntity, _foreignKeysPartnerFilterEntity, _indicesPartnerFilterEntity)
        val _existingPartnerFilterEntity = TableInfo.read(connection, "partner_filters_table")
        if (!_infoPartnerFilterEntity.equals(_existingPartnerFilterEntity)) {
            return ValidationResult(
                false,
                "partner_filters_table(sellatec.core.data_store.api.db.entities.PartnerFilterEntity).\n Expected:\n" + _infoPartnerFilterEntity + "\n Found:\n" + _existingPartnerFilterEntity,
            )
        }
        // help_info_table: an integer id key plus language, country and categories as required
        // TEXT.
        val _columnsHelpInfoEntity =
            mutableMapOf(
                "id" to
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "language" to
                    TableInfo.Column(
                        name = "language",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "country" to
                    TableInfo.Column(
                        name = "country",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "categories" to
                    TableInfo.Column(
                        name = "categories",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val _foreignKeysHelpInfoEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesHelpInfoEntity = mutableSetOf<TableInfo.Index>()
        val _infoHelpInfoEntity = TableInfo("help_info_table", _columnsHelpInfoEntity, _foreignKeysHelpInfoEntity, _indicesHelpInfoEntity)
        val _existingHelpInfoEntity = TableInfo.read(connection, "help_info_table")
        if (!_infoHelpInfoEntity.equals(_existingHelpInfoEntity)) {
            return ValidationResult(
                false,
                "help_info_table(sellatec.core.data_store.api.db.entities.HelpInfoEntity).\n Expected:\n" + _infoHelpInfoEntity + "\n Found:\n" + _existingHelpInfoEntity,
            )
        }
        // Reached only when all 22 tables matched. The message is null because a passing result
        // has nothing to report.
        return ValidationResult(true, null)
    }
}
