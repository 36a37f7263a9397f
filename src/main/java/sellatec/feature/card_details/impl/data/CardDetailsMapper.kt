/*
 * Converts network response objects from the card, coupon, dictionary, payment, QR, rating and
 * user APIs into domain models through extension functions named asDomain, plus one named
 * asCardList. Each function only reads its receiver and builds new objects, so no state is shared
 * and the functions can be called in any order. Most of them copy fields one to one. The loyalty
 * card mapping also formats numbers and dates, places each level relative to the current one and
 * caps fill rates. The bindings mapping drops malformed entries, and several mappings copy nested
 * lists into new ArrayList instances.
 */
package sellatec.feature.card_details.impl.data

import android.os.ParcelFormatException
import sellatec.core.common.api.models.payments.PaymentSystem
import sellatec.core.common.utils.formatCentsWithCurrency
import sellatec.core.common.utils.formatDate
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.common.utils.getCardLevelLabel
import sellatec.core.common.utils.groupByFour
import sellatec.core.network.api.cards.models.response.CardListResponse
import sellatec.core.network.api.cards.models.response.CardLoyaltyInfoResponse
import sellatec.core.network.api.cards.models.response.ExtraBonusTypeInfo
import sellatec.core.network.api.coupons.response.CouponResponse
import sellatec.core.network.api.coupons.response.CouponsResponse
import sellatec.core.network.api.dictionary.response.AppLinksResponse
import sellatec.core.network.api.dictionary.response.CheckUpdatesResponse
import sellatec.core.network.api.dictionary.response.LoyaltyProgramInfoResponse
import sellatec.core.network.api.dictionary.response.RatingTagsResponse
import sellatec.core.network.api.payment_methods.response.BindingsGetResponse
import sellatec.core.network.api.qr.response.QrOfflineMultiple
import sellatec.core.network.api.rating.response.UnratedNewResponse
import sellatec.core.network.api.user.response.AuthCardConnectResponse
import sellatec.core.network.api.user.response.AuthRegisterCompleteResponse
import sellatec.feature.card_details.api.domain.models.BonusInfo
import sellatec.feature.card_details.api.domain.models.BonusTypeInfo
import sellatec.feature.card_details.api.domain.models.CardFuelRate
import sellatec.feature.card_details.api.domain.models.CardLevelInfo
import sellatec.feature.card_details.api.domain.models.CardLoyaltyInfo
import sellatec.feature.card_details.api.domain.models.CardPurchaseRate
import sellatec.feature.card_details.api.domain.models.CardUpToNextLevel
import sellatec.feature.card_details.api.domain.models.ExtraInfo
import sellatec.feature.card_details.api.domain.models.LevelInfo
import sellatec.feature.card_details.api.domain.models.LevelTypeInfo
import sellatec.feature.card_details.api.domain.models.LoyaltyGiftDescription
import sellatec.feature.card_details.api.domain.models.WriteOffForecastInfo
import sellatec.feature.cards.api.domain.models.Card
import sellatec.feature.cards.api.domain.models.CardConnect
import sellatec.feature.cards.api.domain.models.CardInfo
import sellatec.feature.cards.api.domain.models.CardShortInfo
import sellatec.feature.cards.api.domain.models.ConnectedCardList
import sellatec.feature.cards.api.domain.models.Level
import sellatec.feature.cards.api.domain.models.RegisterComplete
import sellatec.feature.charity.api.domain.models.CharitySmsConfirmation
import sellatec.feature.check_in_auth.api.domain.models.CardList
import sellatec.feature.coupons.domain.models.Coupon
import sellatec.feature.dictionary.api.domain.models.AdditionalBlock
import sellatec.feature.dictionary.api.domain.models.AppLink
import sellatec.feature.dictionary.api.domain.models.AppLinks
import sellatec.feature.dictionary.api.domain.models.AppUrl
import sellatec.feature.dictionary.api.domain.models.BonusLevel
import sellatec.feature.dictionary.api.domain.models.Bonuses
import sellatec.feature.dictionary.api.domain.models.CheckUpdates
import sellatec.feature.dictionary.api.domain.models.Discounts
import sellatec.feature.dictionary.api.domain.models.ExtraBonuses
import sellatec.feature.dictionary.api.domain.models.HowToLevelUpTitle
import sellatec.feature.dictionary.api.domain.models.LevelUpCondition
import sellatec.feature.dictionary.api.domain.models.Links
import sellatec.feature.dictionary.api.domain.models.LoyaltyProgram
import sellatec.feature.dictionary.api.domain.models.LoyaltyProgramInfo
import sellatec.feature.dictionary.api.domain.models.RatingTags
import sellatec.feature.dictionary.api.domain.models.Spend
import sellatec.feature.dictionary.api.domain.models.Tags
import sellatec.feature.dictionary.api.domain.models.WelcomeBlock
import sellatec.feature.payments.api.domain.models.BindingPayments
import sellatec.feature.qr.api.domain.models.OfflineQr
import sellatec.feature.rating.api.domain.models.UnratedNew

