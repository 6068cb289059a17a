/*
 * Shows a black lock vector centered on a chalk-coloured rounded square the same size as other
 * tile-corner icons, exposing a localized locked-content description to accessibility services.
 */
package com.beltera.tvapp.presentation.common.tiles.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.getDimens

@Composable
fun LockIcon(modifier: Modifier = Modifier) {
    // Read outside the semantics block, since stringResource is composable and the semantics
    // lambda is not.
    val lockContentIndicatorText = stringResource(R.string.locked_content_indicator)
    // Unlike the age watermark, the rounded shape is applied through background rather than clip,
    // so only the fill is rounded and the content is not clipped.
    Box(
        modifier = modifier
            .size(getDimens().tileTopIconSize)
            .background(
                color = chalk,
                shape = RoundedCornerShape(getDimens().topTileIconRoundedCornerRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The glyph uses iconSize and a fixed Black tint that does not follow theme colours.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_lock),
            contentDescription = "",
            modifier = Modifier
                .size(getDimens().iconSize)
                .semantics { contentDescription = lockContentIndicatorText },
            tint = Color.Black
        )
    }
}
