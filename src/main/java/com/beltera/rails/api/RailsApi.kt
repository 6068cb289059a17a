/*
 * Declares rail retrieval: preloaded home, freemium home and category rail sets each come as one
 * result, a single rail loads by preloaded id, several ids together yield a stream of rails, and
 * extra rails are fetched by parameters, either way possibly completing without a value.
 */
package com.beltera.rails.api

import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.PreloadedRails
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.api.model.RailOfTiles
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface RailsApi {

    fun getPreloadedHomeRails(): Single<PreloadedRails>

    fun getFreemiumPreloadedHomeRails(): Single<PreloadedRails>

    fun getPreloadedCategoryRails(groupId: String, params: String): Single<PreloadedRails>

    fun getSingleRail(railId: PreloadedRailId): Single<RailDetails>

    fun getParallelRailFlowable(preloadedRailIds: List<PreloadedRailId>): Flowable<RailOfTiles>

    fun getExtraRails(extraRailParams: ExtraRailParams): Maybe<List<Rail>>

    fun getExtraRailsList(extraRailParams: ExtraRailParams): Maybe<List<Rail>>
}