/**
 * Builds the loyalty screen model from the response. The card number is grouped by four, and the
 * expiration date and forecast date go through formatDate. Every amount is first turned into a
 * string with toString and then formatted with formatCentsWithCurrency, using the one currency
 * field of the response. The optional blocks giftDescription, balanceForecast and upToNextLevel
 * become null through ?.let when they are missing.
 */
fun CardLoyaltyInfoResponse.asDomain(): CardLoyaltyInfo {
    return CardLoyaltyInfo(
        balance = balance,
        cardNumber = cardNumber.groupByFour(),
        currency = currency,
        cardLevel = CardLevelInfo(
            level = currentCardLevel.level,
            description = currentCardLevel.description
        ),
        expirationDate = periodExpirationDate.formatDate(),
        giftDescription = giftDescription?.let {
            // The gift is copied field by field, and only when the response has one.
            LoyaltyGiftDescription(
                title = it.title,
                description = it.description,
                giftLevel = it.giftLevel
            )
        },
        writeOffForecast = balanceForecast?.let {
            // Only the date is reformatted; balanceChange is passed on as the raw value.
            WriteOffForecastInfo(
                balanceChange = it.balanceChange,
                date = it.date.formatDate()
            )
        },
        upToNextLevel = upToNextLevel?.let {
            // The level numbers are copied as they are. The two distances to the next level are
            // formatted as money in the response currency.
            CardUpToNextLevel(
                currentLevel = it.currentLevel,
                nextLevel = it.nextLevel,
                fuelToNextLevel = it.fuelToNextLevel.toString().formatCentsWithCurrency(currency),
                purchaseToNextLevel = it.purchaseToNextLevel.toString().formatCentsWithCurrency(currency)
            )
        },
        levels = levels.map { level ->
            LevelInfo(
                level = level.level,
                levelType = when {
                    // The branch order matters. Anything below the current level is caught first
                    // as PREV, so the NEXT test only sees levels at or above it. With current
                    // level 2: level 1 is PREV, 2 is CURRENT, 3 is NEXT because 2 == 3 - 1, and 4
                    // or higher is FURTHER.
                    currentCardLevel.level > level.level -> LevelTypeInfo.PREV
                    currentCardLevel.level == level.level -> LevelTypeInfo.CURRENT
                    currentCardLevel.level == level.level - 1 -> LevelTypeInfo.NEXT
                    else -> LevelTypeInfo.FURTHER
                },
                levelDescription = getCardLevelLabel(level.level),
                levelImage = getCardIconRes(level.level),
                // A full rate is shown as 0.99 while something is still left to the next level
                fuelRate = level.fuelRate.let {
                    // The test is an exact float equality, so only a rate of precisely 1.0f is
                    // lowered. For example, rate 1.0 with 500 remaining becomes 0.99, while rate
                    // 1.0 with 0 remaining stays 1.0.
                    CardFuelRate(
                        rate = if (it.rate == 1.0f && it.remainingToNextLevel > 0L)
                            0.99f else it.rate,
                        currentAmount = it.currentAmount.toString().formatCentsWithCurrency(currency),
                        remainingToNextLevel = it.remainingToNextLevel.toString().formatCentsWithCurrency(currency)

                    )
                },
                purchaseRate = level.purchaseRate.let {
                    // Purchase progress uses the same cap and formatting as fuel progress, so a
                    // change to the rule has to be made in both blocks to keep the two bars
                    // consistent.
                    CardPurchaseRate(
                        rate = if (it.rate == 1.0f && it.remainingToNextLevel > 0L)
                            0.99f else it.rate,
                        currentAmount = it.currentAmount.toString().formatCentsWithCurrency(currency),
                        remainingToNextLevel = it.remainingToNextLevel.toString().formatCentsWithCurrency(currency)
                    )
                }
            )
        },
        bonuses = bonuses.map {
            // Each bonus entry is copied one to one, and their order is kept.
            BonusInfo(level = it.level, bonus = it.bonus, requirement = it.requirement)
        },
        extraBonuses = extraBonuses.map {
            // The network bonus type is translated into the domain enum. The when is used as an
            // expression with no else branch, so it must cover every ExtraBonusTypeInfo value, and
            // adding a new value stops compilation until a branch is added here.
            ExtraInfo(
                level = it.level,
                bonus = it.bonus,
                requirement = it.requirement,
                type = when (it.type) {
                    ExtraBonusTypeInfo.REPOST ->
                        BonusTypeInfo.REPOST
                    ExtraBonusTypeInfo.BRING_FRIEND ->
                        BonusTypeInfo.BRING_FRIEND
                    ExtraBonusTypeInfo.STATION_RATING ->
                        BonusTypeInfo.STATION_RATING
                }
            )
        }
    )
}

