/*
 * Outcome of an API call: Success carries data, ServiceError a code and message, NetworkError the
 * exception text, and Loading optional data. The error states set data to null.
 */
package sellatec.core.network.api.core.models

sealed class ApiResult<out T>(
    private val _data: T?,
    val message: String?
) {

  open val data: T?
    get() = _data

  data class Success<out T>(override val data: T) : ApiResult<T>(_data = data, message = null)

  data class ServiceError(val errorCode: Int, val errorMessage: String) :
      ApiResult<Nothing>(_data = null, message = errorMessage)

  data class NetworkError(val exception: String) : ApiResult<Nothing>(_data = null, message = exception)

  class Loading<out T>(data: T? = null, message: String? = null) : ApiResult<T>(_data = data, message = message) {

    /**
     * Any two Loading instances are equal and hash to 0, whatever data or message they carry.
     */
    override fun equals(other: Any?): Boolean = this === other || other is Loading<*>

    override fun hashCode(): Int = 0

    override fun toString(): String = "Loading(_data=null)"
  }
}
