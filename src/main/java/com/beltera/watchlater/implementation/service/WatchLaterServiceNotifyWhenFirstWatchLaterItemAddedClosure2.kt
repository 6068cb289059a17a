/*
 * Filter predicate that passes only true values, dropping false ones from the stream.
 */
package com.beltera.watchlater.implementation.service

import io.reactivex.rxjava3.functions.Predicate

object WatchLaterServiceNotifyWhenFirstWatchLaterItemAddedClosure2 : Predicate<Boolean> {

    override fun test(t: Boolean) = t
}