/**
 * Maps the card list for the cards feature. A Level object is always created, even when cardLevel
 * is null; in that case both its level and its description are null. The gift description is not
 * carried over in this mapping.
 */
fun CardListResponse.asDomain(): ConnectedCardList {
    return ConnectedCardList(
        cards = cards.map { card ->
            Card(
                id = card.id,
                cardNumber = card.cardNumber,
                tempPassword = card.tempPassword,
                clientStatus = card.clientStatus,
                cardStatus = card.cardStatus,
                balance = card.balance,
                cardLevel = Level(
                    level = card.cardLevel?.level,
                    description = card.cardLevel?.description
                )
            )
        }
    )
}

/**
 * Maps the same response into the check-in auth models, which share the names Card and Level with
 * the imported cards-feature classes and so are written fully qualified. The arguments are
 * positional, so their order must follow the constructor parameters. Unlike the mapping above,
 * this one also carries the gift description, and the list is wrapped in an ArrayList.
 */
fun CardListResponse.asCardList(): CardList {
    return CardList(
        ArrayList(cards.map { card ->
            sellatec.feature.check_in_auth.api.domain.models.Card(
                card.id,
                card.cardNumber,
                card.tempPassword,
                card.clientStatus,
                card.cardStatus,
                card.balance,
                sellatec.feature.check_in_auth.api.domain.models.Level(
                    card.cardLevel?.level,
                    card.cardLevel?.description
                ),
                card.giftDescription?.let {
                    // A missing gift description stays null instead of becoming an empty object.
                    sellatec.feature.check_in_auth.api.domain.models.CardGiftDescription(
                        it.title,
                        it.description,
                        it.giftLevel
                    )
                }
            )
        })
    )
}

/**
 * Copies the coupon as it is. Unlike the loyalty mapping, expirationDate is not passed through
 * formatDate.
 */
fun CouponResponse.asDomain(): Coupon {
    return Coupon(
        title = title,
        promoId = promoId,
        couponColor = couponColor,
        couponCode = couponCode,
        imageUrl = imageUrl,
        status = status,
        expirationDate = expirationDate
    )
}

/**
 * Each coupon goes through the single-coupon mapping above, and an empty coupons list yields an
 * empty result.
 */
fun CouponsResponse.asDomain(): List<Coupon> {
    return if (coupons.isNotEmpty()) {
        coupons.map { coupon ->
            coupon.asDomain()
        }
    } else emptyList()
}

/**
 * Maps the links in two nested levels: one AppLink per country code, each holding that country's
 * URLs. Both levels are copied into new ArrayList instances.
 */
fun AppLinksResponse.asDomain(): AppLinks {
    return AppLinks(
        info = ArrayList(info.map { link ->
            AppLink(
                countryCode = link.countryCode,
                urls = ArrayList(link.urls.map { url ->
                    AppUrl(
                        key = url.key,
                        title = url.title,
                        url = url.url
                    )
                })
            )
        })
    )
}

