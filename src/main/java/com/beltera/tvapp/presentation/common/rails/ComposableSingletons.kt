/*
 * Holds composable lambdas as single shared objects, grouped by the list that uses them, so each
 * list reuses one lambda instance.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.beltera.tvapp.presentation.common.tiles.ShimmerTile

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletons {

    @Suppress("ktlint:standard:property-naming")
    object HomeRailsListKt {
        // Item without any content
        internal val lambda_1: @Composable LazyItemScope.() -> Unit = {}
    }

    @Suppress("ktlint:standard:property-naming")
    object HomeScreenShimmerRailKt {
        /**
         * The item index is ignored: every slot draws the same ShimmerTile placeholder.
         */
        internal val lambda_1: @Composable LazyItemScope.(Int) -> Unit = {
            ShimmerTile()
        }
    }
}
