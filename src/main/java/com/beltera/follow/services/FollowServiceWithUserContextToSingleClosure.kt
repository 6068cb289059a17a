/*
 * RxJava function for flatMap-style use on Single. It splits the (header, locale) pair and calls
 * the given action with both, returning its Single. A null header reaches the action unchanged.
 */
package com.beltera.follow.services

import com.beltera.session.api.locale.DaznLocale
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class FollowServiceWithUserContextToSingleClosure<T : Any>(val action: (String?, DaznLocale) -> Single<T>) : Function<Pair<String?, DaznLocale>, SingleSource<out T>> {

    override fun apply(userContext: Pair<String?, DaznLocale>): SingleSource<out T> = action(userContext.first, userContext.second)
}