/**
 * The !! on tempPassword throws NullPointerException when the response has no temporary password,
 * so the whole mapping fails instead of returning a card without one.
 */
fun AuthRegisterCompleteResponse.asDomain(): RegisterComplete {
    return RegisterComplete(
        cardInfo = CardInfo(
            cardId = cardShortInfo.id,
            cardNumber = cardShortInfo.cardNumber,
            virtual = cardShortInfo.virtual,
            tempPassword = cardShortInfo.tempPassword!!
        )
    )
}

/**
 * None of the response fields are read; the result is always a default-constructed CheckUpdates.
 */
fun CheckUpdatesResponse.asDomain(): CheckUpdates {
    return CheckUpdates()
}

/**
 * Each tag keeps its id, tag and title, in the response order.
 */
fun RatingTagsResponse.asDomain(): RatingTags {
    return RatingTags(
        tags = ArrayList(tags.map { tag ->
            Tags(
                id = tag.id,
                tag = tag.tag,
                title = tag.title
            )
        })
    )
}

/**
 * Mirrors the loyalty program description for each country and language. The nested blocks, namely
 * welcomeBlock, additionalBlock, spend, howToLevelUpTitle and the per-level bonuses, are read
 * without null checks. Each nested list is copied into an ArrayList, and conditions and amounts
 * are kept as the response gives them, without formatting.
 */
fun LoyaltyProgramInfoResponse.asDomain(): LoyaltyProgramInfo {
    return LoyaltyProgramInfo(
        list = ArrayList(list.map { loyaltyProgram ->
            LoyaltyProgram(
                countryCode = loyaltyProgram.countryCode,
                languageCode = loyaltyProgram.languageCode,
                welcomeBlock = WelcomeBlock(
                    title = loyaltyProgram.welcomeBlock.title,
                    description = loyaltyProgram.welcomeBlock.description,
                    discountsTitle = loyaltyProgram.welcomeBlock.discountsTitle
                ),
                discounts = ArrayList(loyaltyProgram.discounts.map {
                    // Each discount keeps its percent, text and type unchanged.
                    Discounts(
                        percent = it.percent,
                        text = it.text,
                        type = it.type
                    )
                }),
                additionalBlock = AdditionalBlock(
                    additionalBonusTitle = loyaltyProgram.additionalBlock.additionalBonusTitle,
                    additionalBonusDescription = loyaltyProgram.additionalBlock.additionalBonusDescription,
                    bonus = ArrayList(loyaltyProgram.additionalBlock.bonus.map { bonus ->
                        BonusLevel(
                            level = bonus.level,
                            bonuses = Bonuses(
                                title = bonus.bonuses.title,
                                fuelCondition = bonus.bonuses.fuelCondition,
                                fuelBonus = bonus.bonuses.fuelBonus,
                                purchaseCondition = bonus.bonuses.purchaseCondition,
                                purchaseBonus = bonus.bonuses.purchaseBonus
                            ),
                            extraBonuses = ExtraBonuses(
                                title = bonus.extraBonuses.title,
                                friendsCondition = bonus.extraBonuses.friendsCondition,
                                friendsBonus = bonus.extraBonuses.friendsBonus,
                                socialNetworkCondition = bonus.extraBonuses.socialNetworkCondition,
                                socialNetworkBonus = bonus.extraBonuses.socialNetworkBonus
                            )
                        )
                    })
                ),
                spend = Spend(
                    title = loyaltyProgram.spend.title,
                    conditionTitle = loyaltyProgram.spend.conditionTitle,
                    condition = loyaltyProgram.spend.condition
                ),
                howToLevelUpTitle = HowToLevelUpTitle(
                    howToLevelUpTitle = loyaltyProgram.howToLevelUpTitle.howToLevelUpTitle,
                    howToLevelUpDescription = loyaltyProgram.howToLevelUpTitle.howToLevelUpDescription,
                    levelUpCondition = ArrayList(loyaltyProgram.howToLevelUpTitle.levelUpCondition.map { condition ->
                        LevelUpCondition(
                            currentLevel = condition.currentLevel,
                            nextLevel = condition.nextLevel,
                            fuelTitle = condition.fuelTitle,
                            fuelToNextLevel = condition.fuelToNextLevel,
                            purchaseTitle = condition.purchaseTitle,
                            purchaseToNextLevel = condition.purchaseToNextLevel
                        )
                    })
                ),
                links = ArrayList(loyaltyProgram.links.map {
                    // Each link keeps only its title and url.
                    Links(
                        title = it.title,
                        url = it.url
                    )
                })
            )
        })
    )
}

