/*
 * Keeps NetworkLiveData's set of usable networks in step with ConnectivityManager events. A
 * network is added only if it reports the internet capability and SPUtils.doesNetworkHasInternet
 * returns true on an IO coroutine. The set is then changed on the main thread. onLost removes the
 * network on the main thread as well, so the set is only touched there.
 */
package app.support

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.sp.shuftipro_sdk.utilities.SPUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkStateCallback(private val liveData: NetworkLiveData) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val capabilities = liveData.connectivityManager.getNetworkCapabilities(network)
        val hasInternetCapability = capabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        if (hasInternetCapability == true) {
            // Verify actual connectivity off the main thread, then update state on the main thread
            CoroutineScope(Dispatchers.IO).launch {
                // When the probe returns false, the network is never added and no value is posted.
                val hasInternet = SPUtils.doesNetworkHasInternet()
                if (hasInternet) {
                    withContext(Dispatchers.Main) {
                        // The probe can take time, so the capabilities are read again. A null
                        // result means the system no longer knows the network, so it is not added
                        // after an onLost has already passed.
                        if (liveData.connectivityManager.getNetworkCapabilities(network) != null) {
                            liveData.activeNetworks.add(network)
                            liveData.updateAvailability()
                        }
                    }
                }
            }
        }
    }

    override fun onLost(network: Network) {
        // Removing a network that was never added leaves the HashSet unchanged, but the current
        // state is still posted.
        CoroutineScope(Dispatchers.Main).launch {
            liveData.activeNetworks.remove(network)
            liveData.updateAvailability()
        }
    }
}
