/*
 * Filter predicate that lets only true values through the stream.
 */
package com.beltera.watchlater.implementation.service

import io.reactivex.rxjava3.functions.Predicate

object WatchLaterServiceOnUserProfileChangedClosure : Predicate<Boolean> {

    override fun test(t: Boolean) = t
}
