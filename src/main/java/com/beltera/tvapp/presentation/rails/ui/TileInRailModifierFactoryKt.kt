/*
 * Lets two tile-in-rail modifier factories be composed into one, and JvmName sets the Java class
 * name for this top-level function.
 */
@file:JvmName("TileInRailModifierFactoryKt")

package com.beltera.tvapp.presentation.rails.ui

import androidx.compose.ui.Modifier
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.tiles.mapper.TileData

/**
 * Combines two factories; the resulting modifier applies this factory's modifier first, then [other]'s.
 */
infix fun TileInRailModifierFactory.then(other: TileInRailModifierFactory): TileInRailModifierFactory = object : TileInRailModifierFactory {
    override fun invoke(tileData: TileData, railData: RailData, tileType: TileInRailModifierFactory.TileType): Modifier {
        // this@then is the receiver factory, because a bare this would mean the anonymous object
        // itself.
        val leftOptions = this@then.invoke(tileData, railData, tileType)
        val rightOptions = other.invoke(tileData, railData, tileType)

        // Chaining from the empty Modifier keeps the left factory's modifiers ahead of the right
        // one's.
        return Modifier.then(leftOptions).then(rightOptions)
    }
}
