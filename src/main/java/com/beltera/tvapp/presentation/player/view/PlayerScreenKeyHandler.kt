package com.beltera.tvapp.presentation.player.view

import androidx.compose.ui.input.key.KeyEvent

internal fun playerScreenKeyHandler(keyEvent: KeyEvent): Boolean = PlayerScreenDecoupledPlayerScreenClosure2(keyEvent)
