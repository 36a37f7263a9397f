/*
 * Backs the QR repository with the QR API, a data store for card and session ids, a DAO of offline
 * QR entities and an app-event channel. NFC control only sends events, and reads and deletion go
 * straight to the DAO or data store. Both creation methods are cold flows that emit Loading first
 * and then the mapped API result; the batch method also saves the returned hashes locally.
 */
package sellatec.feature.qr.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sellatec.core.data_store.api.db.dao.QrOfflineDao
import sellatec.core.data_store.api.db.entities.QrEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.qr.QrApiService
import sellatec.core.network.api.qr.request.QrBody
import sellatec.core.network.api.qr.request.QrMultipleBody
import sellatec.core.network.api.qr.response.QrOfflineMultiple
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.StartNfcEvent
import sellatec.feature.app_events.api.StopNfcEvent
import sellatec.feature.card_details.impl.data.asDomain
import sellatec.feature.partners_impl.data.toModel
import sellatec.feature.qr.api.domain.QrRepository
import sellatec.feature.qr.api.domain.models.OfflineQr
import sellatec.feature.qr.api.domain.models.SingleQr
import javax.inject.Inject

class QrRepositoryImpl @Inject constructor(
  private val apiService: QrApiService,
  private val dataStoreSource: DataStoreSource,
  private val qrDao: QrOfflineDao,
  private val appEventsDataSource: AppEventsDataSource,
) :
  QrRepository {

    /**
     * Sends an event for other components to act on, and does not touch NFC hardware itself.
     */
    override fun startNfc() {
      appEventsDataSource.sendEvent(StartNfcEvent)
    }

    override fun stopNfc() {
      appEventsDataSource.sendEvent(StopNfcEvent)
    }

    override fun deleteQr(hash: String) {
      qrDao.deleteByHash(hash)
    }

    override fun observeOfflineQrs() = qrDao.observeQrCodes()

    override fun observeCardNumber() = dataStoreSource.readCardId()

    override fun createQr(): Flow<ApiResult<SingleQr>> = flow {
      emit(ApiResult.Loading(null, null))
      // Takes only the current value, so one request uses one snapshot; the value may be null
      // because the data store flow is typed String?.
      val cardNumber = dataStoreSource.readCardId().first()
      val sessionId = dataStoreSource.readUserSessionId()
      val body = QrBody(cardNumber, sessionId)
      emit(apiService.createQr(body).toApiResult { toModel() })
    }

    override fun offlineQrMultiple(cardIds: ArrayList<String>): Flow<ApiResult<OfflineQr>> = flow {
      emit(ApiResult.Loading(null, null))
      // Set inside the mapper so the raw response can still be read after mapping; it stays null
      // if the mapper never runs, and then nothing is saved.
      var qrOfflineMultiple: QrOfflineMultiple? = null
      val sessionId = dataStoreSource.readUserSessionId()
      val body = QrMultipleBody(cardIds, sessionId)
      val result = apiService.createOfflineMultipleQr(body)
        .toApiResult {
          qrOfflineMultiple = this
          asDomain()
        }
      // Store the received hashes locally for offline use
      qrOfflineMultiple?.let { it ->
        val uploadedQrsHashes = it.qrCode.map { it.hashes }
        if (uploadedQrsHashes.isNotEmpty()) {
          // Flattens to one entity per hash, each tagged with its card id; for example, cards with
          // 3 and 2 hashes give 5 entities.
          it.qrCode.map { qrCode -> qrCode.hashes.map { QrEntity(it, qrCode.cardId) } }
            .flatten()
            .let { qrDao.insertAll(ArrayList(it)) }
        }
      }
      // Emitted after the insert, so collectors receive the result only after any hashes are
      // saved.
      emit(result)
    }
  }
