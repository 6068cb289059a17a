package com.beltera.tvapp.presentation.player.view

import androidx.compose.ui.input.key.KeyEvent

// The player screen's preview handler; it passes every key on to the controls and panels.
internal val playerScreenKeyHandler: (KeyEvent) -> Boolean = PlayerScreenDecoupledPlayerScreenClosure2
