/*
 * Wraps each rail in a page item keyed by its rail id, keeping the rails' order, and gathers the
 * items into one PageData.
 */
package com.beltera.tvapp.presentation.homeofsport.usecase

import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles
import javax.inject.Inject

class CreateHomePageDataUseCase @Inject constructor() {

    operator fun invoke(rails: List<RailOfTiles>): PageData =
        PageData(items = rails.map { rail -> rail.toItem() })
    
    fun RailOfTiles.toItem() = PageData.Item.Rail(id = railData.id, rail = this)
}
