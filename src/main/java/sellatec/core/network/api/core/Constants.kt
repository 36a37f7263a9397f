package sellatec.core.network.api.core

/**
 * The API base URL: the JVM system property [BASE_URL_PROPERTY] overrides [DEFAULT_BASE_URL].
 * Retrofit and the sharing link both build on it, so it must end with "/".
 */
object Constants {
    const val DEFAULT_BASE_URL = "https://api.loyalty.example/api/v14/"
    const val BASE_URL_PROPERTY = "sellatec.api.baseUrl"

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
}
