/*
 * Implements the repository by calling the banner endpoint and turning its response into a banner
 * result.
 */
package sellatec.feature.mts.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sellatec.core.network.api.common.banner.BannerApiService
import sellatec.core.network.api.core.EmptyBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.mts.api.domain.MtsRepository
import sellatec.feature.mts.api.domain.model.MtsBanner
import javax.inject.Inject

internal class MtsRepositoryImpl @Inject constructor(
    private val bannerApiService: BannerApiService
) : MtsRepository {

    /**
     * The flow is cold, so each collector triggers a fresh request and sees a loading state first,
     * then the mapped result.
     */
    override suspend fun getMtsBanner(): Flow<ApiResult<MtsBanner>> = flow {
        emit(ApiResult.Loading(null, null))
        val serverResponse = bannerApiService.fetchMtsBanner(EmptyBody())
        emit(
            serverResponse.toApiResult {
                // Null response fields become empty strings, so no banner field is ever null; the
                // response's browserUrl fills webLink.
                MtsBanner(
                    bannerUrl = bannerUrl.orEmpty(),
                    sheetBannerUrl = sheetBannerUrl.orEmpty(),
                    blockTitle = blockTitle.orEmpty(),
                    webLink = browserUrl.orEmpty()
                )
            }
        )
    }
}
