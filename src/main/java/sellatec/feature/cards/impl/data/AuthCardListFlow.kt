package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.AuthCardListBody
import sellatec.feature.cards.api.domain.models.AuthCardList

/**
 * Each collect emits a loading value, then one result from a fresh listAuthCards call.
 */
class AuthCardListFlow(
    private val repository: CardRepositoryImpl,
    private val cardNumber: String
) : Flow<ApiResult<AuthCardList>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<AuthCardList>>) {
        collector.emit(BottomSheetUtils.loading(Unit, null, null))

        val result = toApiResult(
            repository.userApi.listAuthCards(AuthCardListBody(cardNumber)),
            { requireNotNull(it.response).toDomain() }
        )

        collector.emit(result)
    }
}
