/*
 * Declares one suspend POST endpoint that fetches the filter catalogue, sending an EmptyBody and
 * returning Result<Response<FilterListResponse>>.
 */
package sellatec.core.network.api.common.filters

import sellatec.core.network.api.common.filters.models.FilterListResponse
import sellatec.core.network.api.core.EmptyBody
import sellatec.core.network.api.core.models.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FiltersApiService {

    @POST("common/filters/list")
    suspend fun fetchFilters(@Body body: EmptyBody): Result<Response<FilterListResponse>>
}
