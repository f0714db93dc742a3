/*
 * Pairs local bookmark storage with remote place lookups: bookmarks are observed and written
 * through the DAO, while category lists come from the place service and are unwrapped from its
 * response.
 */
package com.daltevo.core.data

import com.daltevo.core.database.AddressBookmarkDao
import com.daltevo.core_api.address.AddressCategory
import com.daltevo.core_api.address.AddressCategoryItem
import com.daltevo.core_api.place.PlaceService
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddressRepository @Inject constructor(
    private val placeService: PlaceService,
    private val addressBookmarkDao: AddressBookmarkDao,
) {

    /**
     * Repeated identical emissions from the DAO are dropped.
     */
    val bookmarkFlow = addressBookmarkDao.address().distinctUntilChanged()

    suspend fun addAddress(addressCategoryItem: AddressCategoryItem) {
        // Saves a copy marked as bookmarked, leaving the passed item as it was.
        addressBookmarkDao.insertAddress(
            addressCategoryItem.copy(isBookmarked = true)
        )
    }

    suspend fun deleteAddress(addressCategoryItem: AddressCategoryItem) {
        // Deletion matches by id alone.
        addressBookmarkDao.deleteAddress(addressCategoryItem.id)
    }

    suspend fun addressCategories(): Result<List<AddressCategory>> {
        return placeService.addressCategories().map {
            // A success with null data throws here instead of becoming a failed Result.
            it.data!!.list
        }
    }


    suspend fun addressCategoryItems(addressId: Int): Result<List<AddressCategoryItem>> {
        return placeService.addressByCategoryId(addressId).map {
            // Same unwrapping, so null data throws likewise.
            it.data!!.list
        }
    }
}
