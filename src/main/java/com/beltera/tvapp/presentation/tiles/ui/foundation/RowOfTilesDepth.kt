/*
 * A tile counts as deep once its index exceeds 1, so index 2 is deep.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

internal object RowOfTilesDepth {

    fun isTileDeep(tileIndex: Int) = tileIndex > 1
}
