/*
 * Failure callback for initialization: it ignores its arguments and fails the Single with a bare
 * Throwable.
 */
package com.beltera.featurevisor

import com.featurevisor.types.DatafileContent
import io.reactivex.rxjava3.core.SingleEmitter

internal class FeaturevisorServiceInitializeClosure1x2(
    private val emitter: SingleEmitter<Pair<String, DatafileContent>>
) : (Array<Any?>) -> Unit {

    override fun invoke(args: Array<Any?>) {
        // After disposal, RxJava would send the error to its global RxJavaPlugins handler instead.
        if (!emitter.isDisposed)
            emitter.onError(Throwable())
    }
}
