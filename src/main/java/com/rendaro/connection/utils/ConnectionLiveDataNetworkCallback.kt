package com.rendaro.connection.utils

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.ConnectionLiveData

class ConnectionLiveDataNetworkCallback(
    private val liveData: ConnectionLiveData
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Cancels every probe still running in this scope, including ones started for other
        // networks.
        liveData.scope.coroutineContext.cancelChildren()
        liveData.scope.launch(Dispatchers.IO) {
            var ok = false
            try {
                // probe the configured address to confirm the network has internet access
                val sock = network.socketFactory.createSocket()
                if (sock == null) throw IOException("Socket is null")
                // Times out after 1500 ms, which throws an IOException and leaves ok false; the
                // socket is closed either way.
                sock.use {
                    sock.connect(
                        liveData.checkAddress,
                        1500
                    )
                }
                ok = true
            } catch (e: IOException) {
                // unreachable: the network is not counted as connected
            }

            if (ok) {
                liveData.networks.add(network)
            }

            // Rechecks on the main thread after 1500 ms whether or not the probe succeeded.
            Handler(Looper.getMainLooper()).postDelayed({
                liveData.checkValidNetworks()
            }, 1500L)
        }
    }

    override fun onLost(network: Network) {
        // Lost networks are dropped without a probe. The recheck uses the same delay as
        // onAvailable.
        liveData.networks.remove(network)
        Handler(Looper.getMainLooper()).postDelayed({
            liveData.checkValidNetworks()
        }, 1500L)
    }
}
