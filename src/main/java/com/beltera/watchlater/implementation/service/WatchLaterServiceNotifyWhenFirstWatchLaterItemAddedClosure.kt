/*
 * Combines an item count with the login state, giving true only when exactly one item exists and
 * the user is not logged in.
 */
package com.beltera.watchlater.implementation.service

import io.reactivex.rxjava3.functions.BiFunction

object WatchLaterServiceNotifyWhenFirstWatchLaterItemAddedClosure : BiFunction<Int, Boolean, Boolean> {
    override fun apply(itemsCount: Int, isLoggedIn: Boolean) = itemsCount == 1 && !isLoggedIn
}
