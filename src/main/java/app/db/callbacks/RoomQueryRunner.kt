/*
 * Runs one of many single-argument operations, chosen by the kind fixed at construction, so an
 * instance always does the same thing. Kinds 0 to 16 take a SQLiteConnection and run a fixed SQL
 * statement on one table: they count rows, delete every row, or read rows into entity objects,
 * with list-like text columns decoded by the converter objects. Kinds 17 to 28 and every other
 * value do small conversions on a regex match, a number, a flag, a layout result or a network
 * response. Each branch casts arg to the type it expects, so a mismatched argument throws a cast
 * exception.
 */
package app.db.callbacks

import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.text.MatchResult
import sellatec.core.common.utils.PhoneParams
import sellatec.core.common.utils.formatPhone
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.common.utils.groupByFour
import sellatec.core.data_store.api.db.entities.AdditionalBlockEntity
import sellatec.core.data_store.api.db.entities.HowToLevelUpEntity
import sellatec.core.data_store.api.db.entities.LevelEntity
import sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity
import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity
import sellatec.core.data_store.api.db.entities.PromoCodeEntity
import sellatec.core.data_store.api.db.entities.QrEntity
import sellatec.core.data_store.api.db.entities.RatingNewEntity
import sellatec.core.data_store.api.db.entities.RatingTagEntity
import sellatec.core.data_store.api.db.entities.RegionsEntity
import sellatec.core.data_store.api.db.entities.SpendEntity
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.data_store.api.db.entities.WelcomeBlockEntity
import sellatec.core.data_store.impl.room.converters.LevelEntityConverters
import sellatec.core.data_store.impl.room.converters.LoyaltyProgramEntityConverters
import sellatec.core.data_store.impl.room.converters.PetrolStationEntityConverters
import sellatec.core.data_store.impl.room.converters.PrimitiveListConverters
import sellatec.core.network.api.agreement.response.AgreementCardsResponse
import sellatec.core.network.api.cards.models.response.CardAuthResponse
import sellatec.core.network.api.user.response.CardCodeSendResponse
import sellatec.core.network.api.user.response.CardCodeVerifyResponse
import sellatec.feature.account_deletion.api.domain.models.DeletionCard
import sellatec.feature.account_deletion.api.domain.models.DeletionCardList
import sellatec.feature.cards.api.domain.models.CardAuth
import sellatec.feature.cards.api.domain.models.CardCodeSend
import sellatec.feature.cards.api.domain.models.CardCodeVerify

// One shared callback; [kind] selects the query or mapping that is run.
class RoomQueryRunner(val kind: Int) : (Any?) -> Any? {

    /**
     * Accepts a second argument and discards it, so the instance behaves exactly like
     * RoomQueryRunner(kind).
     */
    constructor(kind: Int, ignored: Any?) : this(kind)

