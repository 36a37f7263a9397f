@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package sellatec.feature.save_forest.impl.data

import android.os.ParcelFormatException
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl
import sellatec.core.common.utils.parseDateMillis
import sellatec.core.network.api.cards.models.response.PhoneChangeResponse
import sellatec.core.network.api.common.filters.models.FilterListResponse
import sellatec.core.network.api.common.stations.models.response.FuelStationsResponse
import sellatec.core.network.api.payment_methods.response.FuelSessionResponse
import sellatec.core.network.api.payment_methods.response.FuelStatisticsResponse
import sellatec.core.network.api.payment_methods.response.StationConfigResponse
import sellatec.core.network.api.promo.models.PromosResponse
import sellatec.core.network.api.user.response.LoginResponse
import sellatec.feature.promo.domain.models.Promo
import sellatec.feature.stations.api.domain.models.FuelSession
import sellatec.feature.stations.api.domain.models.PetrolStationFuelInfo
import sellatec.feature.stations.api.domain.models.StationFilterData
import sellatec.feature_promo_impl.data.toPromo

/**
 * Single function object that runs one of several response mappers, transaction queries
 * or navigation builder blocks, chosen by [_classId].
 */
class DispatchingFunction(
 val _classId: Int,
 ) : Function1<Any?, Any?> {

 /**
  * Ignores impl and always selects branch 13, so an instance built this way returns -1L for any
  * connection.
  */
 constructor(impl: HttpTransactionDao_Impl) : this(13)

 override fun invoke(input: Any?): Any? {
  // _classId picks the branch. An id above 28 falls through to the else branch, which does the
  // same as 17. Input of the wrong type for the chosen branch fails the cast with
  // ClassCastException.
  when (_classId) {
   0 ->  {
    val response = input as FuelStatisticsResponse
    // Every FuelType entry gets a key, keyed by its enum name, even when no statistics mention it,
    // so absent types map to 0. Null fuelStatistics makes every total 0. Null quantities count as
    // 0. For example, records of one type with quantities 10, 5 and null give 15.
    val totals =
        FuelStatisticsResponse.FuelType.entries.associateTo(HashMap<String, Long>()) { fuelType ->
      fuelType.name to (response.fuelStatistics?.filter { it.fuelType == fuelType }?.sumOf { it.quantity ?: 0L } ?: 0L)
    }
    return totals
   }
   1 ->  {
    val result = input as Boolean?
    val nonNullResult = result ?: throw ParcelFormatException("result is null")
    return nonNullResult
   }
   2 ->  {
    val response = input as PhoneChangeResponse
    val operationId = response.operationId ?: throw ParcelFormatException("operationId is null")
    return operationId
   }
   3 ->  {
    val result = input as Boolean?
    val nonNullResult = result ?: throw ParcelFormatException("result is null")
    return nonNullResult
   }
   4 ->  {
    val response = input as FilterListResponse
    // Each entry missing a required field throws inside its own try and is dropped, so one bad
    // entry never fails the whole response. A null list becomes an empty one.
    val filterData = StationFilterData(
        fuels = response.fuels?.filter { it.hidden != true }?.mapNotNull { fuel -> try {
      StationFilterData.Fuel(id = fuel.id ?: (throw
          ParcelFormatException()), name = fuel.name ?: (throw ParcelFormatException()))
    } catch (e: Exception) {
      null
    } } ?: emptyList(), partners = response.tags?.mapNotNull { tag -> try {
      StationFilterData.Tag(id = tag.tag ?: (throw ParcelFormatException()), title = tag.name ?:
          (throw ParcelFormatException()), icon =
          (tag.icon?.replace(".png", "_3x.png") ?: (throw ParcelFormatException())))
    } catch (e: Exception) {
      null
    } } ?: emptyList(), services = response.services?.mapNotNull { service -> try {
      StationFilterData.Service(name = service.title ?: (throw
          ParcelFormatException()), id = (service.icon?.replace(".png", "_3x.png") ?: (throw
          ParcelFormatException())), tags = service.tags?.mapNotNullTo(ArrayList()) { serviceTag -> try {
          StationFilterData.Service.Tag(id = serviceTag.tag ?: (throw ParcelFormatException()), title = serviceTag.title ?:
              (throw ParcelFormatException()))
        } catch (e: Exception) {
          null
        } }?.ifEmpty { throw ParcelFormatException() } ?: (throw ParcelFormatException()))
    } catch (e: Exception) {
      null
    } } ?: emptyList(), features = response.features?.mapNotNull { feature -> try {
      StationFilterData.Feature(title = feature.title ?: (throw
          ParcelFormatException()), id = (feature.icon?.replace(".png", "_3x.png") ?: (throw
          ParcelFormatException())), tags = feature.tags?.mapNotNullTo(ArrayList()) { featureTag -> try {
          sellatec.feature.stations.api.domain.models.StationFilterData.Feature.Tag(id =
              featureTag.tag ?: (throw ParcelFormatException()), title = featureTag.title ?:
              (throw ParcelFormatException()))
        } catch (e: Exception) {
          null
        } }?.ifEmpty { throw ParcelFormatException() } ?: (throw ParcelFormatException()))
    } catch (e: Exception) {
      null
    } } ?: emptyList())
    return filterData
   }
   5 ->  {
    val response = input as FuelSessionResponse
    // The fields are copied unchecked; nulls are not rejected here.
    val session = FuelSession(sessionId = response.fuelSessionId, stationId = response.expiresAt)
    return session
   }
   6 ->  {
    val response = input as FuelStationsResponse
    // The 'Z' is quoted, so it is matched as a literal character rather than parsed as a zone. A
    // null updateDate stays null.
    val fuelInfo = PetrolStationFuelInfo(stationId =
        response.updateDate?.let { parseDateMillis(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }, fuels =
        response.fuels?.mapNotNull { fuelItem -> try {
      // A fuel without an id is dropped. A missing name becomes an empty string, and the price is
      // passed through as it is.
      PetrolStationFuelInfo.FuelInfo(fuelCode = fuelItem.id ?: (throw ParcelFormatException("")), fuelName = fuelItem.name ?: "", price = fuelItem.price)
    } catch (e: Exception) {
      null
    } } ?: emptyList())
    return fuelInfo
   }
   7 ->  {
    val response = input as StationConfigResponse
    // True only when at least one fueling point is configured.
    return response.fuelingPoints.isNotEmpty()
   }
   8 ->  {
    val value = input as Int
    // Int.MIN_VALUE negates to itself, because the result overflows.
    return -(value)
   }
   9 ->  {
    val value = input as Int
    // Same as branch 8.
    return -(value)
   }
   10 ->  {
    val response = input as LoginResponse
    return response.sessionId
   }
   11 ->  {
    val response = input as PromosResponse
    // Promos that toPromo maps to null are dropped. A null list gives an empty list.
    return response.promos?.mapNotNull { it.toPromo() } ?: emptyList<Promo>()
   }
   12 ->  {
    val response = input as PromosResponse
    // Same mapping as branch 11.
    return response.promos?.mapNotNull { it.toPromo() } ?: emptyList<Promo>()
   }
   13 ->  {
    input as SQLiteConnection
    // The connection is never used, and the result is always -1L.
    return -1L
   }
   14 ->  {
    val connection = input as SQLiteConnection
    // Deletes every row in the table. getTotalChangedRows reads the change count of the last
    // statement on this connection. It must therefore run right after step, on the same
    // connection, before any other statement.
    connection.prepare("DELETE FROM transactions").use { _stmt ->
      _stmt.step()
      // Returns the number of deleted rows, or 0 when the table was already empty.
      return getTotalChangedRows(connection)
    }
   }
   15 ->  {
    val connection = input as SQLiteConnection
    // use closes the statement on return and on exception alike.
    connection.prepare("SELECT * FROM transactions").use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfRequestDate: Int = getColumnIndexOrThrow(_stmt, "requestDate")
      val _columnIndexOfResponseDate: Int = getColumnIndexOrThrow(_stmt, "responseDate")
      val _columnIndexOfTookMs: Int = getColumnIndexOrThrow(_stmt, "tookMs")
      val _columnIndexOfProtocol: Int = getColumnIndexOrThrow(_stmt, "protocol")
      val _columnIndexOfMethod: Int = getColumnIndexOrThrow(_stmt, "method")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfHost: Int = getColumnIndexOrThrow(_stmt, "host")
      val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
      val _columnIndexOfScheme: Int = getColumnIndexOrThrow(_stmt, "scheme")
      val _columnIndexOfResponseTlsVersion: Int = getColumnIndexOrThrow(_stmt, "responseTlsVersion")
      val _columnIndexOfResponseCipherSuite: Int = getColumnIndexOrThrow(_stmt, "responseCipherSuite")
      val _columnIndexOfRequestPayloadSize: Int = getColumnIndexOrThrow(_stmt, "requestPayloadSize")
      val _columnIndexOfRequestContentType: Int = getColumnIndexOrThrow(_stmt, "requestContentType")
      val _columnIndexOfRequestHeaders: Int = getColumnIndexOrThrow(_stmt, "requestHeaders")
      val _columnIndexOfRequestHeadersSize: Int = getColumnIndexOrThrow(_stmt, "requestHeadersSize")
      val _columnIndexOfRequestBody: Int = getColumnIndexOrThrow(_stmt, "requestBody")
      val _columnIndexOfIsRequestBodyEncoded: Int = getColumnIndexOrThrow(_stmt, "isRequestBodyEncoded")
      val _columnIndexOfResponseCode: Int = getColumnIndexOrThrow(_stmt, "responseCode")
      val _columnIndexOfResponseMessage: Int = getColumnIndexOrThrow(_stmt, "responseMessage")
      val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
      val _columnIndexOfResponsePayloadSize: Int = getColumnIndexOrThrow(_stmt, "responsePayloadSize")
      val _columnIndexOfResponseContentType: Int = getColumnIndexOrThrow(_stmt, "responseContentType")
      val _columnIndexOfResponseHeaders: Int = getColumnIndexOrThrow(_stmt, "responseHeaders")
      val _columnIndexOfResponseHeadersSize: Int = getColumnIndexOrThrow(_stmt, "responseHeadersSize")
      val _columnIndexOfResponseBody: Int = getColumnIndexOrThrow(_stmt, "responseBody")
      val _columnIndexOfIsResponseBodyEncoded: Int = getColumnIndexOrThrow(_stmt, "isResponseBodyEncoded")
      val _columnIndexOfResponseImageData: Int = getColumnIndexOrThrow(_stmt, "responseImageData")
      val _columnIndexOfGraphQlDetected: Int = getColumnIndexOrThrow(_stmt, "graphQlDetected")
      val _columnIndexOfGraphQlOperationName: Int = getColumnIndexOrThrow(_stmt, "graphQlOperationName")
      val _result: MutableList<HttpTransaction> = mutableListOf()
      while (_stmt.step()) {
        val _item: HttpTransaction
        val _tmpId: Long
        // id is read without a null check; every other column except the three flags may be NULL.
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpRequestDate: Long?
        if (_stmt.isNull(_columnIndexOfRequestDate)) {
          _tmpRequestDate = null
        } else {
          _tmpRequestDate = _stmt.getLong(_columnIndexOfRequestDate)
        }
        val _tmpResponseDate: Long?
        if (_stmt.isNull(_columnIndexOfResponseDate)) {
          _tmpResponseDate = null
        } else {
          _tmpResponseDate = _stmt.getLong(_columnIndexOfResponseDate)
        }
        val _tmpTookMs: Long?
        if (_stmt.isNull(_columnIndexOfTookMs)) {
          _tmpTookMs = null
        } else {
          _tmpTookMs = _stmt.getLong(_columnIndexOfTookMs)
        }
        val _tmpProtocol: String?
        if (_stmt.isNull(_columnIndexOfProtocol)) {
          _tmpProtocol = null
        } else {
          _tmpProtocol = _stmt.getText(_columnIndexOfProtocol)
        }
        val _tmpMethod: String?
        if (_stmt.isNull(_columnIndexOfMethod)) {
          _tmpMethod = null
        } else {
          _tmpMethod = _stmt.getText(_columnIndexOfMethod)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpHost: String?
        if (_stmt.isNull(_columnIndexOfHost)) {
          _tmpHost = null
        } else {
          _tmpHost = _stmt.getText(_columnIndexOfHost)
        }
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpScheme: String?
        if (_stmt.isNull(_columnIndexOfScheme)) {
          _tmpScheme = null
        } else {
          _tmpScheme = _stmt.getText(_columnIndexOfScheme)
        }
        val _tmpResponseTlsVersion: String?
        if (_stmt.isNull(_columnIndexOfResponseTlsVersion)) {
          _tmpResponseTlsVersion = null
        } else {
          _tmpResponseTlsVersion = _stmt.getText(_columnIndexOfResponseTlsVersion)
        }
        val _tmpResponseCipherSuite: String?
        if (_stmt.isNull(_columnIndexOfResponseCipherSuite)) {
          _tmpResponseCipherSuite = null
        } else {
          _tmpResponseCipherSuite = _stmt.getText(_columnIndexOfResponseCipherSuite)
        }
        val _tmpRequestPayloadSize: Long?
        if (_stmt.isNull(_columnIndexOfRequestPayloadSize)) {
          _tmpRequestPayloadSize = null
        } else {
          _tmpRequestPayloadSize = _stmt.getLong(_columnIndexOfRequestPayloadSize)
        }
        val _tmpRequestContentType: String?
        if (_stmt.isNull(_columnIndexOfRequestContentType)) {
          _tmpRequestContentType = null
        } else {
          _tmpRequestContentType = _stmt.getText(_columnIndexOfRequestContentType)
        }
        val _tmpRequestHeaders: String?
        if (_stmt.isNull(_columnIndexOfRequestHeaders)) {
          _tmpRequestHeaders = null
        } else {
          _tmpRequestHeaders = _stmt.getText(_columnIndexOfRequestHeaders)
        }
        val _tmpRequestHeadersSize: Long?
        if (_stmt.isNull(_columnIndexOfRequestHeadersSize)) {
          _tmpRequestHeadersSize = null
        } else {
          _tmpRequestHeadersSize = _stmt.getLong(_columnIndexOfRequestHeadersSize)
        }
        val _tmpRequestBody: String?
        if (_stmt.isNull(_columnIndexOfRequestBody)) {
          _tmpRequestBody = null
        } else {
          _tmpRequestBody = _stmt.getText(_columnIndexOfRequestBody)
        }
        val _tmpIsRequestBodyEncoded: Boolean
        val requestBodyEncodedFlag: Int
        // Flags are stored as integers, and any nonzero value means true. NULL is not checked and
        // reads as 0, so it becomes false.
        requestBodyEncodedFlag = _stmt.getLong(_columnIndexOfIsRequestBodyEncoded).toInt()
        _tmpIsRequestBodyEncoded = requestBodyEncodedFlag != 0
        val _tmpResponseCode: Int?
        if (_stmt.isNull(_columnIndexOfResponseCode)) {
          _tmpResponseCode = null
        } else {
          // The stored 64-bit value is narrowed with toInt, so values outside the Int range wrap.
          _tmpResponseCode = _stmt.getLong(_columnIndexOfResponseCode).toInt()
        }
        val _tmpResponseMessage: String?
        if (_stmt.isNull(_columnIndexOfResponseMessage)) {
          _tmpResponseMessage = null
        } else {
          _tmpResponseMessage = _stmt.getText(_columnIndexOfResponseMessage)
        }
        val _tmpError: String?
        if (_stmt.isNull(_columnIndexOfError)) {
          _tmpError = null
        } else {
          _tmpError = _stmt.getText(_columnIndexOfError)
        }
        val _tmpResponsePayloadSize: Long?
        if (_stmt.isNull(_columnIndexOfResponsePayloadSize)) {
          _tmpResponsePayloadSize = null
        } else {
          _tmpResponsePayloadSize = _stmt.getLong(_columnIndexOfResponsePayloadSize)
        }
        val _tmpResponseContentType: String?
        if (_stmt.isNull(_columnIndexOfResponseContentType)) {
          _tmpResponseContentType = null
        } else {
          _tmpResponseContentType = _stmt.getText(_columnIndexOfResponseContentType)
        }
        val _tmpResponseHeaders: String?
        if (_stmt.isNull(_columnIndexOfResponseHeaders)) {
          _tmpResponseHeaders = null
        } else {
          _tmpResponseHeaders = _stmt.getText(_columnIndexOfResponseHeaders)
        }
        val _tmpResponseHeadersSize: Long?
        if (_stmt.isNull(_columnIndexOfResponseHeadersSize)) {
          _tmpResponseHeadersSize = null
        } else {
          _tmpResponseHeadersSize = _stmt.getLong(_columnIndexOfResponseHeadersSize)
        }
        val _tmpResponseBody: String?
        if (_stmt.isNull(_columnIndexOfResponseBody)) {
          _tmpResponseBody = null
        } else {
          _tmpResponseBody = _stmt.getText(_columnIndexOfResponseBody)
        }
        val _tmpIsResponseBodyEncoded: Boolean
        val responseBodyEncodedFlag: Int
        responseBodyEncodedFlag = _stmt.getLong(_columnIndexOfIsResponseBodyEncoded).toInt()
        _tmpIsResponseBodyEncoded = responseBodyEncodedFlag != 0
        val _tmpResponseImageData: ByteArray?
        if (_stmt.isNull(_columnIndexOfResponseImageData)) {
          _tmpResponseImageData = null
        } else {
          // The image bytes are read as a blob and stay null when the column is NULL.
          _tmpResponseImageData = _stmt.getBlob(_columnIndexOfResponseImageData)
        }
        val _tmpGraphQlDetected: Boolean
        val graphQlDetectedFlag: Int
        graphQlDetectedFlag = _stmt.getLong(_columnIndexOfGraphQlDetected).toInt()
        _tmpGraphQlDetected = graphQlDetectedFlag != 0
        val _tmpGraphQlOperationName: String?
        if (_stmt.isNull(_columnIndexOfGraphQlOperationName)) {
          _tmpGraphQlOperationName = null
        } else {
          _tmpGraphQlOperationName = _stmt.getText(_columnIndexOfGraphQlOperationName)
        }
        // Arguments are positional, so this order must match the HttpTransaction constructor
        // parameter by parameter.
        _item = HttpTransaction(_tmpId, _tmpRequestDate, _tmpResponseDate, _tmpTookMs, _tmpProtocol,
            _tmpMethod, _tmpUrl, _tmpHost, _tmpPath, _tmpScheme, _tmpResponseTlsVersion,
            _tmpResponseCipherSuite, _tmpRequestPayloadSize, _tmpRequestContentType, _tmpRequestHeaders,
            _tmpRequestHeadersSize, _tmpRequestBody, _tmpIsRequestBodyEncoded, _tmpResponseCode,
            _tmpResponseMessage, _tmpError, _tmpResponsePayloadSize, _tmpResponseContentType,
            _tmpResponseHeaders, _tmpResponseHeadersSize, _tmpResponseBody, _tmpIsResponseBodyEncoded,
            _tmpResponseImageData, _tmpGraphQlDetected, _tmpGraphQlOperationName)
        _result.add(_item)
      }
      return _result
    }
   }
   16 ->  {
    val connection = input as SQLiteConnection
    // With an explicit column list the indices below are fixed positions 0 to 13. Reordering or
    // adding columns in this SELECT means renumbering them. Rows come newest first. SQLite sorts
    // NULL below every value, so rows without a requestDate come last.
    connection.prepare("SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error, graphQLDetected, graphQlOperationName FROM transactions ORDER BY requestDate DESC").use { _stmt ->
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfRequestDate: Int = 1
      val _cursorIndexOfTookMs: Int = 2
      val _cursorIndexOfProtocol: Int = 3
      val _cursorIndexOfMethod: Int = 4
      val _cursorIndexOfHost: Int = 5
      val _cursorIndexOfPath: Int = 6
      val _cursorIndexOfScheme: Int = 7
      val _cursorIndexOfResponseCode: Int = 8
      val _cursorIndexOfRequestPayloadSize: Int = 9
      val _cursorIndexOfResponsePayloadSize: Int = 10
      val _cursorIndexOfError: Int = 11
      val _cursorIndexOfGraphQLDetected: Int = 12
      val _cursorIndexOfGraphQlOperationName: Int = 13
      val _result: MutableList<HttpTransactionTuple> = mutableListOf()
      while (_stmt.step()) {
        val _item: HttpTransactionTuple
        val _tmpId: Long
        _tmpId = _stmt.getLong(_cursorIndexOfId)
        val _tmpRequestDate: Long?
        if (_stmt.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null
        } else {
          _tmpRequestDate = _stmt.getLong(_cursorIndexOfRequestDate)
        }
        val _tmpTookMs: Long?
        if (_stmt.isNull(_cursorIndexOfTookMs)) {
          _tmpTookMs = null
        } else {
          _tmpTookMs = _stmt.getLong(_cursorIndexOfTookMs)
        }
        val _tmpProtocol: String?
        if (_stmt.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null
        } else {
          _tmpProtocol = _stmt.getText(_cursorIndexOfProtocol)
        }
        val _tmpMethod: String?
        if (_stmt.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null
        } else {
          _tmpMethod = _stmt.getText(_cursorIndexOfMethod)
        }
        val _tmpHost: String?
        if (_stmt.isNull(_cursorIndexOfHost)) {
          _tmpHost = null
        } else {
          _tmpHost = _stmt.getText(_cursorIndexOfHost)
        }
        val _tmpPath: String?
        if (_stmt.isNull(_cursorIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_cursorIndexOfPath)
        }
        val _tmpScheme: String?
        if (_stmt.isNull(_cursorIndexOfScheme)) {
          _tmpScheme = null
        } else {
          _tmpScheme = _stmt.getText(_cursorIndexOfScheme)
        }
        val _tmpResponseCode: Int?
        if (_stmt.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null
        } else {
          _tmpResponseCode = _stmt.getLong(_cursorIndexOfResponseCode).toInt()
        }
        val _tmpRequestPayloadSize: Long?
        if (_stmt.isNull(_cursorIndexOfRequestPayloadSize)) {
          _tmpRequestPayloadSize = null
        } else {
          _tmpRequestPayloadSize = _stmt.getLong(_cursorIndexOfRequestPayloadSize)
        }
        val _tmpResponsePayloadSize: Long?
        if (_stmt.isNull(_cursorIndexOfResponsePayloadSize)) {
          _tmpResponsePayloadSize = null
        } else {
          _tmpResponsePayloadSize = _stmt.getLong(_cursorIndexOfResponsePayloadSize)
        }
        val _tmpError: String?
        if (_stmt.isNull(_cursorIndexOfError)) {
          _tmpError = null
        } else {
          _tmpError = _stmt.getText(_cursorIndexOfError)
        }
        val _tmpGraphQLDetected: Boolean
        val graphQlDetectedFlag: Int
        // Same flag rule as the full query: nonzero is true, and NULL reads as false.
        graphQlDetectedFlag = _stmt.getLong(_cursorIndexOfGraphQLDetected).toInt()
        _tmpGraphQLDetected = graphQlDetectedFlag != 0
        val _tmpGraphQlOperationName: String?
        if (_stmt.isNull(_cursorIndexOfGraphQlOperationName)) {
          _tmpGraphQlOperationName = null
        } else {
          _tmpGraphQlOperationName = _stmt.getText(_cursorIndexOfGraphQlOperationName)
        }
        // Positional arguments must follow the HttpTransactionTuple parameter order.
        _item = HttpTransactionTuple(_tmpId, _tmpRequestDate, _tmpTookMs, _tmpProtocol,
            _tmpMethod, _tmpHost, _tmpPath, _tmpScheme, _tmpResponseCode, _tmpRequestPayloadSize,
            _tmpResponsePayloadSize, _tmpError, _tmpGraphQLDetected, _tmpGraphQlOperationName)
        _result.add(_item)
      }
      return _result
    }
   }
   17 ->  {
    val builder = input as NavOptionsBuilder
    // Navigating to the destination already on top of the back stack reuses it instead of stacking
    // a second copy.
    builder.launchSingleTop = true
    return Unit
   }
   18 ->  {
    val builder = input as NavArgumentBuilder
    // Declared non-null with default 0L, so a route that omits this argument still resolves to 0.
    builder.type = NavType.LongType
    builder.nullable = false
    builder.defaultValue = 0L
    return Unit
   }
   19 ->  {
    val builder = input as NavArgumentBuilder
    // Non-null with no default, so navigation must supply a value for this argument.
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   20 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    // Same declaration as branch 19.
    builder.nullable = false
    return Unit
   }
   21 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   22 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   23 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   24 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   25 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   26 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   27 ->  {
    val builder = input as NavArgumentBuilder
    // Non-null with no default, so the boolean argument must always be supplied.
    builder.type = NavType.BoolType
    builder.nullable = false
    return Unit
   }
   28 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.BoolType
    // Same declaration as branch 27.
    builder.nullable = false
    return Unit
   }
   else -> {
    // Covers every id not listed above, and behaves like branch 17.
    val builder = input as NavOptionsBuilder
    builder.launchSingleTop = true
    return Unit
   }
  }
 }
}
