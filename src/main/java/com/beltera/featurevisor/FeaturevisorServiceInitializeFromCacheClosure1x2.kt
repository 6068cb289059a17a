/*
 * Failure callback for cache initialization: it fails the Single with a bare Throwable, but only
 * while the emitter is still live.
 */
package com.beltera.featurevisor

import com.featurevisor.types.DatafileContent
import io.reactivex.rxjava3.core.SingleEmitter

internal class FeaturevisorServiceInitializeFromCacheClosure1x2(private val emitter: SingleEmitter<DatafileContent>) :
    (Array<Any?>) -> Unit {

    override fun invoke(args: Array<Any?>) {
        if (!emitter.isDisposed)
            emitter.onError(Throwable())
    }
}
