/*
 * Turns the constructor's suppliers into one shared Json setup, two OkHttp clients and four
 * Retrofit instances, from which the public services are created. Because each member is a lazy
 * value, the first read of a service builds its whole chain: Json, converter, interceptor, client,
 * Retrofit, then the service. Kotlin's default lazy is synchronized, so concurrent first reads
 * still build each member once. Supplier classes receive this factory and the endpoint and can
 * reach its internal members. The token and language are passed on as functions rather than fixed
 * values.
 */
package com.daltevo.core_api

import android.app.Application
import com.daltevo.core_api.auth.AuthService
import com.daltevo.core_api.client.ClientService
import com.daltevo.core_api.configuration.ConfigurationService
import com.daltevo.core_api.driver.DeleteService
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.rating.RateService
import com.daltevo.core_api.file.FileService
import com.daltevo.core_api.references.ReferencesService
import com.daltevo.core_api.socket.SocketService
import com.daltevo.core_api.util.interceptors.LogoutRepository
import com.daltevo.core_api.util.interceptors.StatusRepository
import com.daltevo.core_api.util.interceptors.UrlRepository
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds every network client of one endpoint from the suppliers beside it. Each member is made on
 * first use and kept; each call goes to the base URL that urlRepository gives at that moment.
 * The context is taken in the form CoreModule passes it; nothing here reads it.
 */
class ApiFactory(
    context: Application,
    private val userAgent: String,
    private val appVersion: Int,
    private val endpoint: Endpoint,
    private val currentLanguage: () -> String,
    private val accessToken: () -> String?,
    private val urlRepository: UrlRepository,
    private val logoutRepository: LogoutRepository,
    private val statusRepository: StatusRepository
) {

    /**
     * Chooses the default base URL in buildRetrofit: DRIVER reads DRIVER_API_URL, CLIENT reads
     * CLIENT_API_URL.
     */
    enum class Endpoint { DRIVER, CLIENT }

    /**
     * Internal, so other code in the module can share the same Json setup; the default converter
     * is built from it.
     */
    internal val json: Json by lazy { JsonSupplier().invoke() }

    private val converterFactory: Converter.Factory by lazy {
        json.asConverterFactory(CONTENT_TYPE.toMediaType())
    }

    /**
     * Built from a separate Json supplier, so the delete calls can parse differently from json.
     */
    internal val deleteConverterFactory: Converter.Factory by lazy {
        DeleteJsonSupplier().invoke().asConverterFactory(CONTENT_TYPE.toMediaType())
    }

    private val callAdapterFactory: CallAdapter.Factory by lazy { CallAdapterFactorySupplier().invoke() }

    /**
     * Unlike the plain call adapter, this one is given statusRepository.
     */
    internal val driverCallAdapterFactory: CallAdapter.Factory by lazy {
        DriverCallAdapterFactorySupplier(statusRepository).invoke()
    }

    /**
     * One instance is added to both clients, so both use the same user agent, version, language
     * and token suppliers and the same logoutRepository.
     */
    private val apiInterceptor by lazy {
        ApiInterceptorSupplier(userAgent, appVersion, currentLanguage, accessToken, logoutRepository).invoke()
    }

    /**
     * OkHttp runs interceptors in the order they are added, so the later three see each request as
     * it leaves apiInterceptor. No timeouts are set, so OkHttp's 10 second defaults apply.
     */
    internal val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(apiInterceptor)
            .addInterceptor(PlutoInterceptorSupplier().invoke())
            .addInterceptor(LoggingInterceptorSupplier().invoke())
            .addInterceptor(CurlInterceptorSupplier().invoke())
            .build()
    }

    /**
     * Multipart uploads carry whole images: longer timeouts, and no body logging or curl dump.
     */
    internal val uploadOkHttpClient: OkHttpClient by lazy {
        // Each of the three 60 second limits applies separately, so a single slow upload can run
        // longer than 60 seconds in total.
        OkHttpClient.Builder()
            .addInterceptor(apiInterceptor)
            .addInterceptor(PlutoInterceptorSupplier().invoke())
            .connectTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Retrofit requires a base URL that ends in a slash, so both the stored and the default
     * address must end in one.
     */
    internal fun buildRetrofit(
        endpoint: Endpoint,
        client: OkHttpClient,
        converterFactory: Converter.Factory = this.converterFactory,
        callAdapterFactory: CallAdapter.Factory = this.callAdapterFactory
    ): Retrofit {
        // A stored server address replaces the endpoint's default one.
        val defaultUrl = when (endpoint) {
            Endpoint.DRIVER -> BuildConfig.DRIVER_API_URL
            Endpoint.CLIENT -> BuildConfig.CLIENT_API_URL
        }
        // Read once, when this instance is built; this string is what each later request URL is
        // matched against.
        val baseUrl = urlRepository.getUrl() ?: defaultUrl
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            // The stored address is read again for each call, so the next request goes where it says.
            .callFactory { request ->
                client.newCall(request.newBuilder().url(request.url.toString().replaceFirst(baseUrl, urlRepository.getUrl() ?: defaultUrl)).build())
            }
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    /**
     * The supplier of each instance decides which client, converter and adapter it uses.
     */
    internal val retrofit: Retrofit by lazy { RetrofitSupplier(endpoint, this).invoke() }
    internal val driverRetrofit: Retrofit by lazy { DriverRetrofitSupplier(endpoint, this).invoke() }
    internal val deleteRetrofit: Retrofit by lazy { DeleteRetrofitSupplier(endpoint, this).invoke() }
    internal val uploadRetrofit: Retrofit by lazy { UploadRetrofitSupplier(endpoint, this).invoke() }

    /**
     * These three share retrofit; fileService comes from uploadRetrofit.
     */
    val authService: AuthService by lazy { retrofit.create(AuthService::class.java) }
    val configurationService: ConfigurationService by lazy { retrofit.create(ConfigurationService::class.java) }
    val referencesService: ReferencesService by lazy { retrofit.create(ReferencesService::class.java) }
    val fileService: FileService by lazy { uploadRetrofit.create(FileService::class.java) }
    /**
     * Built by suppliers that receive this factory, so they can use its internal Retrofit
     * instances.
     */
    val clientService: ClientService by lazy { ClientServiceSupplier(endpoint, this).invoke() }
    val driverService: DriverService by lazy { DriverServiceSupplier(endpoint, this).invoke() }
    val deleteService: DeleteService by lazy { DeleteServiceSupplier(endpoint, this).invoke() }
    val rateDriverService: RateService by lazy { RateDriverServiceSupplier(endpoint, this).invoke() }

    /**
     * The socket sends "Bearer " with an empty token while none is stored.
     */
    val socketService: SocketService by lazy {
        // Gets the same user agent, language supplier and logoutRepository as the HTTP clients,
        // plus this factory.
        SocketServiceSupplier(
            userAgent,
            endpoint,
            currentLanguage,
            { accessToken().orEmpty() },
            logoutRepository,
            this
        ).invoke()
    }

    private companion object {
        const val CONTENT_TYPE = "application/json"
        const val UPLOAD_TIMEOUT_SECONDS = 60L
    }
}
