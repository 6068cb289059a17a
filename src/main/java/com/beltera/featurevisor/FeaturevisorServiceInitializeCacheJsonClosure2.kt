/*
 * Consumer that only prints a fixed marker line to standard output when invoked.
 */
package com.beltera.featurevisor

import io.reactivex.rxjava3.functions.Consumer

internal object FeaturevisorServiceInitializeCacheJsonClosure2 : Consumer<Unit> {
    override fun accept(t: Unit) {
        println("---------------------- initializeCacheJson started 5")
    }
}
