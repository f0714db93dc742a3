/*
 * Supplies application-wide Hilt singletons: a file provider built from the application context
 * and a fixed application id, and a parameters object that reports the app name, version, version
 * code and server endpoint.
 */
package com.daltevo.driver.di

import android.content.Context
import com.daltevo.core.di.ParametersProvider
import com.daltevo.core_api.ApiFactory
import com.daltevo.util.file.AppFileProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object AppModule {

    @Provides
    @Singleton
    fun provideFileProvider(@ApplicationContext context: Context): AppFileProvider =
        AppFileProvider(context = context, applicationId = "ku.daltevo.driver")

    @Provides
    @Singleton
    fun provideParametersProvider(): ParametersProvider = object : ParametersProvider {
        override val appName: String
            get() = "Fleet Courier"

        override val appVersion: String
            get() = "1.0.9"

        override val appVersionCode: Int
            get() = 11

        override val endpoint: ApiFactory.Endpoint
            get() = ApiFactory.Endpoint.DRIVER
    }
}
