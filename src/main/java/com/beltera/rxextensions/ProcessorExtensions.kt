/*
 * Returns a BehaviorProcessor's current value and throws NullPointerException if none has been
 * emitted.
 */
package com.beltera.rxextensions

import io.reactivex.rxjava3.processors.BehaviorProcessor

fun <T: Any> BehaviorProcessor<T>.requireValue(): T {
    return value!!
}
