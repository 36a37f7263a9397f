/*
 * Declares the QR feature's data operations: watching stored offline QRs and the card number,
 * toggling NFC, creating one QR or a batch for offline use, and deleting one stored QR by hash.
 */
package sellatec.feature.qr.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.QrEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.qr.api.domain.models.OfflineQr
import sellatec.feature.qr.api.domain.models.SingleQr

interface QrRepository {

    fun observeOfflineQrs(): Flow<List<QrEntity>>

    fun observeCardNumber(): Flow<String?>

    fun startNfc()

    fun createQr(): Flow<ApiResult<SingleQr>>

    fun stopNfc()

    fun offlineQrMultiple(cardIds: ArrayList<String>): Flow<ApiResult<OfflineQr>>

    fun deleteQr(hash: String)

}
