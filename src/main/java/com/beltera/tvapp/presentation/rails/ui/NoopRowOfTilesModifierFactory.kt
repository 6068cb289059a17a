/*
 * Row-of-tiles modifier factory that ignores the rail data and returns the empty Modifier, leaving
 * the row's layout and drawing unchanged.
 */
package com.beltera.tvapp.presentation.rails.ui

import android.annotation.SuppressLint

import androidx.compose.ui.Modifier

import com.beltera.tvapp.presentation.rails.mapper.RailData

@SuppressLint("ModifierFactoryExtensionFunction")
internal object NoopRowOfTilesModifierFactory : RowOfTilesModifierFactory {
    override fun invoke(railData: RailData): Modifier {
        return Modifier
    }
}
