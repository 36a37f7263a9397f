/*
 * Packs many unrelated one-argument callbacks into a single Function1 whose integer tag picks the
 * behaviour and whose target is the object that behaviour acts on. Each branch casts target and
 * input to the exact types it expects, so every creator must pair a tag with a matching target and
 * argument. Some branches map network responses into domain models or database entities (help
 * pages, the main card, transaction history). Others push values into view-model state, or
 * register Compose dispose callbacks that undo state or window flags when the effect leaves
 * composition. The class holds no state of its own; all effects land on the target.
 */
package sellatec.feature.cards.impl.presentation.select

import android.app.Activity
import android.icu.util.Calendar
import android.os.ParcelFormatException
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectScope
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import sellatec.core.common.domain.models.MapPointType
import sellatec.core.common.presentation.AppActivity
import sellatec.core.common.utils.formatAmountWithSymbol
import sellatec.core.common.utils.formatCardPoints
import sellatec.core.common.utils.formatCentsRounded
import sellatec.core.common.utils.formatPoints
import sellatec.core.common.utils.formatFullDate
import sellatec.core.common.utils.formatShortDate
import sellatec.core.common.utils.parseDateMillis
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.common.utils.getCardLevelLabel
import sellatec.core.common.utils.getRussianLocale
import sellatec.core.common.utils.maskAccountNumber
import sellatec.core.data_store.api.db.entities.HelpInfoEntity
import sellatec.core.network.api.cards.models.response.CardViewInfoResponse
import sellatec.core.network.api.cards.models.response.OperationType
import sellatec.core.network.api.cards.models.response.ProgressScaleType
import sellatec.core.network.api.cards.models.response.RatingStatusType
import sellatec.core.network.api.cards.models.response.TransactionCardType
import sellatec.core.network.api.cards.models.response.TransactionsResponse
import sellatec.core.network.api.dictionary.response.HelpInfoResponse
import sellatec.feature.coupons_impl.data.CouponsRepositoryImpl
import sellatec.feature.dictionary.impl.data.DictionaryRepositoryImpl
import sellatec.feature.main_card.api.domain.models.FuelScale
import sellatec.feature.main_card.api.domain.models.MainCard
import sellatec.feature.main_card.api.domain.models.MainFuelCard
import sellatec.feature.main_card.api.domain.models.ScaleType
import sellatec.feature.main_card.api.domain.models.SuperStatus
import sellatec.feature.main_card.impl.data.MainCardRepositoryImpl
import sellatec.feature.map.presentation.map_point_details.ActionButtonsViewModel
import sellatec.feature.map.presentation.map_search.MapSearchViewModel
import sellatec.feature.news.impl.presentation.models.NewsItemData
import sellatec.feature.rating.impl.presentation.RatingViewModel
import sellatec.feature.stations.impl.data.models.toPetrolStationPoint
import sellatec.feature.transaction.api.domain.models.Financial
import sellatec.feature.transaction.api.domain.models.Operation
import sellatec.feature.transaction.api.domain.models.ProductPosition
import sellatec.feature.transaction.api.domain.models.Promo
import sellatec.feature.transaction.api.domain.models.RatingStatus
import sellatec.feature.transaction.api.domain.models.Transaction
import sellatec.feature.transaction.api.domain.models.TransactionCard
import sellatec.feature.transaction.impl.data.TransactionsRepositoryImpl
import sellatec.core.common.SellatecAppBase
import ru.telnotro.lukoilmobileapp.R

/**
 * One callback type serves many call sites: tag chooses the branch in invoke and target is that
 * branch's receiver. Both are fixed at construction, so an instance always runs the same branch. A
 * tag paired with the wrong target or input type fails with ClassCastException at the first cast
 * in the branch.
 */
