/*
 * Contract for broadcasting connection errors to RxJava subscribers through a subject.
 */
package com.beltera.error.api

import io.reactivex.rxjava3.subjects.PublishSubject

interface ConnectionErrorDispatcherApi {
    fun observeOnConnectionError(): PublishSubject<Unit>
    fun dispatch()
}