/**
 * Because this extends Boolean, it is available on every Boolean wherever it is imported. The
 * value is copied as is into isConfirmed.
 */
fun Boolean.asDomain(): CharitySmsConfirmation {
    return CharitySmsConfirmation(
        isConfirmed = this
    )
}

/**
 * Returns null when the response has no transaction info, which callers can read as nothing to
 * rate. Otherwise every field of the transaction is copied unchanged.
 */
fun UnratedNewResponse.asDomain(): UnratedNew? {
    return transactionOperationInfo?.let { info ->
        UnratedNew(
            paidTotal = info.paidTotal,
            currency = info.currency,
            stationNumber = info.stationNumber,
            stationAddress = info.stationAddress,
            date = info.date,
            orderNumber = info.orderNumber,
            rrn = info.rrn
        )
    }
}

/**
 * Only the presence of QR data is kept: isUploaded is true exactly when qrCode is not empty, and
 * the content itself is dropped.
 */
fun QrOfflineMultiple.asDomain(): OfflineQr {
    return OfflineQr(
        isUploaded = qrCode.isNotEmpty()
    )
}

/**
 * Same shape as the registration mapping, but it builds CardShortInfo. It also throws
 * NullPointerException through !! when tempPassword is null.
 */
fun AuthCardConnectResponse.asDomain(): CardConnect {
    return CardConnect(
        cardShortInfo = CardShortInfo(
            cardId = cardShortInfo.id,
            cardNumber = cardShortInfo.cardNumber,
            virtual = cardShortInfo.virtual,
            tempPassword = cardShortInfo.tempPassword!!
        )
    )
}

/**
 * A missing bindings list maps to an empty list. isDefault and hasDefault are true only when
 * their source is exactly true, so null counts as false.
 */
fun BindingsGetResponse.asDomain(): BindingPayments {
    return BindingPayments(
        items = bindings?.mapNotNull { outcome ->
            // Bindings without an id or a masked number are skipped
            outcome.runCatching {
                // A thrown ParcelFormatException is caught by runCatching, and getOrNull turns it
                // into null, which mapNotNull then discards. Any other exception raised while
                // building an item is dropped the same way. For example, three bindings where the
                // second has no displayPan produce a list of two items.
                BindingPayments.Item(
                    id = bindingId ?: throw ParcelFormatException(),
                    displayPan = displayPan ?: throw ParcelFormatException(""),
                    paymentSystem = when (paymentSystem) {
                        // Inside a matched branch paymentSystem equals that constant, so the !!
                        // does not throw there, and the constant's name is passed along: VISA
                        // becomes Visa("VISA"). A null or unlisted system falls to else and
                        // becomes Unknown, carrying either the name or the text "Unknown".
                        BindingsGetResponse.PaymentSystem.VISA ->
                            PaymentSystem.Visa(paymentSystem!!.name)

                        BindingsGetResponse.PaymentSystem.MASTERCARD ->
                            PaymentSystem.MasterCard(paymentSystem!!.name)

                        BindingsGetResponse.PaymentSystem.AMEX ->
                            PaymentSystem.Amex(paymentSystem!!.name)

                        BindingsGetResponse.PaymentSystem.JCB ->
                            PaymentSystem.Jcb(paymentSystem!!.name)

                        BindingsGetResponse.PaymentSystem.CUP ->
                            PaymentSystem.Cup(paymentSystem!!.name)

                        BindingsGetResponse.PaymentSystem.MIR ->
                            PaymentSystem.Mir(paymentSystem!!.name)

                        else -> PaymentSystem.Unknown(paymentSystem?.name ?: "Unknown")
                    },
                    isDefault = outcome.defaultCard == true
                )
            }.getOrNull()
        } ?: emptyList(),
        hasDefault = qrPayFlag == true
    )
}
