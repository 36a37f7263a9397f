/*
 * Turns a raw Result of the Response envelope into the ApiResult states that callers consume,
 * converting the payload with a caller-supplied transform.
 */
package sellatec.core.network.api.core.models

import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

/**
 * Maps a call result to [ApiResult]; connection failures become [ApiResult.NetworkError],
 * any other failure or non-zero error code becomes [ApiResult.ServiceError].
 */
fun <T, R> Result<Response<T>>.toApiResult(
    transformData: (T & Any).() -> R
): ApiResult<R> {
  return try {
    with(getOrThrow()) {
      // Success needs both errorCode 0 and a non-null result, so errorCode 0 with a null result
      // becomes ServiceError(0, ""), and a missing code becomes -1.
      if (errorCode == 0 && result != null) {
        ApiResult.Success(result.transformData())
      } else {
        ApiResult.ServiceError(errorCode = errorCode ?: -1,
            errorMessage = errorMessage ?: "")
      }
    }
  } catch (e: Exception) {
    e.printStackTrace()
    when (e) {
      is ProtocolException,
      is ConnectException,
      is SocketException,
      is UnknownServiceException,
      is UnknownHostException,
      is SocketTimeoutException -> ApiResult.NetworkError(e.message.orEmpty())
      else -> ApiResult.ServiceError(errorCode = -1, e.message.orEmpty())
    }
  }
}
