package network

import com.sp.shuftipro_sdk.models.DataClass
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factory that creates the Retrofit service using Gson without null serialization.
 * When the base URL contains "us", the US app URL is used; otherwise the default app URL is used.
 */
internal object AppServiceFactory : () -> VerificationApi {
    override fun invoke(): VerificationApi {
        // Any "us" substring anywhere in the base URL picks the US host; this is decided once, on
        // first use of appApi.
        val baseApp = if (DataClass.base_url.contains("us")) {
            "https://us-app.verification.example/api/v2/"
        } else {
            "https://app.verification.example/api/v2/"
        }
        return Retrofit.Builder()
            .baseUrl(baseApp)
            .addConverterFactory(GsonConverterFactory.create())
            .client(ApiProvider.getHttpClient())
            .build()
            .create(VerificationApi::class.java)
    }
}
