/*
 * Declares the Retrofit endpoints for reference data: loyalty program details, help, app links,
 * rating tags and an update check. Every call is a POST under "dict/" whose body is an EmptyBody.
 * Each call suspends and returns a Result that wraps the project's Response type around the
 * matching response model, such as AppLinksResponse for the links request.
 */
package sellatec.core.network.api.dictionary

import sellatec.core.network.api.core.EmptyBody
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.dictionary.response.AppLinksResponse
import sellatec.core.network.api.dictionary.response.CheckUpdatesResponse
import sellatec.core.network.api.dictionary.response.HelpInfoResponse
import sellatec.core.network.api.dictionary.response.LoyaltyProgramInfoResponse
import sellatec.core.network.api.dictionary.response.RatingTagsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DictionaryApiService {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @POST("dict/loyalty/program/info")
    suspend fun getLoyaltyProgramInfo(
        @Body emptyBody: EmptyBody,
    ): Result<Response<LoyaltyProgramInfoResponse>>

    @POST("dict/help/info")
    suspend fun getHelpInfo(
        @Body emptyBody: EmptyBody,
    ): Result<Response<HelpInfoResponse>>

    @POST("dict/urls/info")
    suspend fun getAppLinks(
        @Body emptyBody: EmptyBody,
    ): Result<Response<AppLinksResponse>>

    @POST("dict/rating/tag/list")
    suspend fun getRatingTags(
        @Body emptyBody: EmptyBody,
    ): Result<Response<RatingTagsResponse>>

    @POST("dict/updates/check")
    suspend fun checkUpdates(
        @Body emptyBody: EmptyBody,
    ): Result<Response<CheckUpdatesResponse>>
}
