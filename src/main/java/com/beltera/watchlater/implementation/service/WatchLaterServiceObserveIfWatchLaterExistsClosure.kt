/*
 * Maps an item count to whether any items exist, so zero or negative counts give false.
 */
package com.beltera.watchlater.implementation.service

import io.reactivex.rxjava3.functions.Function

object WatchLaterServiceObserveIfWatchLaterExistsClosure : Function<Int, Boolean> {
    override fun apply(count: Int) = count > 0
}
