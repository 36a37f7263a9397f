/*
 * Runs one request over HttpsURLConnection and always returns a Response instead of throwing.
 * execute opens the URL, rejects non-HTTPS connections, and applies headers and client settings
 * through the extension a. It writes the body only for POST, then reads the status, headers and
 * both bodies, limited by a.maxResponseSize. Open failures return Response(e), and later failures
 * return a Response with isCompleted false. The connection is disconnected in every case once it
 * exists.
 */
package io.appmetrica.analytics.network.impl

import androidx.annotation.VisibleForTesting
import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response
import java.net.ProtocolException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * The primary constructor lets a test supply its own third dependency. The secondary constructor
 * creates d() itself.
 */
class c @VisibleForTesting constructor(
    @JvmField val a: NetworkClient,
    @JvmField val b: Request,
    @JvmField val c: d,
) : Call {

    constructor(
        client: NetworkClient,
        request: Request,
    ) : this(client, request, d())

    /**
     * This must run before the connection connects, because these setters fail on a connected
     * connection. requestMethod throws ProtocolException for a method that HttpURLConnection does
     * not accept. Null client settings leave the connection's own defaults.
     */
    @Throws(ProtocolException::class)
    fun HttpsURLConnection.a() {
        b.headers.forEach { header ->
            addRequestProperty(header.key, header.value)
        }
        a.readTimeout?.let { readTimeout = it }
        a.connectTimeout?.let { connectTimeout = it }
        a.useCaches?.let { useCaches = it }
        a.instanceFollowRedirects?.let { instanceFollowRedirects = it }
        requestMethod = b.method
        a.sslSocketFactory?.let { sslSocketFactory = it }
    }

    override fun execute(): Response {
        // A malformed URL or an open failure ends the call here, with no connection to disconnect.
        val connection = try {
            URL(b.url).openConnection()
        } catch (e: Throwable) {
            return Response(e)
        }

        if (connection !is HttpsURLConnection) {
            return Response(IllegalArgumentException("Connection created for ${b.url} does not represent https connection"))
        }
        // These defaults are what a failed call reports. If reading headers throws, the status
        // code already read is still returned, with isCompleted false.
        var responseCode = 0
        var responseHeaders: Map<String, List<String>>? = null
        var responseBody = ByteArray(0)
        var errorBody = ByteArray(0)
        var uriString: String? = null
        var exception: Throwable? = null
        var isCompleted = false
        try {
            connection.a()
            // Other methods send no body even if b.body is non-empty. doOutput has to be set
            // before outputStream is requested.
            if (b.method == "POST") {
                connection.doOutput = true
                connection.outputStream?.use { stream ->
                    stream.write(b.body)
                    stream.flush()
                }
            }
            responseCode = connection.responseCode
            responseHeaders = connection.headerFields
            // The normal stream and the error stream go through the same e_2.a call with the
            // client's maxResponseSize.
            responseBody = e_2.a(a.maxResponseSize, a_2(connection))
            errorBody = e_2.a(a.maxResponseSize, b_2(connection))
            uriString = connection.url.toString()
            isCompleted = true
        } catch (throwable: Throwable) {
            exception = throwable
            isCompleted = false
            // On failure uriString is cleared, so a Response carries a URL only when the whole
            // exchange finished.
            uriString = null
        } finally {
            // Exceptions from disconnect are swallowed so they cannot replace the result built
            // above.
            try {
                connection.disconnect()
            } catch (ignored: Throwable) {
                // Ignore disconnect exceptions
            }
        }
        return Response(
            isCompleted,
            responseCode,
            responseBody,
            errorBody,
            responseHeaders,
            exception,
            uriString
        )
    }
}
