/*
 * Maps a nullable package type to its drawable icon and label string resource ids, treating null
 * the same as OTHER.
 */
package com.daltevo.core_ui.ui

import com.daltevo.core_api.order.PackageType
import com.daltevo.core_ui.R

fun PackageType?.toIcon(): Int {
    // The when covers every enum constant plus null without an else, so adding a constant fails
    // compilation until both mappings handle it.
    return when (this) {
        PackageType.DOCUMENT -> R.drawable.ic_parcel_document
        PackageType.SMALL_BOX -> R.drawable.ic_small_box
        PackageType.MEDIUM_BOX -> R.drawable.ic_medium_box
        PackageType.OTHER -> R.drawable.ic_parcel_other
        null -> R.drawable.ic_parcel_other
    }
}

fun PackageType?.toLabel(): Int {
    return when (this) {
        PackageType.DOCUMENT -> R.string.package_type_document
        PackageType.SMALL_BOX -> R.string.package_type_small_box
        PackageType.MEDIUM_BOX -> R.string.package_type_medium_box
        PackageType.OTHER -> R.string.package_type_other
        null -> R.string.package_type_other
    }
}
