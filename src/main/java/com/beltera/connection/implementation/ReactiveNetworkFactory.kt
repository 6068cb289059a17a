/*
 * Wraps the static ReactiveNetwork observer in an instance so ConnectionService can receive it
 * through its constructor.
 */
package com.beltera.connection.implementation

import android.content.Context

import com.github.pwittchen.reactivenetwork.library.rx3.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx3.ReactiveNetwork

import io.reactivex.rxjava3.core.Observable

class ReactiveNetworkFactory {
    /**
     * Emits a Connectivity snapshot whenever the library reports a network change.
     */
    fun observeNetworkConnectivity(context: Context): Observable<Connectivity> =
        ReactiveNetwork.observeNetworkConnectivity(context)
}
