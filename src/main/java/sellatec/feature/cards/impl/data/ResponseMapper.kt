/*
 * Converts values of unrelated types through one function object chosen by an integer index:
 * ResponseMapper implements (Any?) -> Any?, and invoke switches on mapIndex to pick a branch. Most
 * branches cast the input to a network response and build a domain model, which is how the card
 * flows use it with toApiResult. Other branches pull an id out of an entity, negate an Int, format
 * a coupon expiry time, or set a rounded clip on a Compose GraphicsLayerScope and return Unit. The
 * index is fixed at construction, so each instance performs exactly one conversion, and the caller
 * must pass the input type that this branch casts to.
 */
package sellatec.feature.cards.impl.data

import android.icu.util.Calendar
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import java.text.SimpleDateFormat
import sellatec.core.common.utils.getRussianLocale
import sellatec.core.data_store.api.db.entities.CouponEntity
import sellatec.core.network.api.cards.models.response.CharityPointsResponse
import sellatec.core.network.api.cards.models.response.CodeSendResponse
import sellatec.core.network.api.cards.models.response.CodeVerifyResponse
import sellatec.core.network.api.cards.models.response.RegisterConfirmResponse
import sellatec.core.network.api.cards.models.response.RegisterCreateResponse
import sellatec.core.network.api.cards.models.response.RegisterResponse
import sellatec.core.network.api.cards.models.response.ResetCardResponse
import sellatec.core.network.api.common.version.models.response.AppVersionResponse
import sellatec.core.network.api.coupons.response.SymbolCodeResponse
import sellatec.core.network.api.user.response.AuthCardListResponse
import sellatec.core.network.api.user.response.AuthPasswordSendResponse
import sellatec.core.network.api.user.response.AuthResponse
import sellatec.core.network.api.user.response.CreateCardResponse
import sellatec.core.network.api.user.response.RegisterCheckResponse
import sellatec.core.network.api.user.response.RegisterCheckType
import sellatec.feature.cards.api.domain.models.AuthCard
import sellatec.feature.cards.api.domain.models.AuthCardList
import sellatec.feature.cards.api.domain.models.CardAvailable
import sellatec.feature.cards.api.domain.models.CardLevelInfo
import sellatec.feature.cards.api.domain.models.CardReset
import sellatec.feature.cards.api.domain.models.CodeSend
import sellatec.feature.cards.api.domain.models.CodeVerify
import sellatec.feature.cards.api.domain.models.CreateCard
import sellatec.feature.cards.api.domain.models.PasswordSend
import sellatec.feature.cards.api.domain.models.RecoveryCardPassword
import sellatec.feature.cards.api.domain.models.RegisterAvailable
import sellatec.feature.cards.api.domain.models.RegisterCheck
import sellatec.feature.cards.api.domain.models.RegisterConfirm
import sellatec.feature.cards.api.domain.models.RegisterConfirmTypes
import sellatec.feature.cards.api.domain.models.RegisterCreate
import sellatec.feature.cards.api.domain.models.RegisterData
import sellatec.feature.cards.api.domain.models.RegisterType
import sellatec.feature.cards.api.domain.models.ResetCard
import sellatec.feature.cards.api.domain.models.UserAuthId
import sellatec.feature.cards.impl.presentation.auth.CardUiData
import sellatec.feature.change.password.card.api.domain.models.ChangePasswordCard
import sellatec.feature.charity.api.domain.models.CardCharity
import sellatec.feature.charity.api.domain.models.CharityOperationId
import sellatec.feature.check_app_version.api.domain.models.AppVersion
import sellatec.feature.coupons.domain.models.SymbolCode

/**
 * mapIndex should be one of the companion constants; any other value falls into the else branch,
 * which casts the input to GraphicsLayerScope.
 */
