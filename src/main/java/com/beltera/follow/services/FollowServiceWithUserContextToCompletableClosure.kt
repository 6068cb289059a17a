/*
 * RxJava function for flatMapCompletable-style use. It splits the (header, locale) pair and calls
 * the given action with both, returning its Completable. A null header reaches the action
 * unchanged.
 */
package com.beltera.follow.services

import com.beltera.session.api.locale.DaznLocale
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class FollowServiceWithUserContextToCompletableClosure(val action: (String?, DaznLocale) -> Completable) : Function<Pair<String?, DaznLocale>, CompletableSource> {

    override fun apply(userContext: Pair<String?, DaznLocale>): CompletableSource = action(userContext.first, userContext.second)
}
