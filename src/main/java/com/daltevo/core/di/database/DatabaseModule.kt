/*
 * Gives Hilt one app-wide Room database and its bookmark DAO. The DAO provider takes the database
 * as a parameter, so Hilt builds the database first and every DAO user shares that one instance.
 */
package com.daltevo.core.di.database

import android.content.Context
import androidx.room.Room
import com.daltevo.core.database.AddressBookmarkDao
import com.daltevo.core.database.AppDatabase
import com.daltevo.core.di.ParametersProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun providesAddressBookmarkDao(appDatabase: AppDatabase): AddressBookmarkDao =
        appDatabase.addressBookmarkDao()

    @Provides
    @Singleton
    fun providesDatabase(
        @ApplicationContext context: Context,
        parametersProvider: ParametersProvider,
    ): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "daltevo_${parametersProvider.appName}",
        ).build()
    }
}
