/*
 * Publishes as LiveData<Boolean> whether at least one internet-capable network is in use. A
 * NetworkStateCallback is registered only while the LiveData has active observers. That callback
 * adds and removes networks in activeNetworks and then calls updateAvailability.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

class NetworkLiveData(context: Context): LiveData<Boolean>() {

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworks = HashSet<Network>()
    private lateinit var networkCallback: NetworkStateCallback

    fun updateAvailability() {
        // postValue is used so the update can be made from any thread. The value is true exactly
        // when the set holds at least one network.
        postValue(activeNetworks.size > 0)
    }

    override fun onActive() {
        networkCallback = NetworkStateCallback(this)
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivityManager.registerNetworkCallback(networkRequest.build(), networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
