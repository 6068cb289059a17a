/*
 * Holds one DaznPortabilityData value and draws DaznPortabilityBanner for it as a lazy list item.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.presentation.common.portability.DaznPortabilityBanner

/**
 * Lazy list item showing the portability banner for the captured [data].
 */
class HomeRailsListHomeRailsListClosure2x1x1x1(private val data: DaznPortabilityData) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The item scope is not used; only the captured data reaches the banner.
        DaznPortabilityBanner(data)
    }
}
