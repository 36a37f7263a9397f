/*
 * Watches successful responses to requests whose JSON body names a non-empty cardId. If the
 * response carries errorCode 3, it asks the service error repository to delete the current card;
 * errorCode 8 triggers a card list refresh. The response itself is returned unchanged.
 */
package sellatec.core.network.impl.retrofit

import java.io.IOException
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Provider
import sellatec.feature.service_error_handler_api.domain.ServiceErrorHandlerRepository
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class ServiceErrorInterceptor @Inject constructor(
    private val repositoryProvider: Provider<ServiceErrorHandlerRepository>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.isSuccessful) {
            // The request body is copied into a fresh Buffer. A failing write yields an empty
            // string, so no cardId is found and the check is skipped.
            val requestBodyString = try {
                val requestBody = request.body
                if (requestBody != null) {
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    buffer.readUtf8()
                } else {
                    ""
                }
            } catch (e: IOException) {
                ""
            }
            // The pattern allows no whitespace: "cardId":"77" matches, but "cardId": "77" does
            // not. Only the first match is used.
            val cardIdMatcher = Pattern.compile("\"cardId\":\"([^\"]*)\"").matcher(requestBodyString)
            val cardId = if (cardIdMatcher.find()) cardIdMatcher.group(1) else null

            if (cardId != null && !cardId.isEmpty()) {
                val body =
                    try {
                        // When the length is unknown (-1) or zero, the body is treated as empty
                        // and never inspected. peekBody copies the bytes and leaves the original
                        // body readable for the caller.
                        val contentLength = response.body?.contentLength() ?: 0L
                        if (contentLength > 0) {
                            response.peekBody(contentLength).string()
                        } else {
                            ""
                        }
                    } catch (e: IOException) {
                        ""
                    }.orEmpty()

                // Only the first errorCode counts, and only as bare digits. "errorCode":8 gives 8,
                // a quoted "8" gives null, and a value too large for an Int also gives null.
                val errorCodeMatcher = Pattern.compile("\"errorCode\":(\\d+)").matcher(body)
                val errorCode = if (errorCodeMatcher.find() && errorCodeMatcher.group(1).isNullOrEmpty().not()) {
                    errorCodeMatcher.group(1)
                        ?.toIntOrNull()
                } else {
                    null
                }

                when (errorCode) {
                    // The repository is fetched from its Provider only when it is needed.
                    3 -> repositoryProvider.get().deleteCurrentCard()
                    8 -> repositoryProvider.get().updateCardList()
                    else -> {}
                }
            }
        }

        return response
    }
}
