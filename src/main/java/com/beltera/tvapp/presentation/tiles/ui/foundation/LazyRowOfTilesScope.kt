package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * The lazy row's own scope, plus the width modifier [RowOfTiles] computed for each tile, which the
 * content applies to every tile it adds.
 */
class LazyRowOfTilesScope(
    delegate: LazyListScope,
    val tileModifier: Modifier,
) : LazyListScope by delegate
