package provider

import app.api.ShuftiRepositoryImp
import network.ApiProvider

/**
 * Holds the one repository of the SDK, built on the two Retrofit services of ApiProvider.
 */
object RepositoryProvider {
    private var repository: ShuftiRepositoryImp? = null

    fun init() {
        if (repository == null) {
            repository = ShuftiRepositoryImp(apiService = ApiProvider.api, appService = ApiProvider.appApi)
        }
    }

    fun provideRepository(): ShuftiRepositoryImp {
        init()
        return repository!!
    }
}
