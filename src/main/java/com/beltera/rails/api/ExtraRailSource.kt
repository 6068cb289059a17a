/*
 * Supplies extra rails for given parameters, as a list or a single rail, each possibly empty.
 */
package com.beltera.rails.api

import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail
import io.reactivex.rxjava3.core.Maybe

interface ExtraRailSource {
    fun getRails(extraRailParams: ExtraRailParams): Maybe<List<Rail>>

    fun getRail(extraRailParams: ExtraRailParams): Maybe<Rail>
}
