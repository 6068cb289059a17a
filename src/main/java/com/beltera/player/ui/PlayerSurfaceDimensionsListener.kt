/*
 * A callback that receives the player surface's updated width and height.
 */
package com.beltera.player.ui

interface PlayerSurfaceDimensionsListener {
    fun onPlayerSurfaceDimensionsUpdated(width: Int, height: Int)
}
