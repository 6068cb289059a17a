package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.presentation.common.portability.DaznPortabilityBanner

/**
 * Lazy list item showing the portability banner for the captured [data].
 */
class HomeRailsListHomeRailsListClosure2x1x1x1(private val data: DaznPortabilityData) : @Composable (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Skips recomposition only when the flags mark no parameter as changed and the composer
        // allows skipping; otherwise the banner is emitted again.
        if ((flags and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2042169615,
                    flags,
                    -1,
                    "com.beltera.tvapp.presentation.common.rails.HomeRailsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRailsList.kt:96)",
                )
            }
            // The 0x8 flag is passed through unchanged as the banner's change mask for [data].
            DaznPortabilityBanner(
                data,
                composer,
                0x8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