    /**
     * The result type depends on the kind: Int for the row count, Unit for the deletes and kind
     * 18, a list of entities for the table reads, a nullable RatingNewEntity for kind 11, and a
     * plain value or domain model for the rest. Callers must cast the Any? they get back.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // Counts help info rows. COUNT(id) skips rows whose id is NULL, and an empty table
            // yields one row holding 0.
            0 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "SELECT COUNT(id) FROM help_info_table"
                // prepare compiles the SQL on the caller's connection. Nothing in this branch
                // opens a transaction, so any grouping with other writes is up to whoever invokes
                // the runner.
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // step returns true when a result row is ready. COUNT always produces one row,
                    // so the 0 fallback applies only if no row comes back. toInt keeps the low 32
                    // bits of the Long.
                    if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                } finally {
                    // Closing in finally releases the statement whether stepping succeeds or
                    // throws, and every database branch below repeats this pattern.
                    _stmt.close()
                }
            }
            // Deletes every help info row. A single step runs the DELETE. Its Boolean result is
            // dropped, so callers learn nothing about how many rows were removed.
            1 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "DELETE FROM help_info_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Makes Unit the value of the run block, so the Boolean from step is not returned.
                Unit
            }
            // Reads every level row into a LevelEntity. The query has no ORDER BY, so rows come in
            // whatever order SQLite returns them, and an empty table gives an empty list.
            2 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "SELECT `levels_table`.`level` AS `level`, `levels_table`.`levelDescription` AS `levelDescription`, `levels_table`.`levelImage` AS `levelImage`, `levels_table`.`bonuses` AS `bonuses`, `levels_table`.`extraBonuses` AS `extraBonuses` FROM levels_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // Column positions are hard-coded to match the SELECT list, from level at 0 to
                    // extraBonuses at 4. Reordering the SELECT means updating these indices too.
                    val _columnIndexOfLevel: Int = 0
                    val _columnIndexOfLevelDescription: Int = 1
                    val _columnIndexOfLevelImage: Int = 2
                    val _columnIndexOfBonuses: Int = 3
                    val _columnIndexOfExtraBonuses: Int = 4
                    val _result: MutableList<LevelEntity> = mutableListOf()
                    // Each step moves to the next row and returns false after the last one, which
                    // ends the loop. Each row adds exactly one entity to the list.
                    while (_stmt.step()) {
                        var _item: LevelEntity
                        val _tmpLevel: Int
                        // level, levelDescription and levelImage are read as integers and narrowed
                        // from Long to Int.
                        _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
                        val _tmpLevelDescription: Int
                        _tmpLevelDescription = _stmt.getLong(_columnIndexOfLevelDescription).toInt()
                        val _tmpLevelImage: Int
                        _tmpLevelImage = _stmt.getLong(_columnIndexOfLevelImage).toInt()
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfBonuses)
                        // bonuses and extraBonuses hold text that LevelEntityConverters turns into
                        // bonus entities. If a converter throws, the exception leaves this branch
                        // after finally has closed the statement.
                        val _tmpBonuses = LevelEntityConverters.jsonToBonusEntities(_tmp)
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfExtraBonuses)
                        val _tmpExtraBonuses = LevelEntityConverters.jsonToExtraBonusEntities(_tmp_1)
                        _item =
                            LevelEntity(
                                level = _tmpLevel,
                                levelDescription = _tmpLevelDescription,
                                levelImage = _tmpLevelImage,
                                bonuses = _tmpBonuses,
                                extraBonuses = _tmpExtraBonuses,
                            )
                        _result.add(_item)
                    }
                    // The list is returned from inside try, and finally still closes the statement
                    // before the value leaves the block.
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every level row, using the same single-step pattern as kind 1.
            3 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "DELETE FROM levels_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Reads every loyalty program row and rebuilds its nested blocks from flat columns.
            4 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "SELECT `welcomeTitle`, `description`, `discountsTitle`, `additionalBonusTitle`, `additionalBonusDescription`, `bonus`, `title`, `conditionTitle`, `condition`, `howToLevelUpTitle`, `howToLevelUpDescription`, `levelUpCondition`, `loyalty_program_table`.`countryCode` AS `countryCode`, `loyalty_program_table`.`languageCode` AS `languageCode`, `loyalty_program_table`.`discounts` AS `discounts`, `loyalty_program_table`.`links` AS `links` FROM loyalty_program_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // The indices follow the SELECT list, which puts the twelve unqualified
                    // columns first: welcomeTitle is 0 and levelUpCondition is 11. That leaves the
                    // four table-qualified columns (countryCode, languageCode, discounts, links)
                    // at 12 to 15.
                    val _columnIndexOfCountryCode: Int = 12
                    val _columnIndexOfLanguageCode: Int = 13
                    val _columnIndexOfDiscounts: Int = 14
                    val _columnIndexOfLinks: Int = 15
                    val _columnIndexOfWelcomeTitle: Int = 0
                    val _columnIndexOfDescription: Int = 1
                    val _columnIndexOfDiscountsTitle: Int = 2
                    val _columnIndexOfAdditionalBonusTitle: Int = 3
                    val _columnIndexOfAdditionalBonusDescription: Int = 4
                    val _columnIndexOfBonus: Int = 5
                    val _columnIndexOfTitle: Int = 6
                    val _columnIndexOfConditionTitle: Int = 7
                    val _columnIndexOfCondition: Int = 8
                    val _columnIndexOfHowToLevelUpTitle: Int = 9
                    val _columnIndexOfHowToLevelUpDescription: Int = 10
                    val _columnIndexOfLevelUpCondition: Int = 11
                    val _result: MutableList<LoyaltyProgramEntity> = mutableListOf()
                    while (_stmt.step()) {
                        var _item: LoyaltyProgramEntity
                        val _tmpCountryCode: String
                        _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                        val _tmpLanguageCode: String
                        _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfDiscounts)
                        // discounts and links are text columns that LoyaltyProgramEntityConverters
                        // decodes into entity objects before the blocks are built.
                        val _tmpDiscounts = LoyaltyProgramEntityConverters.jsonToDiscountsEntities(_tmp)
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfLinks)
                        val _tmpLinks = LoyaltyProgramEntityConverters.jsonToLinksEntities(_tmp_1)
                        val _tmpWelcomeBlock: WelcomeBlockEntity
                        val _tmpWelcomeTitle: String
                        _tmpWelcomeTitle = _stmt.getText(_columnIndexOfWelcomeTitle)
                        val _tmpDescription: String
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        val _tmpDiscountsTitle: String
                        _tmpDiscountsTitle = _stmt.getText(_columnIndexOfDiscountsTitle)
                        // Columns 0 to 2 become the WelcomeBlockEntity, all as plain text.
                        _tmpWelcomeBlock =
                            WelcomeBlockEntity(
                                welcomeTitle = _tmpWelcomeTitle,
                                description = _tmpDescription,
                                discountsTitle = _tmpDiscountsTitle,
                            )
                        val _tmpAdditionalBlock: AdditionalBlockEntity
                        val _tmpTitle: String
                        // The additionalBonusTitle column (3) is read into _tmpTitle and passed as
                        // additionalBonusTitle. The plain title column (6) belongs to SpendEntity
                        // below.
                        _tmpTitle = _stmt.getText(_columnIndexOfAdditionalBonusTitle)
                        val _tmpDescription_1: String
                        _tmpDescription_1 = _stmt.getText(_columnIndexOfAdditionalBonusDescription)
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(_columnIndexOfBonus)
                        // The bonus column is decoded by jsonToBonusLevelEntities. Together with
                        // columns 3 and 4, it forms the AdditionalBlockEntity.
                        val _tmpBonus = LoyaltyProgramEntityConverters.jsonToBonusLevelEntities(_tmp_2)
                        _tmpAdditionalBlock =
                            AdditionalBlockEntity(
                                additionalBonusTitle = _tmpTitle,
                                additionalBonusDescription = _tmpDescription_1,
                                bonus = _tmpBonus,
                            )
                        val _tmpSpend: SpendEntity
                        val _tmpTitle_1: String
                        _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle)
                        val _tmpConditionTitle: String
                        _tmpConditionTitle = _stmt.getText(_columnIndexOfConditionTitle)
                        val _tmpCondition: String
                        _tmpCondition = _stmt.getText(_columnIndexOfCondition)
                        // Columns 6 to 8 (title, conditionTitle, condition) become the SpendEntity
                        // and stay undecoded text.
                        _tmpSpend =
                            SpendEntity(
                                title = _tmpTitle_1,
                                conditionTitle = _tmpConditionTitle,
                                condition = _tmpCondition,
                            )
                        val _tmpHowToLevelUp: HowToLevelUpEntity
                        val _tmpTitle_2: String
                        _tmpTitle_2 = _stmt.getText(_columnIndexOfHowToLevelUpTitle)
                        val _tmpDescription_2: String
                        _tmpDescription_2 = _stmt.getText(_columnIndexOfHowToLevelUpDescription)
                        val _tmp_3: String
                        _tmp_3 = _stmt.getText(_columnIndexOfLevelUpCondition)
                        // levelUpCondition is the only decoded column in this block. With columns
                        // 9 and 10, it forms the HowToLevelUpEntity.
                        val _tmpLevelUpCondition =
                            LoyaltyProgramEntityConverters.jsonToLevelUpConditionEntities(_tmp_3)
                        _tmpHowToLevelUp =
                            HowToLevelUpEntity(
                                howToLevelUpTitle = _tmpTitle_2,
                                howToLevelUpDescription = _tmpDescription_2,
                                levelUpCondition = _tmpLevelUpCondition,
                            )
                        // Country and language codes, the decoded discounts and links, and the
                        // four blocks are assembled into one LoyaltyProgramEntity per row.
                        _item =
                            LoyaltyProgramEntity(
                                countryCode = _tmpCountryCode,
                                languageCode = _tmpLanguageCode,
                                welcomeBlock = _tmpWelcomeBlock,
                                discounts = _tmpDiscounts,
                                additionalBlock = _tmpAdditionalBlock,
                                spend = _tmpSpend,
                                howToLevelUp = _tmpHowToLevelUp,
                                links = _tmpLinks,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every loyalty program row.
            5 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "DELETE FROM loyalty_program_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Reads every petrol station point, decoding the list columns and the optional country
            // enum.
            6 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String =
                    "SELECT `petrol_station_points_table`.`id` AS `id`, `petrol_station_points_table`.`country` AS `country`, `petrol_station_points_table`.`name` AS `name`, `petrol_station_points_table`.`address` AS `address`, `petrol_station_points_table`.`images` AS `images`, `petrol_station_points_table`.`banners` AS `banners`, `petrol_station_points_table`.`latitude` AS `latitude`, `petrol_station_points_table`.`longitude` AS `longitude`, `petrol_station_points_table`.`fuels` AS `fuels`, `petrol_station_points_table`.`tags` AS `tags`, `petrol_station_points_table`.`services` AS `services`, `petrol_station_points_table`.`features` AS `features` FROM petrol_station_points_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // Indices 0 to 11 follow the SELECT list in order, with id first and features
                    // last.
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfCountry: Int = 1
                    val _columnIndexOfName: Int = 2
                    val _columnIndexOfAddress: Int = 3
                    val _columnIndexOfImages: Int = 4
                    val _columnIndexOfBanners: Int = 5
                    val _columnIndexOfLatitude: Int = 6
                    val _columnIndexOfLongitude: Int = 7
                    val _columnIndexOfFuels: Int = 8
                    val _columnIndexOfTags: Int = 9
                    val _columnIndexOfServices: Int = 10
                    val _columnIndexOfFeatures: Int = 11
                    val _result: MutableList<PetrolStationPointEntity> = mutableListOf()
                    while (_stmt.step()) {
                        var _item: PetrolStationPointEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        // country is the only column in this query checked for NULL. A NULL there
                        // gives a null country without calling valueOf.
                        val _tmpCountry: PetrolStationPointEntity.Country?
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfCountry)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfCountry)
                        }
                        // Non-null text must exactly match a Country constant name. Otherwise
                        // valueOf throws IllegalArgumentException, and the whole read fails after
                        // the statement is closed.
                        _tmpCountry = _tmp?.let{ PetrolStationPointEntity.Country.valueOf(it) }
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpAddress: String
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfImages)
                        // images and banners are text columns decoded by
                        // PrimitiveListConverters.toStrings.
                        val _tmpImages = PrimitiveListConverters.toStrings(_tmp_1)
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(_columnIndexOfBanners)
                        val _tmpBanners = PrimitiveListConverters.toStrings(_tmp_2)
                        val _tmpLatitude: Double
                        // Coordinates are read with getDouble, so latitude and longitude keep
                        // their fractional part.
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        val _tmp_3: String
                        _tmp_3 = _stmt.getText(_columnIndexOfFuels)
                        // fuels and tags each have their own converter. services and features both
                        // go through toOptionItems and so end up with the same element type.
                        val _tmpFuels = PetrolStationEntityConverters.toFuelItems(_tmp_3)
                        val _tmp_4: String
                        _tmp_4 = _stmt.getText(_columnIndexOfTags)
                        val _tmpTags = PetrolStationEntityConverters.toTagItems(_tmp_4)
                        val _tmp_5: String
                        _tmp_5 = _stmt.getText(_columnIndexOfServices)
                        val _tmpServices = PetrolStationEntityConverters.toOptionItems(_tmp_5)
                        val _tmp_6: String
                        _tmp_6 = _stmt.getText(_columnIndexOfFeatures)
                        val _tmpFeatures = PetrolStationEntityConverters.toOptionItems(_tmp_6)
                        _item =
                            PetrolStationPointEntity(
                                id = _tmpId,
                                country = _tmpCountry,
                                name = _tmpName,
                                address = _tmpAddress,
                                images = _tmpImages,
                                banners = _tmpBanners,
                                latitude = _tmpLatitude,
                                longitude = _tmpLongitude,
                                fuels = _tmpFuels,
                                tags = _tmpTags,
                                services = _tmpServices,
                                features = _tmpFeatures,
                            )
                        _result.add(_item)
                    }
                    // Rows with a valid country or a NULL one are all returned; only an unknown
                    // country name aborts the read.
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every petrol station point.
            7 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "DELETE FROM petrol_station_points_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Reads every promo code row.
            8 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "SELECT `promo_codes_table`.`promoCodeId` AS `promoCodeId`, `promo_codes_table`.`id` AS `id`, `promo_codes_table`.`name` AS `name`, `promo_codes_table`.`imageUrl` AS `imageUrl`, `promo_codes_table`.`active` AS `active`, `promo_codes_table`.`couponCode` AS `couponCode`, `promo_codes_table`.`couponColor` AS `couponColor`, `promo_codes_table`.`vendorId` AS `vendorId`, `promo_codes_table`.`vendorName` AS `vendorName`, `promo_codes_table`.`vendorImageUrl` AS `vendorImageUrl`, `promo_codes_table`.`expirationDate` AS `expirationDate`, `promo_codes_table`.`howToUse` AS `howToUse` FROM promo_codes_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfPromoCodeId: Int = 0
                    val _columnIndexOfId: Int = 1
                    val _columnIndexOfName: Int = 2
                    val _columnIndexOfImageUrl: Int = 3
                    val _columnIndexOfActive: Int = 4
                    val _columnIndexOfCouponCode: Int = 5
                    val _columnIndexOfCouponColor: Int = 6
                    val _columnIndexOfVendorId: Int = 7
                    val _columnIndexOfVendorName: Int = 8
                    val _columnIndexOfVendorImageUrl: Int = 9
                    val _columnIndexOfExpirationDate: Int = 10
                    val _columnIndexOfHowToUse: Int = 11
                    val _result: MutableList<PromoCodeEntity> = mutableListOf()
                    while (_stmt.step()) {
                        var _item: PromoCodeEntity
                        val _tmpPromoCodeId: Long
                        // promoCodeId (column 0, read as Long) and id (column 1, read as text) are
                        // two separate identifiers, and both are kept on the entity.
                        _tmpPromoCodeId = _stmt.getLong(_columnIndexOfPromoCodeId)
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpImageUrl: String
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        val _tmpActive: Boolean
                        val _tmp: Int
                        // active is stored as an integer and becomes a Boolean by comparing with
                        // zero: 1 gives true and 0 gives false.
                        _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
                        _tmpActive = _tmp != 0
                        val _tmpCouponCode: String
                        _tmpCouponCode = _stmt.getText(_columnIndexOfCouponCode)
                        val _tmpCouponColor: String
                        _tmpCouponColor = _stmt.getText(_columnIndexOfCouponColor)
                        val _tmpVendorId: String
                        _tmpVendorId = _stmt.getText(_columnIndexOfVendorId)
                        val _tmpVendorName: String
                        _tmpVendorName = _stmt.getText(_columnIndexOfVendorName)
                        val _tmpVendorImageUrl: String
                        _tmpVendorImageUrl = _stmt.getText(_columnIndexOfVendorImageUrl)
                        val _tmpExpirationDate: String
                        // expirationDate is kept as raw text, with no date parsing here.
                        _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate)
                        val _tmpHowToUse: String
                        _tmpHowToUse = _stmt.getText(_columnIndexOfHowToUse)
                        _item =
                            PromoCodeEntity(
                                promoCodeId = _tmpPromoCodeId,
                                id = _tmpId,
                                name = _tmpName,
                                imageUrl = _tmpImageUrl,
                                active = _tmpActive,
                                couponCode = _tmpCouponCode,
                                couponColor = _tmpCouponColor,
                                vendorId = _tmpVendorId,
                                vendorName = _tmpVendorName,
                                vendorImageUrl = _tmpVendorImageUrl,
                                expirationDate = _tmpExpirationDate,
                                howToUse = _tmpHowToUse,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Reads every offline QR row into a QrEntity holding the qr text and its cardId.
            9 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "SELECT `qr_offline_table`.`qr` AS `qr`, `qr_offline_table`.`cardId` AS `cardId` FROM qr_offline_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfQr: Int = 0
                    val _columnIndexOfCardId: Int = 1
                    val _result: MutableList<QrEntity> = mutableListOf()
                    while (_stmt.step()) {
                        var _item: QrEntity
                        val _tmpQr: String
                        _tmpQr = _stmt.getText(_columnIndexOfQr)
                        val _tmpCardId: String
                        _tmpCardId = _stmt.getText(_columnIndexOfCardId)
                        _item =
                            QrEntity(
                                qr = _tmpQr,
                                cardId = _tmpCardId,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every offline QR row.
            10 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "DELETE FROM qr_offline_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Returns at most one rating: the first row after sorting by orderNumber descending,
            // so the highest orderNumber wins. An empty table gives null.
            11 -> run {
                val connection = arg as SQLiteConnection
                // orderNumber is read with getText, and the sort uses SQLite's ordering of
                // whatever values that column stores.
                val _sql: String =
                    "SELECT `rating_new_table`.`orderNumber` AS `orderNumber`, `rating_new_table`.`paidTotal` AS `paidTotal`, `rating_new_table`.`stationNumber` AS `stationNumber`, `rating_new_table`.`stationAddress` AS `stationAddress`, `rating_new_table`.`transactionDate` AS `transactionDate`, `rating_new_table`.`closedOnMain` AS `closedOnMain`, `rating_new_table`.`wasRatedOrClosed` AS `wasRatedOrClosed`, `rating_new_table`.`rrn` AS `rrn` FROM rating_new_table ORDER BY orderNumber DESC"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfOrderNumber: Int = 0
                    val _columnIndexOfPaidTotal: Int = 1
                    val _columnIndexOfStationNumber: Int = 2
                    val _columnIndexOfStationAddress: Int = 3
                    val _columnIndexOfTransactionDate: Int = 4
                    val _columnIndexOfClosedOnMain: Int = 5
                    val _columnIndexOfWasRatedOrClosed: Int = 6
                    val _columnIndexOfRrn: Int = 7
                    val _result: RatingNewEntity?
                    if (_stmt.step()) {
                        val _tmpOrderNumber: String
                        _tmpOrderNumber = _stmt.getText(_columnIndexOfOrderNumber)
                        val _tmpPaidTotal: String
                        _tmpPaidTotal = _stmt.getText(_columnIndexOfPaidTotal)
                        val _tmpStationNumber: String
                        _tmpStationNumber = _stmt.getText(_columnIndexOfStationNumber)
                        val _tmpStationAddress: String
                        _tmpStationAddress = _stmt.getText(_columnIndexOfStationAddress)
                        val _tmpTransactionDate: String
                        _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
                        val _tmpClosedOnMain: Boolean
                        val _tmp: Int
                        // closedOnMain and wasRatedOrClosed are integer flags, where any nonzero
                        // value means true.
                        _tmp = _stmt.getLong(_columnIndexOfClosedOnMain).toInt()
                        _tmpClosedOnMain = _tmp != 0
                        val _tmpWasRatedOrClosed: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfWasRatedOrClosed).toInt()
                        _tmpWasRatedOrClosed = _tmp_1 != 0
                        // rrn is the only column in this query checked for NULL. A NULL is kept as
                        // a null property, not turned into text.
                        val _tmpRrn: String?
                        if (_stmt.isNull(_columnIndexOfRrn)) {
                            _tmpRrn = null
                        } else {
                            _tmpRrn = _stmt.getText(_columnIndexOfRrn)
                        }
                        _result =
                            RatingNewEntity(
                                orderNumber = _tmpOrderNumber,
                                paidTotal = _tmpPaidTotal,
                                stationNumber = _tmpStationNumber,
                                stationAddress = _tmpStationAddress,
                                transactionDate = _tmpTransactionDate,
                                closedOnMain = _tmpClosedOnMain,
                                wasRatedOrClosed = _tmpWasRatedOrClosed,
                                rrn = _tmpRrn,
                            )
                    } else {
                        // No row means no stored rating, so null is returned instead of throwing.
                        _result = null
                    }
                    // Rows after the first are never stepped; closing the statement discards them.
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every rating row.
            12 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "DELETE FROM rating_new_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Reads every rating tag. id is read as an integer and narrowed to Int, while tag and
            // title stay text.
            13 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "SELECT `rating_tags_table`.`id` AS `id`, `rating_tags_table`.`tag` AS `tag`, `rating_tags_table`.`title` AS `title` FROM rating_tags_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfTag: Int = 1
                    val _columnIndexOfTitle: Int = 2
                    val _result: MutableList<RatingTagEntity> = mutableListOf()
                    while (_stmt.step()) {
                        var _item: RatingTagEntity
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpTag: String
                        _tmpTag = _stmt.getText(_columnIndexOfTag)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        _item =
                            RatingTagEntity(
                                id = _tmpId,
                                tag = _tmpTag,
                                title = _tmpTitle,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every rating tag.
            14 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "DELETE FROM rating_tags_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Reads every region row. id, name and countryCode are all plain text, with no
            // conversion.
            15 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "SELECT `regions_table`.`id` AS `id`, `regions_table`.`name` AS `name`, `regions_table`.`countryCode` AS `countryCode` FROM regions_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfName: Int = 1
                    val _columnIndexOfCountryCode: Int = 2
                    val _result: MutableList<RegionsEntity> = mutableListOf()
                    while (_stmt.step()) {
                        var _item: RegionsEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpCountryCode: String
                        _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                        _item =
                            RegionsEntity(
                                id = _tmpId,
                                name = _tmpName,
                                countryCode = _tmpCountryCode,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Reads every viewed item row.
            16 -> run {
                val connection = arg as SQLiteConnection
                val _sql: String = "SELECT `viewed_items_table`.`index` AS `index`, `viewed_items_table`.`itemId` AS `itemId`, `viewed_items_table`.`itemType` AS `itemType`, `viewed_items_table`.`isViewed` AS `isViewed` FROM viewed_items_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfIndex: Int = 0
                    val _columnIndexOfItemId: Int = 1
                    val _columnIndexOfItemType: Int = 2
                    val _columnIndexOfIsViewed: Int = 3
                    val _result: MutableList<ViewedItemEntity> = mutableListOf()
                    while (_stmt.step()) {
                        var _item: ViewedItemEntity
                        val _tmpIndex: Long
                        // The index column becomes the entity's id property.
                        _tmpIndex = _stmt.getLong(_columnIndexOfIndex)
                        val _tmpItemId: String
                        _tmpItemId = _stmt.getText(_columnIndexOfItemId)
                        val _tmpItemType: ViewedItemType
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfItemType)
                        // The stored text is the ViewedItemType name; unknown text throws.
                        _tmpItemType = ViewedItemType.valueOf(_tmp)
                        val _tmpIsViewed: Boolean
                        val _tmp_1: Int
                        // isViewed is an integer flag, where nonzero means true. It is stored on
                        // the entity as isVisible, not under its column name.
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsViewed).toInt()
                        _tmpIsViewed = _tmp_1 != 0
                        _item =
                            ViewedItemEntity(
                                id = _tmpIndex,
                                itemId = _tmpItemId,
                                type = _tmpItemType,
                                isVisible = _tmpIsViewed,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Returns the full text a regex matched, since group 0 is the whole match. For the
            // pattern [0-9]+ run on ab12cd, this gives 12.
            17 ->
                run {
                    val result = arg as MatchResult
                    result.groupValues.get(0)
                }
            18 -> run {
                // Only casts the argument to TextLayoutResult, which throws for any other type,
                // and returns Unit without reading the layout.
                val l = arg as TextLayoutResult
                Unit
            }
            19 -> run {
                // Doubles the Int and negates it: 8 gives -16.
                val dens = arg as Int
                -2 * dens
            }
            20 -> run {
                // Doubles the Int: 8 gives 16.
                val dens = arg as Int
                2 * dens
            }
            21 -> run {
                // Returns the Int unchanged after the cast.
                val dens = arg as Int
                dens
            }
            22 -> run {
                // Returns the Boolean unchanged after the cast.
                val c = arg as Boolean
                c
            }
            // Converts the agreement cards response into a DeletionCardList with one DeletionCard
            // per remote card, in the same order. An empty cards list gives an empty list.
            23 -> run {
                val remoteCards = arg as AgreementCardsResponse
                // Each card number is regrouped by groupByFour and the balance is copied as is.
                // The level of the card's cardLevel picks the icon resource through
                // getCardIconRes.
                DeletionCardList(
                    cards = ArrayList(remoteCards.cards.map { card ->
                        DeletionCard(
                            cardNumber = groupByFour(card.cardNumber),
                            balance = card.balance,
                            levelStatusCardImage = getCardIconRes(card.cardLevel.level)
                        )
                    })
                )
            }
            // Negates the minute value: 5 gives -5. Negating Int.MIN_VALUE wraps back to
            // Int.MIN_VALUE.
            24 -> run {
                val minute = arg as Int
                -minute
            }
            // Negates the delay the same way: 30 gives -30.
            25 -> run {
                val delay = arg as Int
                -delay
            }
            26 -> run {
                // Returns the card number, which is the groupByFour form when the DeletionCard was
                // built by kind 23.
                val card = arg as DeletionCard
                card.cardNumber
            }
            27 -> run {
                // The phone is always formatted with PhoneParams.Ru, whatever the response
                // contains.
                val requestCard = arg as CardAuthResponse
                // authId is copied unchanged; only the phone goes through formatPhone.
                CardAuth(
                    authId = requestCard.authId,
                    phone = requestCard.phone.formatPhone(PhoneParams.Ru)
                )
            }
            28 -> run {
                // Keeps only authId from the send-code response.
                val sendCard = arg as CardCodeSendResponse
                CardCodeSend(sendCard.authId)
            }
            else -> run {
                // Handles kind 29 and every kind not matched above, including negative ones. An
                // unexpected kind therefore fails with a cast exception unless arg is a
                // CardCodeVerifyResponse.
                val verifyCard = arg as CardCodeVerifyResponse
                // Keeps only cardId from the verify response.
                CardCodeVerify(verifyCard.cardId)
            }
        }
}