class ResponseMapper(val mapIndex: Int) : (Any?) -> Any? {
    /**
     * Each branch uses an unsafe cast, so an input of the wrong type, or null where a non-null
     * type is cast, throws instead of returning null.
     */
    override fun invoke(response: Any?): Any? {
        return when (mapIndex) {
            REGISTER_CHECK -> {
                response as RegisterCheckResponse
                // Converts by constant name with valueOf, so RegisterType needs a constant named
                // like each RegisterCheckType value, or this throws IllegalArgumentException.
                val type = RegisterType.valueOf(response.responseType.name)
                // This when is an expression with no else, so it covers every RegisterCheckType
                // value; adding a value fails compilation until a branch is added here.
                val data = when (response.responseType) {
                    // Only the card id is kept; responseData may be null, so the id may be null
                    // too.
                    RegisterCheckType.CONNECT_AVAILABLE -> {
                        RegisterData(
                            response.responseData?.cardId,
                            null
                        )
                    }

                    // There is no extra data, so RegisterCheck.responseData is null in this case.
                    RegisterCheckType.REGISTER_REQUIRED -> null
                    // Only the phone is kept, and it may also be null.
                    RegisterCheckType.CONNECT_FORBIDDEN -> {
                        RegisterData(
                            null,
                            response.responseData?.phone
                        )
                    }
                }
                RegisterCheck(
                    registerType = type,
                    responseData = data
                )
            }

            // The response is a bare Boolean; a null or non-Boolean input throws at the cast.
            CARD_RESET -> {
                CardReset(
                    reset = response as Boolean
                )
            }

            CARD_AVAILABLE -> {
                CardAvailable(
                    available = response as Boolean
                )
            }

            CODE_SEND -> {
                CodeSend(
                    lifetime = (response as CodeSendResponse).lifetime
                )
            }

            CODE_VERIFY -> {
                CodeVerify(
                    authId = (response as CodeVerifyResponse).authId
                )
            }

            CREATE_CARD -> {
                CreateCard(
                    phone = (response as CreateCardResponse).phone
                )
            }

            AUTH_CARD_LIST -> {
                AuthCardList(
                    cards = (response as AuthCardListResponse).cards.mapTo(ArrayList()) {
                        AuthCard(
                            id = it.id,
                            number = it.number,
                            cardLevel = CardLevelInfo(
                                level = it.cardLevel.level,
                                description = it.cardLevel.description
                            ),
                            isChecked = false
                        )
                    }
                )
            }

            PASSWORD_SEND -> {
                PasswordSend(
                    phone = (response as AuthPasswordSendResponse).phone
                )
            }

            RECOVER_PASSWORD -> {
                RecoveryCardPassword(
                    recoveryPassword = response as Boolean
                )
            }

            REGISTER_AVAILABLE -> {
                response as RegisterResponse
                // confirmTypes are matched by name with valueOf, so a server type name missing
                // from RegisterConfirmTypes throws; an empty list maps to an empty list.
                RegisterAvailable(
                    available = response.available,
                    androidEnabled = response.androidEnabled,
                    huaweiEnabled = response.huaweiEnabled,
                    confirmTypes = response.confirmTypes.map { type ->
                        RegisterConfirmTypes.valueOf(type.name)
                    }
                )
            }

            REGISTER_CONFIRM -> {
                RegisterConfirm(
                    cardNumber = (response as RegisterConfirmResponse).cardNumber
                )
            }

            REGISTER_CREATE -> {
                RegisterCreate(
                    registrationId = (response as RegisterCreateResponse).registrationId
                )
            }

            RESET_CARD -> {
                ResetCard(
                    message = (response as ResetCardResponse).message
                )
            }

            AUTH -> {
                UserAuthId(
                    authId = (response as AuthResponse).authId
                )
            }

            // These three indices only check that the input is a String and then return Unit.
            STRING_NO_OP_FIRST, STRING_NO_OP_SECOND, STRING_NO_OP_THIRD -> {
                response as String
                Unit
            }

            // The key branches return the id field of an already mapped object rather than
            // building a model.
            AUTH_CARD_KEY -> {
                (response as AuthCard).id
            }

            CARD_UI_KEY -> {
                (response as CardUiData).cardId
            }

            CHANGE_PASSWORD_CARD -> {
                ChangePasswordCard(
                    changePassword = response as Boolean
                )
            }

            CHARITY_ADD -> {
                CharityOperationId(
                    operationId = (response as CharityPointsResponse).operationId
                )
            }

            CHARITY_CARD_KEY -> {
                (response as CardCharity).cardId
            }

            // For example, 5 gives -5 and -7 gives 7; Int.MIN_VALUE overflows and maps to itself.
            NEGATE_FIRST, NEGATE_SECOND -> {
                -(response as Int)
            }

            APP_VERSION -> {
                // response is smart-cast to AppVersionResponse by the cast in the first argument,
                // so the later arguments depend on it staying first.
                AppVersion(
                    updateRequired = (response as AppVersionResponse).updateRequired,
                    skipAvailable = response.skipAvailable,
                    url = response.url
                )
            }

            COUPON -> {
                response as SymbolCodeResponse
                // The quoted 'Z' is matched as literal text, so the timestamp is read as a
                // wall-clock time in the formatter's default time zone, not as UTC.
                val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", getRussianLocale())
                val timeFormat = SimpleDateFormat("HH:mm", getRussianLocale())
                val calendar = Calendar.getInstance(getRussianLocale())
                val rawOffset = calendar.timeZone.rawOffset
                // parse throws ParseException if expirationDate does not match the pattern.
                calendar.time = serverFormat.parse(response.expirationDate)
                // Shift the server time by the device's full offset at that moment, in minutes
                calendar.add(Calendar.MINUTE, calendar.timeZone.getOffset(calendar.timeInMillis) / 60000)
                // Only hours and minutes are kept. With a +3 hour offset, getOffset returns
                // 10,800,000 ms, which divided by 60000 gives 180 minutes, so a parsed 09:30 is
                // formatted as 12:30.
                SymbolCode(
                    symbolCode = response.symbolCode,
                    expirationDate = timeFormat.format(calendar.time)
                )
            }

            SMALL_ROUNDED_CLIP_FIRST, SMALL_ROUNDED_CLIP_SECOND -> {
                response as GraphicsLayerScope
                // Int.toDp in a Density scope treats 12 as pixels and divides it by the layer's
                // density, so at density 3.0 the corner radius is 4.dp.
                response.shape = RoundedCornerShape(response.run { 12.toDp() })
                // Setting clip makes the layer's content follow the shape; without it the shape
                // would not cut the content.
                response.clip = true
                Unit
            }

            COUPON_KEY -> {
                (response as CouponEntity).couponId
            }

            // Clip with a larger rounded corner
            else -> {
                // Works like the small clip branch but with 18 pixels, which is 6.dp at density
                // 3.0; every index not matched above lands here.
                response as GraphicsLayerScope
                response.shape = RoundedCornerShape(response.run { 18.toDp() })
                response.clip = true
                Unit
            }
        }
    }

