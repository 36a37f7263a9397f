/*
 * Declares the support data operations, each returned as a Flow: sending an appeal, watching saved
 * cards, and watching one card's personal data.
 */
package sellatec.feature.help.api.domain

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.help.api.domain.models.CardInfo

/** Appeals to support and the personal data they are filled from. */
interface HelpRepository {
    /**
     * The card and station arguments are nullable, so an appeal can be sent without them; the
     * result comes wrapped in ApiResult.
     */
    fun sendAppeal(
        lastName: String,
        firstName: String,
        phone: String,
        email: String,
        comment: String,
        cardNumber: String?,
        poolId: String?,
        poolName: String?,
        poolAddress: String?,
        attachments: List<Uri>,
    ): Flow<ApiResult<Boolean>>

    fun observeSavedCards(): Flow<List<CardEntity>>

    fun observePersonalData(cardNumber: String): Flow<ApiResult<CardInfo>>
}
