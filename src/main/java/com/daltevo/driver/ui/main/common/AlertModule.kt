/*
 * Registers AlertManager with Hilt as one application-wide instance built from the application
 * context.
 */
package com.daltevo.driver.ui.main.common

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AlertModule {
    /**
     * The inferred return type AlertManager is the type this binding provides.
     */
    @Provides
    @Singleton
    fun provideAlertManager(
        @ApplicationContext context: Context
    ) = AlertManager(context)
}
