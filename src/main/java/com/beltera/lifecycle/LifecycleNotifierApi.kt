/*
 * Lifecycle events as a stream; as a LifecycleObserver, implementations can be added to a
 * Lifecycle.
 */
package com.beltera.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.core.Flowable

interface LifecycleNotifierApi : LifecycleObserver {

    fun observeLifecycleEvents(): Flowable<Lifecycle.Event>
}
