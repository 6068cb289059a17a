/*
 * Offers the rails system a single soft-cancel banner rail. getRail emits it only when the page is
 * not a category page and SoftCancelApi reports that the banner should show; otherwise the Maybe
 * completes empty. getRails always emits an empty list.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel.rail

import com.beltera.payments.api.SoftCancelApi
import com.beltera.rails.api.ExtraRailSource
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailType

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject

class SoftCancelExtraRailSource @Inject constructor(
    private val softCancelApi: SoftCancelApi
) : ExtraRailSource {

    override fun getRails(extraRailParams: ExtraRailParams): Maybe<List<Rail>> = Maybe.just(emptyList())

    override fun getRail(extraRailParams: ExtraRailParams): Maybe<Rail> {
        return if (shouldShowRail(extraRailParams.isCategoryPage))
            // cast retypes the SoftCancelRail emission as Rail so the result matches Maybe<Rail>.
            Maybe.just(createSoftCancelRail()).cast(Rail::class.java)
        else
            Maybe.empty()
    }

    fun shouldShowRail(isCategoryPage: Boolean): Boolean {
        // The && short-circuits, so SoftCancelApi is never queried on category pages.
        return isCategoryPage.not() && softCancelApi.shouldShowSoftCancelBanner()
    }

    fun createSoftCancelRail() = SoftCancelRail(
        id = "RAIL_SOFT_CANCEL_BANNER_MESSAGE",
        title = "",
        position = 0,
        railType = RailType.UNKNOWN
    )

    companion object
}
