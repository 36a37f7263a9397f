package sellatec.core.network.api.cards

import sellatec.core.network.api.cards.models.request.CardDisconnectBody
import sellatec.core.network.api.cards.models.request.CardForecastBody
import sellatec.core.network.api.cards.models.request.CardInfoChangeBody
import sellatec.core.network.api.cards.models.request.CardLoyaltyInfoBody
import sellatec.core.network.api.cards.models.request.CardMainBody
import sellatec.core.network.api.cards.models.request.CardNotificationChangeBody
import sellatec.core.network.api.cards.models.request.CharityConfirmBody
import sellatec.core.network.api.cards.models.request.CharityPointsBody
import sellatec.core.network.api.cards.models.request.CodeSendBody
import sellatec.core.network.api.cards.models.request.CodeVerifyBody
import sellatec.core.network.api.cards.models.request.DisconnectAllBody
import sellatec.core.network.api.cards.models.request.NotificationInfoBody
import sellatec.core.network.api.cards.models.request.PasswordChangeBody
import sellatec.core.network.api.cards.models.request.PhoneChangeBody
import sellatec.core.network.api.cards.models.request.PhoneChangeConfirmBody
import sellatec.core.network.api.cards.models.request.TransactionsBody
import sellatec.core.network.api.cards.models.response.CardForecastResponse
import sellatec.core.network.api.cards.models.response.CardInfoResponse
import sellatec.core.network.api.cards.models.response.CardListResponse
import sellatec.core.network.api.cards.models.response.CardLoyaltyInfoResponse
import sellatec.core.network.api.cards.models.response.CardViewInfoResponse
import sellatec.core.network.api.cards.models.response.CharityPointsResponse
import sellatec.core.network.api.cards.models.response.CodeSendResponse
import sellatec.core.network.api.cards.models.response.CodeVerifyResponse
import sellatec.core.network.api.cards.models.response.NotificationSettingsResponse
import sellatec.core.network.api.cards.models.response.PhoneChangeResponse
import sellatec.core.network.api.cards.models.response.TransactionsResponse
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint is a POST, even for plain reads, and the identifying data such as the session or
 * card id travels in the JSON body. Paths have no leading slash, so Retrofit resolves them against
 * the base URL's path rather than the host root. Calls that only report success decode to
 * Response<Boolean>. A phone change takes two calls: changePhone first, then confirmPhoneChange
 * with the code.
 */
interface CardsApiService {

    // POST /card/list - Get list of user cards
    @POST("card/list")
    suspend fun getCardList(@Body sessionIdBody: SessionIdBody): Result<Response<CardListResponse>>

    // POST /card/charity - Get charity points
    @POST("card/charity")
    suspend fun getCharityPoints(@Body charityPointsBody: CharityPointsBody): Result<Response<CharityPointsResponse>>

    // POST /card/disconnect/all - Disconnect all cards
    @POST("card/disconnect/all")
    suspend fun disconnectAllCards(@Body disconnectAllBody: DisconnectAllBody): Result<Response<CardListResponse>>

    // POST /card/forecast - Get card forecast
    @POST("card/forecast")
    suspend fun getCardForecast(@Body cardForecastBody: CardForecastBody): Result<Response<CardForecastResponse>>

    // POST /card/disconnect - Disconnect a card
    @POST("card/disconnect")
    suspend fun disconnectCard(@Body cardDisconnectBody: CardDisconnectBody): Result<Response<Boolean>>

    // POST /code/send - Send verification code
    @POST("code/send")
    suspend fun sendCode(@Body codeSendBody: CodeSendBody): Result<Response<CodeSendResponse>>

    // POST /code/verify - Verify code
    @POST("code/verify")
    suspend fun verifyCode(@Body codeVerifyBody: CodeVerifyBody): Result<Response<CodeVerifyResponse>>

    // POST /card/loyalty/info - Get card loyalty info
    @POST("card/loyalty/info")
    suspend fun getLoyaltyInfo(@Body cardLoyaltyInfoBody: CardLoyaltyInfoBody): Result<Response<CardLoyaltyInfoResponse>>

    // POST /card/charity/confirm - Confirm charity
    @POST("card/charity/confirm")
    suspend fun confirmCharity(@Body charityConfirmBody: CharityConfirmBody): Result<Response<Boolean>>

    // POST /card/transactions/list - Get card transactions
    @POST("card/transactions/list")
    suspend fun getTransactions(@Body transactionsBody: TransactionsBody): Result<Response<TransactionsResponse>>

    /**
     * POST /card/password/change - Change card password
     * Returns success status
     */
    @POST("card/password/change")
    suspend fun changePassword(@Body passwordChangeBody: PasswordChangeBody): Result<Response<Boolean>>

    /**
     * POST /card/info - Get card info by ID
     */
    @POST("card/info")
    suspend fun getCardInfo(@Body body: CardIdBody): Result<Response<CardInfoResponse>>

    /**
     * POST /card/info/change - Save card info
     * Returns success status
     */
    @POST("card/info/change")
    suspend fun changeCardInfo(@Body body: CardInfoChangeBody): Result<Response<Boolean>>

    /**
     * POST /card/notification/info - Get notification settings for a card
     */
    @POST("card/notification/info")
    suspend fun getNotificationInfo(@Body body: NotificationInfoBody): Result<Response<NotificationSettingsResponse>>

    /**
     * POST /card/notification/change - Save notification settings for a card
     * Returns success status
     */
    @POST("card/notification/change")
    suspend fun changeNotifications(@Body body: CardNotificationChangeBody): Result<Response<Boolean>>

    /**
     * POST /card/view/info - Get card view info
     */
    @POST("card/view/info")
    suspend fun getCardViewInfo(@Body body: CardMainBody): Result<Response<CardViewInfoResponse>>

    /**
     * POST /card/phone/change - Change phone number for a card
     */
    @POST("card/phone/change")
    suspend fun changePhone(@Body body: PhoneChangeBody): Result<Response<PhoneChangeResponse>>

    /**
     * POST /card/phone/change/confirm - Confirm phone change with code
     */
    @POST("card/phone/change/confirm")
    suspend fun confirmPhoneChange(@Body body: PhoneChangeConfirmBody): Result<Response<Boolean>>

}
