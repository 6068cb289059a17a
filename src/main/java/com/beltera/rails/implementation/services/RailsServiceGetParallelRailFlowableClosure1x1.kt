package com.beltera.rails.implementation.services

import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.RailOfTiles
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

// Replaces any error with a failed rail for the given id.
class RailsServiceGetParallelRailFlowableClosure1x1(private val service: RailsService, private val railId: PreloadedRailId) : Function<Throwable, Publisher<out RailOfTiles>> {
    /**
     * The error itself is discarded; the stream emits exactly one failed rail and then completes.
     */
    override fun apply(e: Throwable) = Flowable.just(service.getFailedRail(railId.id))
}
