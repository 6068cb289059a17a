/*
 * Wraps a lambda that takes a token and returns a Single as an RxJava function, so a token stream
 * can be flat-mapped into it.
 */
package com.beltera.usermessages.service

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class UserMessagesServiceWithAuthorizationTokenClosure2<T : Any>(private val action: (token: String) -> Single<T>) : Function<String, SingleSource<out T>> {
    override fun apply(token: String): SingleSource<out T> {
        return action.invoke(token)
    }
}
