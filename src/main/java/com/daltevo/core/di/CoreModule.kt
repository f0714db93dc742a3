/*
 * Hilt module for the app-wide singleton component: it builds one ApiFactory from build parameters
 * and repositories, hands out that factory's services so every injection shares them, and opens
 * two DataStore files. Language, token and URL reach the factory as callbacks, so each read sees
 * the current value rather than one fixed at creation. Logout and status callbacks run suspend
 * repository calls through runBlocking, which holds the calling thread until they finish.
 */
package com.daltevo.core.di

import android.app.Application
import android.content.Context
import com.daltevo.core.data.DataRepository
import com.daltevo.core.data.LanguageRepository
import com.daltevo.core.data.TokenRepository
import com.daltevo.core.data.UrlDataRepository
import com.daltevo.core.di.qualifier.AppDataStore
import com.daltevo.core.di.qualifier.UserDataStore
import com.daltevo.core_api.ApiFactory
import com.daltevo.core_api.auth.AuthService
import com.daltevo.core_api.client.ClientService
import com.daltevo.core_api.common.Status
import com.daltevo.core_api.configuration.ConfigurationService
import com.daltevo.core_api.driver.DeleteService
import com.daltevo.core_api.driver.DriverService
import com.daltevo.core_api.driver.rating.RateService
import com.daltevo.core_api.place.PlaceService
import com.daltevo.core_api.references.ReferencesService
import com.daltevo.core_api.socket.SocketService
import com.daltevo.core_api.util.interceptors.LogoutRepository
import com.daltevo.core_api.util.interceptors.StatusRepository
import com.daltevo.core_api.util.interceptors.UrlRepository
import com.daltevo.util.data.DataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    /**
     * Singleton, so every service provided below comes from this one factory and its shared
     * settings.
     */
    @Provides
    @Singleton
    fun provideApiFactory(
        @ApplicationContext context: Context,
        parametersProvider: ParametersProvider,
        languageRepository: LanguageRepository,
        tokenRepository: TokenRepository,
        dataRepository: DataRepository,
        urlDataRepository: UrlDataRepository,
    ): ApiFactory {
        // applicationContext is cast to Application; the cast throws ClassCastException if it is
        // any other Context.
        return ApiFactory(
            context = context.applicationContext as Application,
            userAgent = parametersProvider.userAgent,
            appVersion = parametersProvider.appVersionCode,
            endpoint = parametersProvider.endpoint,
            currentLanguage = { runBlocking { languageRepository.currentLanguage.first().code } },
            accessToken = { tokenRepository.token },
            urlRepository = object : UrlRepository {
                // May return null, as the interface allows.
                override fun getUrl(): String? = urlDataRepository.url
            },
            logoutRepository = object : LogoutRepository {
                override fun logout() {
                    // runBlocking waits for the suspend logout to finish before logout() returns.
                    runBlocking {
                        dataRepository.logout()
                    }
                }
            },
            statusRepository = object : StatusRepository {
                override fun putStatus(status: Status) {
                    // Same blocking bridge, so the status is stored before putStatus returns.
                    runBlocking {
                        dataRepository.putStatus(status)
                    }
                }
            }
        )
    }

    @Provides
    @Singleton
    fun provideClientService(apiFactory: ApiFactory): ClientService = apiFactory.clientService

    /**
     * PlaceService is bound to the same clientService object as ClientService, so both injections
     * share one instance.
     */
    @Provides
    @Singleton
    fun providePlacesService(apiFactory: ApiFactory): PlaceService = apiFactory.clientService

    @Provides
    @Singleton
    fun provideDriverService(apiFactory: ApiFactory): DriverService = apiFactory.driverService

    @Provides
    @Singleton
    fun provideAuthService(apiFactory: ApiFactory): AuthService = apiFactory.authService

    @Provides
    @Singleton
    fun provideConfigurationService(apiFactory: ApiFactory): ConfigurationService = apiFactory.configurationService

    /**
     * RateService comes from the factory's rateDriverService property.
     */
    @Provides
    @Singleton
    fun provideRatingService(apiFactory: ApiFactory): RateService = apiFactory.rateDriverService

    @Provides
    @Singleton
    fun provideSocketService(apiFactory: ApiFactory): SocketService = apiFactory.socketService

    @Provides
    @Singleton
    fun provideDeleteService(apiFactory: ApiFactory): DeleteService = apiFactory.deleteService

    @Provides
    @Singleton
    fun provideReferencesService(apiFactory: ApiFactory): ReferencesService = apiFactory.referencesService

    /**
     * App-wide store file "daltevo.<app>.datastore", where app is the lowercased endpoint name; an
     * endpoint printing as "Main" gives "daltevo.main.datastore".
     */
    @AppDataStore
    @Provides
    @Singleton
    fun provideAppDataStore(
        @ApplicationContext context: Context,
        parametersProvider: ParametersProvider,
    ) =
        DataStore(context, "daltevo.${parametersProvider.app}.datastore")

    /**
     * The user store is a separate file, "daltevo.<app>.datastore.user", next to the app store.
     */
    @UserDataStore
    @Provides
    @Singleton
    fun provideUserDataStore(
        @ApplicationContext context: Context,
        parametersProvider: ParametersProvider,
    ) =
        DataStore(context, "daltevo.${parametersProvider.app}.datastore.user")
}
