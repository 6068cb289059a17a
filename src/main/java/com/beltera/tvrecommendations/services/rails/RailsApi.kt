package com.beltera.tvrecommendations.services.rails

import com.beltera.tvrecommendations.services.rails.model.Rail
import io.reactivex.rxjava3.core.Maybe

/**
 * API providing rails.
 */
interface RailsApi {
    /**
     * Gets a recommendation rail (or "For You") as an asynchronous [Maybe] stream.
     */
    fun getRecommendationRail(): Maybe<Rail>

    /**
     * Gets a watch next rail as an asynchronous [Maybe] stream.
     */
    fun getWatchNextRail(): Maybe<Rail>
}
