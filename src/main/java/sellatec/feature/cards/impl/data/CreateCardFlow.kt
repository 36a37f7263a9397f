package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.CreateCardBody
import sellatec.feature.cards.api.domain.models.CreateCard

/**
 * Cold flow: every collect sends a new registerCard request, so collecting twice registers the
 * card twice.
 */
class CreateCardFlow(
    private val repository: CardRepositoryImpl,
    private val cardNumber      : String,
    private val cardHolder      : String,
    private val expiryDate      : String,
    private val cardName        : String,
    private val cardAlias       : String,
    private val currency        : String,
    private val description     : String,
    private val isPrimary       : Boolean,
    private val isBlocked       : Boolean,
    private val notify          : Boolean,
    private val sendSms         : Boolean
) : Flow<ApiResult<CreateCard>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<CreateCard>>) {
        // The loading value always goes out before the request, so each collect yields two
        // emissions.
        collector.emit(BottomSheetUtils.loading(Unit, null, null))

        val result = toApiResult(
            repository.userApi.registerCard(
                CreateCardBody(
                    cardNumber,
                    cardHolder,
                    expiryDate,
                    cardName,
                    cardAlias,
                    currency,
                    description,
                    isPrimary,
                    isBlocked,
                    notify,
                    sendSms
                )
            ),
            ::mapCard
        )

        collector.emit(result)
    }
}
