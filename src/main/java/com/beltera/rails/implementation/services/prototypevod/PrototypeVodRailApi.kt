/*
 * Contract for fetching the prototype rail as one RailOfTiles.
 */
package com.beltera.rails.implementation.services.prototypevod

import com.beltera.rails.api.model.RailOfTiles

import io.reactivex.rxjava3.core.Single

interface PrototypeVodRailApi {

    fun getRail(): Single<RailOfTiles>
}
