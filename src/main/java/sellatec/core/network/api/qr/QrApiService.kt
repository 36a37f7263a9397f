/*
 * Declares two POST endpoints, relative to the Retrofit base URL, that send card and session
 * identifiers as JSON request bodies and return the QR payloads wrapped in Result and Response.
 */
package sellatec.core.network.api.qr

import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.qr.request.QrBody
import sellatec.core.network.api.qr.request.QrMultipleBody
import sellatec.core.network.api.qr.response.QrOfflineMultiple
import sellatec.core.network.api.qr.response.QrResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface QrApiService {
    @POST("qr/create")
    suspend fun createQr(@Body qrBody: QrBody): Result<Response<QrResponse>>

    /**
     * Batch form: one request carries many card ids.
     */
    @POST("qr/create/offline/multiple")
    suspend fun createOfflineMultipleQr(@Body qrBody: QrMultipleBody): Result<Response<QrOfflineMultiple>>
}
