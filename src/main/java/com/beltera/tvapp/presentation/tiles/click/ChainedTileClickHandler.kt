/*
 * Links click handlers into a chain; then returns its argument so calls can be chained on.
 */
package com.beltera.tvapp.presentation.tiles.click

abstract class ChainedTileClickHandler : TileClickHandler {
    var nextHandler: TileClickHandler? = null
        private set

    fun then(next: ChainedTileClickHandler) = next.also { this.nextHandler = it }
}
