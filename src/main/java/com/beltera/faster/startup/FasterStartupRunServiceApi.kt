/*
 * Binds a service of type T, either through callbacks or as a Single.
 */
package com.beltera.faster.startup

import io.reactivex.rxjava3.core.Single

interface FasterStartupRunServiceApi<T : Any> {
    fun bindService(onConnected: (T) -> Unit, onDisconnected: () -> Unit)
    fun bindService(): Single<T>
}
