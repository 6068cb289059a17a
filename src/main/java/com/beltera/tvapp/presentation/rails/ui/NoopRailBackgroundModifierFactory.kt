/*
 * Background modifier factory that adds nothing and returns the empty Modifier, so callers chain
 * onto it unchanged.
 */
package com.beltera.tvapp.presentation.rails.ui

import android.annotation.SuppressLint

import androidx.compose.ui.Modifier

@SuppressLint("ModifierFactoryExtensionFunction")
internal object NoopRailBackgroundModifierFactory : RailBackgroundModifierFactory {
    override fun invoke(): Modifier {
        return Modifier
    }
}
