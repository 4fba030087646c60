// Stand-in for firebase-config's component registrar (not served): makes FirebaseApp.get() hand out
// the RemoteConfigRegistry stand-in.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import unnamed.RemoteConfigRegistry

class RemoteConfigRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(RemoteConfigRegistry::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { RemoteConfigRegistry(it.get(Context::class.java)) }
            .build()
    )
}
