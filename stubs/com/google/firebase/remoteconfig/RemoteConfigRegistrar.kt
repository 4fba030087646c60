// Stand-in for firebase-config's component registrar (not served): makes FirebaseApp.get() hand out
// the RemoteConfigComponent stand-in.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency

class RemoteConfigRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(RemoteConfigComponent::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { RemoteConfigComponent(it.get(Context::class.java)) }
            .build()
    )
}
