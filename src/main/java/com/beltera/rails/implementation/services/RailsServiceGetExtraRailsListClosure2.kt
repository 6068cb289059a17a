/*
 * Flattens a list of rails into a Flowable that emits each rail in list order; an empty list just
 * completes.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.model.Rail
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.toFlowable
import org.reactivestreams.Publisher

object RailsServiceGetExtraRailsListClosure2 : Function<List<Rail>, Publisher<out Rail>> {
    override fun apply(railList: List<Rail>) = railList.toFlowable()
}
