/*
 * Holds one shared composable lambda that draws a 16 dp lock icon with no content description, for
 * use inside a box layout.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.R

/**
 * Since the lambda is a val on an object, it is created once and every caller gets the same
 * instance.
 */
internal object ComposableSingletonsTileUiComponentsKt {

    // Lock icon drawn inside a label layout, tinted with the current content color.
    val lockIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
