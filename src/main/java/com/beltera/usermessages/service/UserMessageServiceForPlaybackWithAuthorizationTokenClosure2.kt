/*
 * Wraps a token-to-Single function as an RxJava Function, so a token can be chained into that
 * Single through flatMap.
 */
package com.beltera.usermessages.service

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class UserMessageServiceForPlaybackWithAuthorizationTokenClosure2<T : Any>(private val action: (token: String) -> Single<T>) : Function<String, SingleSource<out T>> {

    override fun apply(token: String) = action(token)

}
