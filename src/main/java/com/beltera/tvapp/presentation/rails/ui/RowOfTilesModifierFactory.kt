/*
 * Single-method interface that turns a rail's RailData into the Compose Modifier for its row of
 * tiles.
 */
package com.beltera.tvapp.presentation.rails.ui

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import com.beltera.tvapp.presentation.rails.mapper.RailData

@SuppressLint("ModifierFactoryExtensionFunction")
fun interface RowOfTilesModifierFactory {
    operator fun invoke(railData: RailData): Modifier
}
