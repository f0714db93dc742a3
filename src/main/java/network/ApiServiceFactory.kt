package network

import com.google.gson.GsonBuilder
import com.sp.shuftipro_sdk.models.DataClass
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factory that creates the Retrofit service on the configured base URL,
 * using Gson with null serialization enabled.
 */
internal object ApiServiceFactory : () -> VerificationApi {
    /**
     * Runs once, on first use of ApiProvider.api, so the base URL in effect then is fixed for that
     * instance.
     */
    override fun invoke(): VerificationApi = Retrofit.Builder()
        .baseUrl(DataClass.base_url)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
        .client(ApiProvider.getHttpClient())
        .build()
        .create(VerificationApi::class.java)
}
