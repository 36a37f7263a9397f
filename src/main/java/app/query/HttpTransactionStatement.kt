/*
 * Runs one SQL statement on a connection passed in as the function argument, binding every entry
 * of params as a whole number. Op code 0 treats the query as a select and maps each result row to
 * an HttpTransaction, returning the list. Any other op code steps the statement once and returns
 * Unit. A new statement is prepared from the query text on each call and closed in a finally block
 * on both paths, so one instance can be invoked again with another connection.
 */
package app.query

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

@Suppress("USELESS_CAST", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
class HttpTransactionStatement(val opCode: Int, val query: String, val params: List<*>) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		// A non-connection argument throws ClassCastException here, before anything is prepared,
		// so there is nothing to close.
		val _connection = p1 as SQLiteConnection
		
		// Prepared outside the try, so if prepare itself throws there is no statement to close;
		// once it succeeds, the try blocks below own closing it.
		val _stmt: SQLiteStatement = _connection.prepare(query)
		return when (opCode) {
			// Select
			0 -> {
				try {
					// Bind positions start at 1, so params [5, 7] bind 5 to the first placeholder
					// and 7 to the second.
					var _argIndex = 1
					for (_item1 in params) {
						// toLong drops any fraction, so 2.9 binds as 2; a non-Number entry throws
						// ClassCastException, and the finally block still closes the statement.
						_stmt.bindLong(_argIndex, (_item1 as Number).toLong())
						_argIndex++
					}
					// Each column position is looked up by name once, before any row is stepped,
					// and reused for every row of the loop.
					val _cursorIndexOfId: Int = SQLiteStatementUtil.c(_stmt, "id")
					val _cursorIndexOfRequestDate: Int = SQLiteStatementUtil.c(_stmt, "requestDate")
					val _cursorIndexOfResponseDate: Int = SQLiteStatementUtil.c(_stmt, "responseDate")
					val _cursorIndexOfTookMs: Int = SQLiteStatementUtil.c(_stmt, "tookMs")
					val _cursorIndexOfProtocol: Int = SQLiteStatementUtil.c(_stmt, "protocol")
					val _cursorIndexOfMethod: Int = SQLiteStatementUtil.c(_stmt, "method")
					val _cursorIndexOfUrl: Int = SQLiteStatementUtil.c(_stmt, "url")
					val _cursorIndexOfHost: Int = SQLiteStatementUtil.c(_stmt, "host")
					val _cursorIndexOfPath: Int = SQLiteStatementUtil.c(_stmt, "path")
					val _cursorIndexOfScheme: Int = SQLiteStatementUtil.c(_stmt, "scheme")
					val _cursorIndexOfResponseTlsVersion: Int = SQLiteStatementUtil.c(_stmt, "responseTlsVersion")
					val _cursorIndexOfResponseCipherSuite: Int = SQLiteStatementUtil.c(_stmt, "responseCipherSuite")
					val _cursorIndexOfRequestPayloadSize: Int = SQLiteStatementUtil.c(_stmt, "requestPayloadSize")
					val _cursorIndexOfRequestContentType: Int = SQLiteStatementUtil.c(_stmt, "requestContentType")
					val _cursorIndexOfRequestHeaders: Int = SQLiteStatementUtil.c(_stmt, "requestHeaders")
					val _cursorIndexOfRequestHeadersSize: Int = SQLiteStatementUtil.c(_stmt, "requestHeadersSize")
					val _cursorIndexOfRequestBody: Int = SQLiteStatementUtil.c(_stmt, "requestBody")
					val _cursorIndexOfIsRequestBodyEncoded: Int = SQLiteStatementUtil.c(_stmt, "isRequestBodyEncoded")
					val _cursorIndexOfResponseCode: Int = SQLiteStatementUtil.c(_stmt, "responseCode")
					val _cursorIndexOfResponseMessage: Int = SQLiteStatementUtil.c(_stmt, "responseMessage")
					val _cursorIndexOfError: Int = SQLiteStatementUtil.c(_stmt, "error")
					val _cursorIndexOfResponsePayloadSize: Int = SQLiteStatementUtil.c(_stmt, "responsePayloadSize")
					val _cursorIndexOfResponseContentType: Int = SQLiteStatementUtil.c(_stmt, "responseContentType")
					val _cursorIndexOfResponseHeaders: Int = SQLiteStatementUtil.c(_stmt, "responseHeaders")
					val _cursorIndexOfResponseHeadersSize: Int = SQLiteStatementUtil.c(_stmt, "responseHeadersSize")
					val _cursorIndexOfResponseBody: Int = SQLiteStatementUtil.c(_stmt, "responseBody")
					val _cursorIndexOfIsResponseBodyEncoded: Int = SQLiteStatementUtil.c(_stmt, "isResponseBodyEncoded")
					val _cursorIndexOfResponseImageData: Int = SQLiteStatementUtil.c(_stmt, "responseImageData")
					val _cursorIndexOfGraphQlDetected: Int = SQLiteStatementUtil.c(_stmt, "graphQlDetected")
					val _cursorIndexOfGraphQlOperationName: Int = SQLiteStatementUtil.c(_stmt, "graphQlOperationName")
					// A query that matches no rows leaves this empty, so callers get an empty list
					// rather than null.
					val _result: MutableList<HttpTransaction> = mutableListOf()
					// Each true result means a row is ready to read; the loop stops at the first
					// false.
					while (_stmt.step()) {
						val _item: HttpTransaction
						val _tmpId: Long
						// The id is read without a null check, unlike most columns below.
						_tmpId = _stmt.getLong(_cursorIndexOfId)
						// Nullable columns are checked with isNull first so that SQL NULL becomes
						// Kotlin null instead of a number read from an empty cell.
						val _tmpRequestDate: Long?
						if (_stmt.isNull(_cursorIndexOfRequestDate)) {
							_tmpRequestDate = null
						} else {
							_tmpRequestDate = _stmt.getLong(_cursorIndexOfRequestDate)
						}
						val _tmpResponseDate: Long?
						if (_stmt.isNull(_cursorIndexOfResponseDate)) {
							_tmpResponseDate = null
						} else {
							_tmpResponseDate = _stmt.getLong(_cursorIndexOfResponseDate)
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
							_tmpProtocol = _stmt.Y0(_cursorIndexOfProtocol)
						}
						val _tmpMethod: String?
						if (_stmt.isNull(_cursorIndexOfMethod)) {
							_tmpMethod = null
						} else {
							_tmpMethod = _stmt.Y0(_cursorIndexOfMethod)
						}
						val _tmpUrl: String?
						if (_stmt.isNull(_cursorIndexOfUrl)) {
							_tmpUrl = null
						} else {
							_tmpUrl = _stmt.Y0(_cursorIndexOfUrl)
						}
						val _tmpHost: String?
						if (_stmt.isNull(_cursorIndexOfHost)) {
							_tmpHost = null
						} else {
							_tmpHost = _stmt.Y0(_cursorIndexOfHost)
						}
						val _tmpPath: String?
						if (_stmt.isNull(_cursorIndexOfPath)) {
							_tmpPath = null
						} else {
							_tmpPath = _stmt.Y0(_cursorIndexOfPath)
						}
						val _tmpScheme: String?
						if (_stmt.isNull(_cursorIndexOfScheme)) {
							_tmpScheme = null
						} else {
							_tmpScheme = _stmt.Y0(_cursorIndexOfScheme)
						}
						val _tmpResponseTlsVersion: String?
						if (_stmt.isNull(_cursorIndexOfResponseTlsVersion)) {
							_tmpResponseTlsVersion = null
						} else {
							_tmpResponseTlsVersion = _stmt.Y0(_cursorIndexOfResponseTlsVersion)
						}
						val _tmpResponseCipherSuite: String?
						if (_stmt.isNull(_cursorIndexOfResponseCipherSuite)) {
							_tmpResponseCipherSuite = null
						} else {
							_tmpResponseCipherSuite = _stmt.Y0(_cursorIndexOfResponseCipherSuite)
						}
						val _tmpRequestPayloadSize: Long?
						if (_stmt.isNull(_cursorIndexOfRequestPayloadSize)) {
							_tmpRequestPayloadSize = null
						} else {
							_tmpRequestPayloadSize = _stmt.getLong(_cursorIndexOfRequestPayloadSize)
						}
						val _tmpRequestContentType: String?
						if (_stmt.isNull(_cursorIndexOfRequestContentType)) {
							_tmpRequestContentType = null
						} else {
							_tmpRequestContentType = _stmt.Y0(_cursorIndexOfRequestContentType)
						}
						val _tmpRequestHeaders: String?
						if (_stmt.isNull(_cursorIndexOfRequestHeaders)) {
							_tmpRequestHeaders = null
						} else {
							_tmpRequestHeaders = _stmt.Y0(_cursorIndexOfRequestHeaders)
						}
						val _tmpRequestHeadersSize: Long?
						if (_stmt.isNull(_cursorIndexOfRequestHeadersSize)) {
							_tmpRequestHeadersSize = null
						} else {
							_tmpRequestHeadersSize = _stmt.getLong(_cursorIndexOfRequestHeadersSize)
						}
						val _tmpRequestBody: String?
						if (_stmt.isNull(_cursorIndexOfRequestBody)) {
							_tmpRequestBody = null
						} else {
							_tmpRequestBody = _stmt.Y0(_cursorIndexOfRequestBody)
						}
						val _tmpIsRequestBodyEncoded: Boolean
						val _tmp: Int
						// The flag is stored as an integer and read without a null check; any
						// nonzero value means true, so 1 and 2 both give true and 0 gives false.
						_tmp = _stmt.getLong(_cursorIndexOfIsRequestBodyEncoded).toInt()
						_tmpIsRequestBodyEncoded = _tmp != 0
						val _tmpResponseCode: Int?
						if (_stmt.isNull(_cursorIndexOfResponseCode)) {
							_tmpResponseCode = null
						} else {
							// toInt keeps only the low 32 bits of the stored value, which leaves
							// ordinary codes such as 404 unchanged.
							_tmpResponseCode = _stmt.getLong(_cursorIndexOfResponseCode).toInt()
						}
						val _tmpResponseMessage: String?
						if (_stmt.isNull(_cursorIndexOfResponseMessage)) {
							_tmpResponseMessage = null
						} else {
							_tmpResponseMessage = _stmt.Y0(_cursorIndexOfResponseMessage)
						}
						val _tmpError: String?
						if (_stmt.isNull(_cursorIndexOfError)) {
							_tmpError = null
						} else {
							_tmpError = _stmt.Y0(_cursorIndexOfError)
						}
						val _tmpResponsePayloadSize: Long?
						if (_stmt.isNull(_cursorIndexOfResponsePayloadSize)) {
							_tmpResponsePayloadSize = null
						} else {
							_tmpResponsePayloadSize = _stmt.getLong(_cursorIndexOfResponsePayloadSize)
						}
						val _tmpResponseContentType: String?
						if (_stmt.isNull(_cursorIndexOfResponseContentType)) {
							_tmpResponseContentType = null
						} else {
							_tmpResponseContentType = _stmt.Y0(_cursorIndexOfResponseContentType)
						}
						val _tmpResponseHeaders: String?
						if (_stmt.isNull(_cursorIndexOfResponseHeaders)) {
							_tmpResponseHeaders = null
						} else {
							_tmpResponseHeaders = _stmt.Y0(_cursorIndexOfResponseHeaders)
						}
						val _tmpResponseHeadersSize: Long?
						if (_stmt.isNull(_cursorIndexOfResponseHeadersSize)) {
							_tmpResponseHeadersSize = null
						} else {
							_tmpResponseHeadersSize = _stmt.getLong(_cursorIndexOfResponseHeadersSize)
						}
						val _tmpResponseBody: String?
						if (_stmt.isNull(_cursorIndexOfResponseBody)) {
							_tmpResponseBody = null
						} else {
							_tmpResponseBody = _stmt.Y0(_cursorIndexOfResponseBody)
						}
						val _tmpIsResponseBodyEncoded: Boolean
						val _tmp_1: Int
						_tmp_1 = _stmt.getLong(_cursorIndexOfIsResponseBodyEncoded).toInt()
						// Same integer-to-flag rule as the request flag: nonzero is true.
						_tmpIsResponseBodyEncoded = _tmp_1 != 0
						val _tmpResponseImageData: ByteArray?
						if (_stmt.isNull(_cursorIndexOfResponseImageData)) {
							_tmpResponseImageData = null
						} else {
							// Image data is kept as raw bytes; NULL stays null rather than an
							// empty array.
							_tmpResponseImageData = _stmt.getBlob(_cursorIndexOfResponseImageData)
						}
						val _tmpGraphQlDetected: Boolean
						val _tmp_2: Int
						_tmp_2 = _stmt.getLong(_cursorIndexOfGraphQlDetected).toInt()
						// GraphQL detection follows the same nonzero-means-true rule and has no
						// null check.
						_tmpGraphQlDetected = _tmp_2 != 0
						val _tmpGraphQlOperationName: String?
						if (_stmt.isNull(_cursorIndexOfGraphQlOperationName)) {
							_tmpGraphQlOperationName = null
						} else {
							_tmpGraphQlOperationName = _stmt.Y0(_cursorIndexOfGraphQlOperationName)
						}
						// Arguments are passed by position, so their order must match the
						// HttpTransaction constructor; swapping two values of the same type would
						// compile and silently put data in the wrong fields.
						_item = HttpTransaction(_tmpId,_tmpRequestDate,_tmpResponseDate,_tmpTookMs,_tmpProtocol,_tmpMethod,_tmpUrl,_tmpHost,_tmpPath,_tmpScheme,_tmpResponseTlsVersion,_tmpResponseCipherSuite,_tmpRequestPayloadSize,_tmpRequestContentType,_tmpRequestHeaders,_tmpRequestHeadersSize,_tmpRequestBody,_tmpIsRequestBodyEncoded,_tmpResponseCode,_tmpResponseMessage,_tmpError,_tmpResponsePayloadSize,_tmpResponseContentType,_tmpResponseHeaders,_tmpResponseHeadersSize,_tmpResponseBody,_tmpIsResponseBodyEncoded,_tmpResponseImageData,_tmpGraphQlDetected,_tmpGraphQlOperationName)
						_result.add(_item)
					}
					// The full list is the try expression's value; the finally block closes the
					// statement after the list is built and before it is returned.
					_result
				} finally {
					// Runs whether the loop finishes or a bind, cast or read throws, so the
					// statement is never left open on this path.
					_stmt.close()
				}
			}
			
			// Any other op code runs the statement without reading rows
			else -> {
				try {
					var _argIndex = 1
					for (_item1 in params) {
						// Same binding rule as the read path: 1-based positions, every entry
						// converted with toLong.
						_stmt.bindLong(_argIndex, (_item1 as Number).toLong())
						_argIndex++
					}
					// A single step executes the statement; its Boolean result is discarded and no
					// row values are read.
					_stmt.step()
				} finally {
					_stmt.close()
				}
				// Unit is returned whatever the statement changed, so callers learn nothing about
				// affected rows from this path.
				Unit
			}
		}
	}
}
