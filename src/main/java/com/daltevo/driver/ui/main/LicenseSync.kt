package com.daltevo.driver.ui.main

import com.daltevo.core_api.driver.profile.DriverLicenseDataResponse

class LicenseSync(private val model: MainViewModel) {
    operator fun invoke(response: DriverLicenseDataResponse) = model.sendState {
        // A missing photo sets avatarUrl to null rather than keeping the old URL.
        copy(avatarUrl = response.photo?.url)
    }
}
