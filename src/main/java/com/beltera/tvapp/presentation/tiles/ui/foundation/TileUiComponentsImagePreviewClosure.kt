/*
 * Supplies the content lambda that receives a Coil AsyncImagePainter state and draws a tile
 * preview inside a box filled with a background brush. The state decides what appears: a 100 dp
 * placeholder logo while loading or before any request, nothing on error, and the image once
 * loading succeeds. On success it draws the painter given to the constructor rather than one read
 * from the state. The top padding sets both the gap above the image and the image's alignment.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.R

class TileUiComponentsImagePreviewClosure(
    private val imageTopPadding: Int,
    private val modifier: Modifier,
    private val backgroundBrush: Brush,
    private val commonTileWidth: Dp,
    private val painter: AsyncImagePainter,
) : @Composable (AsyncImagePainter.State) -> Unit {

    @Composable
    override fun invoke(state: AsyncImagePainter.State) {
        // For example, imageTopPadding = 16 pins the image to the top so a 16 dp gap shows above
        // it, while 0 centres the image.
        val boxAlignment = if (imageTopPadding > 0) {
            Alignment.TopCenter
        } else {
            Alignment.Center
        }
        Box(
            modifier = modifier
                .background(backgroundBrush)
                .fillMaxWidth()
                .width(commonTileWidth),
            contentAlignment = Alignment.Center,
        ) {
            when (state) {
                is AsyncImagePainter.State.Loading,
                is AsyncImagePainter.State.Empty,
                -> {
                    Image(
                        modifier = Modifier.size(100.dp),
                        painter = painterResource(id = R.drawable.dazn_tv_placeholder_logo),
                        contentDescription = null,
                    )
                }

                is AsyncImagePainter.State.Error -> {
                    // On error no image or placeholder is drawn, so only the brushed background of
                    // the box is visible.
                    doNothing()
                }

                is AsyncImagePainter.State.Success -> {
                    // FillWidth scales the image to the box width and keeps its aspect ratio, and
                    // boxAlignment decides which part stays in view when the scaled height differs
                    // from the box height.
                    Image(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = imageTopPadding.dp),
                        painter = painter,
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        alignment = boxAlignment,
                    )
                }
            }
        }
    }
}
