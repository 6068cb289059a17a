/*
 * Supplies the rails layer with dynamic merchandise rails fetched by the use case, filtered per
 * page and placed by each rail's configured order ids; single-rail requests always complete empty.
 */
package com.beltera.contentfulcataloguebreather.presentation.rail

import com.beltera.contentfulcataloguebreather.domain.usecase.GetDynamicRailsAndBreatherModelUseCase
import com.beltera.rails.api.ExtraRailSource
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.rxMaybe
import javax.inject.Inject

class DynamicMerchandiseExtraRailSource @Inject constructor(private val getDynamicRailsModelUseCase: GetDynamicRailsAndBreatherModelUseCase) : ExtraRailSource {

    override fun getRail(extraRailParams: ExtraRailParams): Maybe<Rail> {
        return Maybe.empty()
    }

    /**
     * Order ids are recorded before the rail is built because createDynamicRail reads that shared
     * page-to-position map; null models, missing position details and rails that shouldShowRail
     * rejects are dropped from the list.
     */
    override fun getRails(extraRailParams: ExtraRailParams): Maybe<List<Rail>> = rxMaybe {
        getDynamicRailsModelUseCase().mapNotNull { dynamicMerchandiseRail ->
            dynamicMerchandiseRail?.let {
                DynamicMerchandiseRailSourceUtil.setOrderForEveryPage(dynamicMerchandiseRail.positionDetails?.orderIds)
                dynamicMerchandiseRail.positionDetails?.takeIf { DynamicMerchandiseRailSourceUtil.shouldShowRail(extraRailParams, it) }?.let {
                    DynamicMerchandiseRailSourceUtil.createDynamicRail(dynamicMerchandiseRail, extraRailParams)
                }
            }
        }
    }

    companion object
}
