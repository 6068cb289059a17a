/*
 * Callback that receives each bundled player error through onPlayerError.
 */
package com.beltera.player.error

interface DaznPlayerErrorListener {
    fun onPlayerError(daznPlayerErrorData: DaznPlayerErrorData)
}
