/*
 * Combines two per-item modifier factories into one that, for each item, chains this factory's
 * modifier before the other's.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.ui.Modifier

fun ItemInListModifierFactory.then(other: ItemInListModifierFactory): ItemInListModifierFactory {
    fun baseModifier(item: Any) = this(item)
    fun otherModifier(item: Any) = other(item)
    // Example: padding from this and a border from other give padding, then border.
    return { item: Any ->
        Modifier.then(baseModifier(item)).then(otherModifier(item))
    }
}

typealias ItemInListModifierFactory = (Any) -> Modifier
