/*
 * Declares the user account HTTP endpoints as a Retrofit interface: each method is a suspending
 * POST to a path relative to the service's base URL, with its argument sent as the request body.
 * Results come back as a Result around the shared Response envelope, whose payload type differs
 * per endpoint. Card registration spans several paths under user/auth/register and user/auth/card,
 * and only the feedback call sends a multipart form.
 */
package sellatec.core.network.api.user

import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.user.request.AuthBody
import sellatec.core.network.api.user.request.AuthCardConnectBody
import sellatec.core.network.api.user.request.AuthCardListBody
import sellatec.core.network.api.user.request.AuthPasswordSendBody
import sellatec.core.network.api.user.request.AuthRegisterCompleteBody
import sellatec.core.network.api.user.request.CardCodeSendBody
import sellatec.core.network.api.user.request.CardCodeVerifyBody
import sellatec.core.network.api.user.request.CardResetBody
import sellatec.core.network.api.user.request.ChangeUserSettingsBody
import sellatec.core.network.api.user.request.CreateCardBody
import sellatec.core.network.api.user.request.NotificationsTokenBody
import sellatec.core.network.api.user.request.RegisterCheckBody
import sellatec.core.network.api.user.request.UserFavoritesBody
import sellatec.core.network.api.user.request.UserLoginBody
import sellatec.core.network.api.user.response.AuthCardConnectResponse
import sellatec.core.network.api.user.response.AuthCardListResponse
import sellatec.core.network.api.user.response.AuthPasswordSendResponse
import sellatec.core.network.api.user.response.AuthRegisterCompleteResponse
import sellatec.core.network.api.user.response.AuthResponse
import sellatec.core.network.api.user.response.CardCodeSendResponse
import sellatec.core.network.api.user.response.CardCodeVerifyResponse
import sellatec.core.network.api.user.response.CreateCardResponse
import sellatec.core.network.api.user.response.FavoritesResponse
import sellatec.core.network.api.user.response.LoginResponse
import sellatec.core.network.api.user.response.RegisterCheckResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit derives each call from these annotations, so the path string and parameter annotations
 * are the whole contract for a method.
 */
interface UserApiService {
    @POST("user/auth")
    suspend fun authenticate(@Body authBody: AuthBody): Result<Response<AuthResponse>>

    /**
     * Card listing and connecting share the user/auth/card prefix with the check and reset calls
     * further down.
     */
    @POST("user/auth/card/list")
    suspend fun listAuthCards(@Body authCardListBody: AuthCardListBody): Result<Response<AuthCardListResponse>>

    @POST("user/auth/card/connect")
    suspend fun connectCard(@Body authCardConnectBody: AuthCardConnectBody): Result<Response<AuthCardConnectResponse>>

    /**
     * The code send and verify calls sit under user/auth/register/code, beside the register and
     * register/complete paths below.
     */
    @POST("user/auth/register/code/send")
    suspend fun sendRegisterCode(@Body cardCodeSendBody: CardCodeSendBody): Result<Response<CardCodeSendResponse>>

    @POST("user/auth/register/code/verify")
    suspend fun verifyRegisterCode(@Body cardCodeVerifyBody: CardCodeVerifyBody): Result<Response<CardCodeVerifyResponse>>

    @POST("user/auth/register")
    suspend fun registerCard(@Body createCardBody: CreateCardBody): Result<Response<CreateCardResponse>>

    @POST("user/auth/register/complete")
    suspend fun completeRegister(@Body authRegisterCompleteBody: AuthRegisterCompleteBody): Result<Response<AuthRegisterCompleteResponse>>

    @POST("user/auth/card/register/check")
    suspend fun checkCardRegister(@Body registerCheckBody: RegisterCheckBody): Result<Response<RegisterCheckResponse>>

    /**
     * Returns only a Boolean payload, as do the push, settings and feedback calls.
     */
    @POST("user/auth/card/reset")
    suspend fun resetCard(@Body cardResetBody: CardResetBody): Result<Response<Boolean>>

    @POST("user/auth/password/send")
    suspend fun sendPasswordCode(@Body authCardConnectBody: AuthPasswordSendBody): Result<Response<AuthPasswordSendResponse>>

    @POST("user/push/change")
    suspend fun changePushToken(@Body body: NotificationsTokenBody): Result<Response<Boolean>>

    @POST("user/login")
    suspend fun login(@Body body: UserLoginBody): Result<Response<LoginResponse>>

    @POST("user/settings/change")
    suspend fun changeUserSettings(@Body body: ChangeUserSettingsBody): Result<Response<Boolean>>

    @POST("user/favorites")
    suspend fun fetchFavorites(@Body body: UserFavoritesBody): Result<Response<FavoritesResponse>>

    /**
     * Multipart makes each parameter its own form part: the first is named body and takes its
     * content type from the caller's RequestBody. The unnamed list must hold MultipartBody.Part
     * values carrying their own headers. Each element becomes one part, and an empty list sends
     * none.
     */
    @Multipart
    @POST("user/feedback")
    suspend fun sendFeedback(
        @Part("body") body: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Result<Response<Boolean>>
}
