/*
 * Functional contract that produces a rail's background Modifier; the operator lets callers write
 * factory().
 */
package com.beltera.tvapp.presentation.rails.ui

import android.annotation.SuppressLint

import androidx.compose.ui.Modifier

@SuppressLint("ModifierFactoryExtensionFunction")
fun interface RailBackgroundModifierFactory {
    operator fun invoke(): Modifier
}
