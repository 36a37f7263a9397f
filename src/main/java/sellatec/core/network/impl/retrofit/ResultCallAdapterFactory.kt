package sellatec.core.network.impl.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.Result
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapter factory that delivers call results wrapped in Kotlin [Result].
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Remembers whether Retrofit can convert the [Result] type itself; only a positive answer skips the check.
     */
    var resultSupported: Boolean? = null

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next factory for non-Call return types.
        if (CallAdapter.Factory.getRawType(returnType) != Call::class.java) {
            return null
        }
        if (returnType !is ParameterizedType) {
            return null
        }
        val wrappedReturnType = CallAdapter.Factory.getParameterUpperBound(0, returnType)
        // Only Call<Result<T>> is claimed, and a Result with no type argument is declined by the
        // next check.
        if (CallAdapter.Factory.getRawType(wrappedReturnType) != Result::class.java) {
            return null
        }
        if (wrappedReturnType !is ParameterizedType) {
            return null
        }
        val bodyType = CallAdapter.Factory.getParameterUpperBound(0, wrappedReturnType)
        var isResultSupported = true
        // A false answer is stored but not trusted, so the probe repeats on later calls until it
        // succeeds once.
        if (resultSupported != true) {
            // Check if Type can be used with Retrofit.
            val canUseResultType = runCatching { retrofit.responseBodyConverter<Any>(wrappedReturnType, emptyArray()) }.isSuccess
            resultSupported = canUseResultType
            isResultSupported = canUseResultType
        }

        // When Result is supported, the delegate sees the declared Call<Result<T>>. Otherwise it
        // sees Call<T> built from the body type.
        val bodyTypeToRegister = if (isResultSupported) returnType else CallDataType(bodyType)
        val delegate = retrofit.nextCallAdapter(this, bodyTypeToRegister, annotations)

        return CatchingCallAdapter(delegate)
    }

    /**
     * Adapts calls so that their results are delivered wrapped in Kotlin [Result].
     */
    class CatchingCallAdapter(
        private val delegate: CallAdapter<*, *>,
    ) : CallAdapter<Any, Call<Result<*>>> {

        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: Call<Any>): Call<Result<*>> {
            return CatchingCall(call)
        }
    }

    /**
     * Class implementing [Call] interface, delivering successful bodies, HTTP errors and call failures as Kotlin [Result].
     */
    class CatchingCall(
        private val delegate: Call<Any>,
    ) : Call<Result<*>> {
        override fun cancel() {
            delegate.cancel()
        }

        override fun isExecuted() = delegate.isExecuted

        override fun isCanceled() = delegate.isCanceled

        override fun timeout(): Timeout = delegate.timeout()

        override fun execute(): Response<Result<*>> = Response.success(
            runCatching { delegate.execute() }.fold(
                { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
                { Result.failure(it) },
            )
        )

        override fun request(): Request = delegate.request()

        override fun enqueue(callback: Callback<Result<*>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Both branches report through onResponse, so callers never get onFailure. The
                    // first passes the body on as success, and the other wraps the whole response
                    // in HttpException.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        callback.onResponse(this@CatchingCall, Response.success<Result<*>>(Result.success(responseBody)))
                    } else {
                        val failure = Result.failure<Any?>(HttpException(response))
                        callback.onResponse(this@CatchingCall, Response.success<Result<*>>(failure))
                    }
                }

                // Errors from the delegate also arrive as a successful Response holding
                // Result.failure.
                override fun onFailure(call: Call<Any>, e: Throwable) {
                    val failure = Result.failure<Any?>(e)
                    callback.onResponse(this@CatchingCall, Response.success<Result<*>>(failure))
                }
            })
        }

        override fun clone(): Call<Result<*>> = CatchingCall(delegate.clone())
    }

    /**
     * Custom wrapper for the response body type, so that we can bypass the issue with not accepting the Result type by the Retrofit.
     */
    class CallDataType(private val dataType: Type) : ParameterizedType {
        /**
         * Describes Call<dataType> with no owner type, standing in for Call<T>.
         */
        override fun getActualTypeArguments() = arrayOf(dataType)

        override fun getOwnerType(): Type? = null

        override fun getRawType() = Call::class.java
    }

    interface FailureHandler
}