    /**
     * Each value must stay unique, since a duplicate would make the when pick whichever branch
     * comes first. Values 0 to 28 are used; anything else, including a new constant without its
     * own branch, reaches the else branch.
     */
    companion object {
        const val REGISTER_CHECK = 0
        const val CARD_RESET = 1
        const val CARD_AVAILABLE = 2
        const val CODE_SEND = 3
        const val CODE_VERIFY = 4
        const val CREATE_CARD = 5
        const val AUTH_CARD_LIST = 6
        const val PASSWORD_SEND = 7
        const val RECOVER_PASSWORD = 8
        const val REGISTER_AVAILABLE = 9
        const val REGISTER_CONFIRM = 10
        const val REGISTER_CREATE = 11
        const val RESET_CARD = 12
        const val AUTH = 13
        const val STRING_NO_OP_FIRST = 14
        const val AUTH_CARD_KEY = 15
        const val CARD_UI_KEY = 16
        const val STRING_NO_OP_SECOND = 17
        const val STRING_NO_OP_THIRD = 18
        const val CHANGE_PASSWORD_CARD = 19
        const val CHARITY_ADD = 20
        const val CHARITY_CARD_KEY = 21
        const val NEGATE_FIRST = 22
        const val NEGATE_SECOND = 23
        const val APP_VERSION = 24
        const val COUPON = 25
        const val SMALL_ROUNDED_CLIP_FIRST = 26
        const val SMALL_ROUNDED_CLIP_SECOND = 27
        const val COUPON_KEY = 28
    }
}
