/*
 * Pairs a player error of any type argument with the message to show for it.
 */
package com.beltera.player.error

import com.beltera.error.api.model.ErrorMessage
import com.beltera.player.error.model.PlayerError

data class DaznPlayerErrorData(
    val playerError: PlayerError<*>,
    val errorMessage: ErrorMessage
)
