/*
 * Sends a support appeal with file attachments and loads card holder data from the network, and
 * exposes saved cards straight from the DAO. Both network methods return cold flows: nothing runs
 * until collection, which emits Loading first and then the converted response. The session id is
 * read from DataStoreSource inside each flow, so every collection uses the value stored at that
 * moment.
 */
package sellatec.feature.help.impl.data

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sellatec.core.common.moshi.createMoshi
import sellatec.core.common.utils.BitmapUtils
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.response.CardInfoResponse
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.UserApiService
import sellatec.core.network.api.user.request.FeedbackBody
import sellatec.feature.help.api.domain.HelpRepository
import sellatec.feature.help.api.domain.models.CardInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class HelpRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cardsApiService: CardsApiService,
    private val userApiService: UserApiService,
    private val dataStoreSource: DataStoreSource,
    private val cardsDao: CardsDao
) : HelpRepository {

    /**
     * Builds a multipart request from one JSON part plus one part per attachment URI; a successful
     * response is reduced to the value true.
     */
    override fun sendAppeal(
        lastName: String,
        firstName: String,
        phone: String,
        email: String,
        comment: String,
        cardNumber: String?,
        poolId: String?,
        poolName: String?,
        poolAddress: String?,
        attachments: List<Uri>
    ) = flow {
        emit(ApiResult.Loading(null, null))
        val sessionId: String = dataStoreSource.readUserSessionId()
        val body = FeedbackBody(
            cardNumber = cardNumber,
            sessionId = sessionId,
            lastName = lastName,
            firstName = firstName,
            phoneNumber = phone,
            email = email,
            comment = comment,
            stationId = poolId,
            stationName = poolName,
            stationAddress = poolAddress
        )
        // The adapter is created on each call, so one appeal serializes with a fresh Moshi
        // instance.
        val adapter = createMoshi().adapter(FeedbackBody::class.java)
        // Serialization failures fall back to an empty JSON part
        val jsonString = try {
            adapter.toJson(body)
        } catch (e: Exception) {
            ""
        }
        // The JSON is sent as a text/plain part rather than application/json; with the fallback
        // above this part can be empty.
        val jsonPart = jsonString.toRequestBody("text/plain".toMediaTypeOrNull())
        val files: List<MultipartBody.Part> = attachments.map { uri ->
            val fileName = uri.lastPathSegment
            val inputStream = context.contentResolver.openInputStream(uri)
            // The stream is closed by use even if reading throws.
            val fileBytes = inputStream!!.use {
                // The raw stream bytes are read only when BitmapUtils.readBytes returns null.
                BitmapUtils.readBytes(it) ?: it.readBytes()
            }
            val mimeType = context.contentResolver.getType(uri)
            // An unknown MIME type gives a null media type, so the part carries no Content-Type.
            val requestFile = fileBytes.toRequestBody(mimeType?.toMediaTypeOrNull())
            // Every attachment shares the form field name "file", and a URI with no path segments
            // gives a null file name.
            val part = MultipartBody.Part.createFormData("file", fileName, requestFile)
            part
        }
        // The call suspends inside the flow, so a network error thrown here ends the flow without
        // a second emission.
        val response = userApiService.sendFeedback(jsonPart, files)
        emit(response.toApiResult { true })
    }

    override fun observeSavedCards(): Flow<List<CardEntity>> {
        return cardsDao.observeAll()
    }

    /**
     * Emits Loading, then the card info mapped through mapToPresentation, so absent holder fields
     * arrive as empty strings.
     */
    override fun observePersonalData(cardNumber: String) =
        flow {
            emit(ApiResult.Loading(null, null))
            val sessionId: String = dataStoreSource.readUserSessionId()
            val response = cardsApiService.getCardInfo(
                CardIdBody(
                    sessionId = sessionId,
                    cardId = cardNumber
                )
            )
            emit(
                response.toApiResult { mapToPresentation() }
            )
        }

    companion object
}

/** Card holder data of the card/info response; absent fields become empty. */
internal fun CardInfoResponse.mapToPresentation() = CardInfo(
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    phoneNumber = phoneNumber.orEmpty(),
    email = email.orEmpty()
)
