/*
 * Turns a list of watch-later entities into a Flowable that emits each entity in list order, so a
 * flatMap can process them one by one.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.watchlater.implementation.room.WatchLaterEntity
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.toFlowable
import org.reactivestreams.Publisher

object WatchLaterServiceGetRailClosure : Function<List<WatchLaterEntity>, Publisher<out WatchLaterEntity>> {
    override fun apply(entities: List<WatchLaterEntity>) = entities.toFlowable()
}
