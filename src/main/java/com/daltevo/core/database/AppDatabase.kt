/*
 * Room database holding only the AddressCategoryItem table at schema version 1, using Converters
 * and exposing the bookmark DAO.
 */
package com.daltevo.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.daltevo.core_api.address.AddressCategoryItem

@Database(
    entities = [AddressCategoryItem::class],
    version = 1,
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun addressBookmarkDao(): AddressBookmarkDao
}
