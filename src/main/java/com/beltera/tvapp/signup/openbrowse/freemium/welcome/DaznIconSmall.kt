/*
 * Takes the divider modifier and the icon from the shared welcome components object.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/** Separator row: divider, DAZN icon, divider. */
@Composable
fun RowScope.DaznIconSmall() {
    val components = FreemiumWelcomeComponents
    // Equal weights split the leftover width between both dividers, which keeps the icon centred.
    Divider(modifier = components.dividerModifier.weight(1f))
    components.DaznIcon()
    Divider(modifier = components.dividerModifier.weight(1f))
}
