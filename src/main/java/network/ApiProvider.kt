package network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Provides the shared OkHttp client and lazily-initialized Retrofit service instances.
 */
object ApiProvider {

    // Shared OkHttp client used by all Retrofit service instances
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(300, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .connectTimeout(300, TimeUnit.SECONDS)
        .writeTimeout(300, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor())
        .build()

    /**
     * Returns the shared OkHttp client instance.
     */
    fun getHttpClient(): OkHttpClient = httpClient

    // API Instance with serializeNulls
    private val apiInstance: VerificationApi by lazy(ApiServiceFactory)

    /**
     * Lazily-initialized Retrofit instance configured with null-serializing Gson.
     */
    val api: VerificationApi
        get() = apiInstance

    // App API Instance (without serializeNulls)
    private val appInstance: VerificationApi by lazy(AppServiceFactory)

    /**
     * Lazily-initialized Retrofit instance without null serialization.
     */
    val appApi: VerificationApi
        get() = appInstance
}
