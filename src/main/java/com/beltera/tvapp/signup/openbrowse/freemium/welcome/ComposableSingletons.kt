/*
 * Keeps two composable lambdas as single shared values: a row body placing an icon between two
 * dividers of weight 1f each, so they split the leftover width evenly, and a preview body showing
 * the welcome content with sample data.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

@Suppress("OPT_IN_IS_NOT_ENABLED", "OPT_IN_USAGE", "INTERNAL_COMPOSE_ARTIFACT")
object ComposableSingletons {

    /**
     * lambda_2 is a public mutable field, so callers may replace it, while lambda_1 is read-only.
     */
    @Suppress("SimpleRedundantLet", "LocalVariableName", "PropertyName", "PrivatePropertyName", "OPT_IN_IS_NOT_ENABLED")
    object FreemiumWelcomeScreenKt {

        // Separator row: divider, DAZN icon, divider
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            val components = FreemiumWelcomeComponents
            Divider(modifier = components.dividerModifier.weight(1f))
            components.DaznIcon()
            Divider(modifier = components.dividerModifier.weight(1f))
        }

        // Preview content with sample data and a no-op CTA click
        @JvmField
        var lambda_2: @Composable () -> Unit = {
            FreemiumWelcomeScreenContent(previewUiData(), {})
        }
    }
}
