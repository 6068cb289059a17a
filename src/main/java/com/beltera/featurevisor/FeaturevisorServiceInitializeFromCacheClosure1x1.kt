/*
 * Callback of the same array shape that ignores every argument.
 */
package com.beltera.featurevisor

internal object FeaturevisorServiceInitializeFromCacheClosure1x1 : (Array<Any?>) -> Unit {

    override fun invoke(args: Array<Any?>) {
        // do nothing
    }
}
