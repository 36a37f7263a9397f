/*
 * Fetches the banner text for the stored user session and streams it as API result states, falling
 * back to the last success when the network fails. Each collection emits Loading, reads the
 * session id, calls the banner service and then emits at most one final state. The cache is a
 * field of the instance, so it carries over only between collections of the same object.
 */
package sellatec.feature.main_banner.impl.data

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.common.banner.BannerApiService
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.main_banner.api.domain.MainBannerRepository

class MainBannerRepositoryImpl @Inject constructor(
    private val bannerApiService: BannerApiService,
    private val dataStoreSource: DataStoreSource,
) : MainBannerRepository {

    // Last successful result, emitted again when the network request fails
    private var cachedResult: ApiResult<String>? = null

    override fun getBannerInfo(): Flow<ApiResult<String>> = flow {
        emit(
            ApiResult.Loading(null, null),
        )
        val session = dataStoreSource.readUserSessionId()

        val response =
            bannerApiService.fetchBanner(
                SessionIdBody(session),
            )

        // A null banner becomes an empty string.
        val result: ApiResult<String> = response.toApiResult { banner.orEmpty() }
        when (result) {
            is ApiResult.Loading -> {
                Unit
            }
            is ApiResult.Success -> {
                emit(result)
                // A ServiceError or NetworkError never overwrites this cached value.
                cachedResult = result
            }
            is ApiResult.ServiceError -> {
                emit(result)
            }
            is ApiResult.NetworkError -> {
                // Example: an earlier Success("Sale") followed by a network error emits
                // Success("Sale") again, and with no earlier success the error itself is emitted.
                emit(cachedResult ?: result)
            }
        }
    }

}
