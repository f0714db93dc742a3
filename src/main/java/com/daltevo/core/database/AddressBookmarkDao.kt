/*
 * Room access to saved AddressCategoryItem rows: insert replaces a row whose key already exists,
 * address() is a Flow that emits the whole table again after each change, and deleteAddress
 * removes the row with that id.
 */
package com.daltevo.core.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.daltevo.core_api.address.AddressCategoryItem
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressBookmarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(addressBookmarkEntity: AddressCategoryItem)

    @Query("select * from addressCategoryItem")
    fun address(): Flow<List<AddressCategoryItem>>

    @Query("DELETE FROM addresscategoryitem where id = :id")
    suspend fun deleteAddress(id: Int)
}
