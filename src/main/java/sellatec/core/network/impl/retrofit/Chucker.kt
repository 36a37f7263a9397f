package sellatec.core.network.impl.retrofit

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.OkHttpClient

/** The app has no debug switch: Chucker is added only when the JVM system property is "true". */
const val CHUCKER_PROPERTY = "sellatec.chucker"

fun OkHttpClient.Builder.addChucker(context: Context): OkHttpClient.Builder =
    if (System.getProperty(CHUCKER_PROPERTY).toBoolean()) addInterceptor(ChuckerInterceptor.Builder(context).build()) else this
