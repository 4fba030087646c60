package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.rendaro.R
import com.rendaro.connection.utils.ConnectionLiveDataNetworkCallback
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Whether the device reaches the internet, while observed: true once a network's probe (a socket
 * opened to checkAddress) succeeds, false when no network is left that passed its probe. With no
 * network at all when observing starts, it is false at once.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val callback = ConnectionLiveDataNetworkCallback(this)

    /** Where the probe connects: the setting connection_check_address (host:port), or its preference. */
    val checkAddress: InetSocketAddress = (AppPreferences.preferences.getString("key_connection_check_address", null)
        ?: context.getString(R.string.connection_check_address)).let {
        InetSocketAddress(it.substringBeforeLast(':'), it.substringAfterLast(':').toInt())
    }

    /** Runs the probes. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The networks whose probe succeeded. */
    val networks: MutableSet<Network> = ConcurrentHashMap.newKeySet()

    fun checkValidNetworks() {
        value = networks.isNotEmpty()
    }

    override fun onActive() {
        if (connectivityManager.activeNetwork == null) value = false
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
        scope.coroutineContext.cancelChildren()
        networks.clear()
    }
}