class SwitchLambda(
    val tag: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Tags 0 through 9 have their own branches and any other value falls to the final else. The
     * return value depends on the branch: Unit for most side-effect branches, a Boolean for tag 1,
     * a domain model or null for tag 3, a list for tag 8.
     */
    override fun invoke(input: Any?): Any? = when (tag) {
        0 -> {
            (target as SelectLoyaltyCardViewModel).selectCard(input as String)
            Unit
        }
        1 -> {
            // Refreshes the coupon list only when the flag is true, then returns the same flag so
            // the caller can keep chaining on it.
            val impl = target as CouponsRepositoryImpl
            val hasLinkedCoupons = input as Boolean
            
            if (hasLinkedCoupons) {
                impl.refreshCouponList()
            }
            
            hasLinkedCoupons
        }
        2 -> {
            val impl = target as DictionaryRepositoryImpl
            val response = input as HelpInfoResponse
            
            // If the response has no help list, let is skipped and invoke returns null instead of
            // Unit. Nothing is written to the database in that case.
            response.help?.let { helpInfoResponseItems ->
                val items = helpInfoResponseItems.mapIndexedNotNull { langIndex, helpItem ->
                    try {
                        // Every required field that is null throws inside this try. The catch
                        // turns that into null, so mapIndexedNotNull drops just that language
                        // entry and keeps the rest. Optional FAQ fields such as question, link and
                        // phone become empty strings instead.
                        HelpInfoEntity(
                            id = langIndex,
                            language = helpItem.language ?: throw ParcelFormatException(),
                            country = helpItem.country ?: throw ParcelFormatException(),
                            categories = (helpItem.categories ?: throw ParcelFormatException()).mapIndexed { catIndex, cat ->
                                HelpInfoEntity.Category(
                                    id = "$langIndex:$catIndex",
                                    title = cat.title ?: throw ParcelFormatException(),
                                    faq = (cat.faq ?: throw ParcelFormatException()).map { faq ->
                                        HelpInfoEntity.Faq(
                                            question = faq.question.orEmpty(),
                                            answer = faq.answer ?: throw ParcelFormatException(),
                                            link = faq.link.orEmpty(),
                                            linkTitle = faq.linkTitle.orEmpty(),
                                            phone = faq.phone.orEmpty(),
                                            phoneTitle = faq.phoneTitle.orEmpty(),
                                        )
                                    },
                                )
                            },
                        )
                    } catch (e: Exception) {
                        // Ids come from the index in the response list, not in the filtered list,
                        // so a dropped entry leaves a gap. For example, if entry 1 of 3 is
                        // dropped, the stored ids are 0 and 2. Category ids combine both indexes,
                        // so the first category of language 2 is "2:0".
                        null
                    }
                }
                
                // When every entry was dropped or the list was empty, insertAll is not called and
                // the rows already stored stay as they are.
                if (items.isNotEmpty()) {
                    impl.helpInfoDao.insertAll(ArrayList(items))
                }
                Unit
            }
        }
        3 -> {
            val impl = target as MainCardRepositoryImpl
            // A null response makes the safe call skip the whole mapping, so invoke returns null
            // rather than a MainCard.
            val response = input as CardViewInfoResponse?
            
            response?.run {
                val activeResponse = this
                // This local lambda turns one list of network progress scales into domain scales.
                // It is reused below for both the progress bars and the bottom sheet. Amounts are
                // stringified and passed through formatCentsRounded with the fuel card's currency,
                // and an empty alternative title becomes null.
                val scales = { list: List<sellatec.core.network.api.cards.models.response.ProgressScales> ->
                    list.map { scale ->
                        sellatec.feature.main_card.api.domain.models.ProgressScales(
                            title = scale.title,
                            alternativeTitle = scale.alternativeTitle.takeIf { !it.isNullOrEmpty() },
                            rate = scale.rate,
                            currentAmount = scale.currentAmount.toString().formatCentsRounded(activeResponse.fuelCard.currency),
                            needAmount = scale.needAmount.toString().formatCentsRounded(activeResponse.fuelCard.currency),
                            remainingText = scale.remainingText,
                            // This when has no else, so a new ProgressScaleType constant must be mapped here.
                            scaleType = when (scale.scaleType) {
                                ProgressScaleType.FUEL -> ScaleType.FUEL
                                ProgressScaleType.PURCHASE -> ScaleType.PURCHASE
                                ProgressScaleType.DEFAULT -> ScaleType.DEFAULT
                            },
                        )
                    }
                }
                // Inside run the receiver is the response itself. That is why periodExpirationDate
                // and bottomSheet are read without a prefix while the other fields go through
                // activeResponse; both name the same object.
                MainCard(
                    mainFuelCard = MainFuelCard(
                        level = activeResponse.fuelCard.level,
                        levelDescription = getCardLevelLabel(activeResponse.fuelCard.level),
                        levelImage = getCardIconRes(activeResponse.fuelCard.level),
                        nextLevel = activeResponse.fuelCard.nextLevel,
                        nextLevelDescription = activeResponse.fuelCard.nextLevel.let { nextLevel ->
                            when (nextLevel) {
                                // Maps the numeric next level to a string resource. For example, 2
                                // gives to_gold, and any value outside 1..3, such as 0 or 5, falls
                                // to to_vip.
                                1 -> R.string.to_silver
                                2 -> R.string.to_gold
                                3 -> R.string.to_platinum
                                else -> R.string.to_vip
                            }
                        },
                        fuelScale = FuelScale(
                            scale = activeResponse.fuelCard.fuelRate.rate,
                            remainingToNextLevel = activeResponse.fuelCard.fuelRate.remainingToNextLevel.toString()
                                .formatCentsRounded(activeResponse.fuelCard.currency),
                        ),
                        purchaseScale = sellatec.feature.main_card.api.domain.models.PurchaseRate(
                            scale = activeResponse.fuelCard.purchaseRate.rate,
                            remainingToNextLevel = activeResponse.fuelCard.purchaseRate.remainingToNextLevel.toString()
                                .formatCentsRounded(activeResponse.fuelCard.currency),
                        ),
                        balance = activeResponse.fuelCard.balance,
                        textBalance = impl.context.formatPoints(activeResponse.fuelCard.balance.toInt()),
                        isApproved = activeResponse.fuelCard.isApproved,
                    ),
                    burningPoints = activeResponse.burningPoints,
                    textBurningPoints = impl.context.formatPoints(activeResponse.burningPoints),
                    couponsCount = activeResponse.couponsCount,
                    textCoupons = impl.context.resources.getQuantityString(
                        R.plurals.coupons_for_you,
                        activeResponse.couponsCount,
                        activeResponse.couponsCount,
                    ),
                    expirationDate = periodExpirationDate.formatFullDate(),
                    rawExpirationDate = periodExpirationDate.parseDateMillis("yyyy-MM-dd'T'HH:mm:ss") ?: 0L,
                    firstName = activeResponse.firstName,
                    giftDescription = activeResponse.giftDescription?.let {
                        // A missing gift description stays null instead of becoming an empty
                        // model.
                        sellatec.feature.main_card.api.domain.models.GiftDescription(
                            title = it.title,
                            description = it.description,
                            giftLevel = it.giftLevel,
                        )
                    },
                    superStatus = activeResponse.cashBackDto?.let {
                        // Super status is built only when cashBackDto is present; otherwise the
                        // field is null.
                        SuperStatus(
                            fuel = it.fuel,
                            items = it.items,
                        )
                    },
                    progressBars = sellatec.feature.main_card.api.domain.models.ProgressBars(
                        levelText = activeResponse.progressBars.levelText,
                        statusText = activeResponse.progressBars.statusText,
                        // "#RRGGBB" or "#AARRGGBB" to an ARGB value, opaque when alpha is missing
                        statusColor = activeResponse.progressBars.statusColor?.takeIf { it.isNotEmpty() }?.removePrefix("#")?.let {
                            // A string of any other length throws IllegalArgumentException.
                            // Nothing in this branch catches it, so it propagates out of invoke
                            // and no MainCard is produced. An empty or null color skips the check
                            // and yields null.
                            if (it.length != 6 && it.length != 8) {
                                throw IllegalArgumentException("Hex color string must have 6 or 8 characters")
                            }
                            // Example: "#1A2B3C" loses its prefix, becomes "FF1A2B3C" and parses
                            // to 0xFF1A2B3C. A Long holds it because values with the top alpha bit
                            // set exceed the Int range.
                            val full = if (it.length == 6) "FF$it" else it
                            full.toLong(16)
                        },
                        scales = scales(activeResponse.progressBars.scales),
                    ),
                    bottomSheet = sellatec.feature.main_card.api.domain.models.CardBottomSheet(
                        scales = scales(bottomSheet.scales),
                        caption = bottomSheet.caption,
                    ),
                )
            }
        }
        4 -> {
            // Registers cleanup for when the effect leaves composition. On dispose, loading,
            // session id, UI state and config state all return to their initial values, so a later
            // entry starts clean. onDispose's result is returned as the effect result.
            val model = target as ActionButtonsViewModel
            (input as DisposableEffectScope).onDispose {
                model.isLoadingMutable.value = false
                model.fuelSessionIdMutable.value = ""
                model.uiStateMutable.value = ActionButtonsViewModel.UiState()
                model.configStateMutable.value = ActionButtonsViewModel.UiConfigState()
            }
        }
        // Forwards the typed text to changeSearchText together with the fixed value 500L.
        5 -> (target as MapSearchViewModel).changeSearchText(500L, input as String)
        // The target here is itself a two-argument function. It receives the news item's id and
        // title, its own result is discarded, and the branch returns Unit.
        6 -> {
            (target as Function2<Any?, Any?, Any?>)(
                (input as NewsItemData).id,
                input.title,
            )
            Unit
        }
        7 -> {
            val model = target as RatingViewModel
            val text = input as String
            
            // Text of exactly 400 characters is accepted. For 401 or more the update is ignored,
            // and the previous comment stays in place rather than being truncated.
            if (text.length <= 400) {
                model.comment.value = text
            }
            Unit
        }
        8 -> {
            val impl = target as TransactionsRepositoryImpl
            val transactionsResponse = input as TransactionsResponse
            
            // Maps each network transaction to a domain Transaction, keeping the list order. An
            // empty transaction list gives an empty result.
            transactionsResponse.transactions.map { transactions ->
                Transaction(
                    transactionId = transactions.transactionId,
                    transactionType = when (transactions.transactionType) {
                        // These whens have no else branch, so a new constant added to either
                        // network enum must be mapped here as well.
                        TransactionCardType.B2B -> TransactionCard.B2B
                        TransactionCardType.B2C -> TransactionCard.B2C
                    },
                    orderNumber = transactions.orderNumber,
                    operationType = when (transactions.operationType) {
                        OperationType.PURCHASE -> Operation.PURCHASE
                        OperationType.PROCESSING -> Operation.PROCESSING
                        OperationType.REFUND -> Operation.REFUND
                        OperationType.MANUAL_ADJUSTMENT -> Operation.MANUAL_ADJUSTMENT
                        OperationType.EXPIRATION_POINTS -> Operation.EXPIRATION_POINTS
                        OperationType.TRANSFER -> Operation.TRANSFER
                        OperationType.PROMO_ACTION -> Operation.PROMO_ACTION
                        OperationType.ACCRUAL_PARTNERS -> Operation.ACCRUAL_PARTNERS
                        OperationType.SOCIAL_NETWORK_POINTS -> Operation.SOCIAL_NETWORK_POINTS
                        OperationType.REFER_POINTS -> Operation.REFER_POINTS
                        OperationType.QUEST_POINTS -> Operation.QUEST_POINTS
                        OperationType.ACCRUAL_REFERRAL_B2B -> Operation.ACCRUAL_REFERRAL_B2B
                    },
                    operationPoints = impl.context.formatCardPoints(
                        when (transactions.operationType) {
                            // Only the raw MANUAL_ADJUSTMENT and ACCRUAL_REFERRAL_B2B types get a
                            // "+" here. Zero points never get a sign.
                            OperationType.MANUAL_ADJUSTMENT, OperationType.ACCRUAL_REFERRAL_B2B -> {
                                // Example: MANUAL_ADJUSTMENT with 150 points gets "+", the same
                                // type with -150 gets "", and PURCHASE with 150 gets "". That
                                // prefix and the points cut to Int are passed to formatCardPoints.
                                if (transactions.operationPoints > 0L) "+" else ""
                            }
                            else -> ""
                        },
                        transactions.operationPoints.toInt(),
                    ),
                    points = transactions.operationPoints,
                    cardNumber = maskAccountNumber(transactions.cardNumber),
                    fullDate = transactions.date.formatFullDate(),
                    time = run {
                        // The timestamp is parsed in full and reformatted to hours and minutes, so
                        // a date ending in T14:07:09 yields "14:07". Text that does not match the
                        // pattern makes parse throw ParseException, which is not caught here. New
                        // format objects are created for every transaction.
                        val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", getRussianLocale())
                        val formatter: DateFormat = SimpleDateFormat("HH:mm", getRussianLocale())
                        val calendar = Calendar.getInstance(getRussianLocale())
                        calendar.time = parser.parse(transactions.date)
                        formatter.format(calendar.time)
                    },
                    shortDate = transactions.date.formatShortDate(),
                    originalDate = transactions.date,
                    financialInfo = transactions.financialInfo?.let { financialInfo ->
                        Financial(
                            paidTotal = financialInfo.paidTotal.formatAmountWithSymbol(financialInfo.currency),
                            paidByMoney = financialInfo.paidByMoney.formatAmountWithSymbol(financialInfo.currency),
                            paidByPoints = "${financialInfo.paidByPoints}",
                            transactionPromo = financialInfo.transactionPromo.map { promo ->
                                Promo(description = promo.description, points = promo.points)
                            },
                            positions = financialInfo.positions.map { position ->
                                ProductPosition(
                                    name = position.name,
                                    price = position.price.formatAmountWithSymbol(financialInfo.currency),
                                    amount = position.amount.formatAmountWithSymbol(financialInfo.currency),
                                    quantity = position.quantity,
                                )
                            },
                            stationId = financialInfo.stationId,
                            stationNumber = financialInfo.stationNumber,
                            stationAddress = financialInfo.stationAddress,
                            pointType = when (transactions.operationType) {
                                // Only purchases and refunds look up their station in the local
                                // DAO by the station id as a string. Every other operation type,
                                // and a purchase whose station is not stored, gets
                                // MapPointType.Default. The lookup runs once per such transaction
                                // during mapping.
                                OperationType.PURCHASE, OperationType.REFUND ->
                                    impl.petrolStationPointsDao.getById(financialInfo.stationId.toString())?.toPetrolStationPoint()?.mapPointType
                                        ?: MapPointType.Default

                                else -> MapPointType.Default
                            },
                            rrn = financialInfo.rrn,
                            ratingStatus = when (financialInfo.ratingStatus) {
                                // No else branch here either, so a new rating status in the
                                // network enum needs a matching case.
                                RatingStatusType.RATED -> RatingStatus.RATED
                                RatingStatusType.UNRATED -> RatingStatus.UNRATED
                                RatingStatusType.NOT_RATEABLE -> RatingStatus.NOT_RATEABLE
                            },
                            currency = financialInfo.currency,
                            latitude = financialInfo.latitude,
                            longitude = financialInfo.longitude,
                        )
                    },
                    partnerName = transactions.partnerName.takeIf { !it.isNullOrEmpty() },
                )
            }
        }
        9 -> {
            // Stores the activity behind a WeakReference, so the application object does not keep
            // it alive after it is destroyed.
            val base = target as SellatecAppBase
            val activity = input as AppActivity
            
            base.appRef = WeakReference(activity)
            Unit
        }
        else -> {
            // Every unlisted tag ends up here and expects an Activity target and a
            // DisposableEffectScope input. FLAG_SECURE stops the window's content from appearing
            // in screenshots or on non-secure displays while the effect is active.
            val act = target as Activity
            val scope = input as DisposableEffectScope
            
            act.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            // Clearing the flag on dispose ties the secure window state to the composable's
            // lifetime. Without this, the flag would stay on the activity window after leaving
            // that screen.
            scope.onDispose {
                act.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
