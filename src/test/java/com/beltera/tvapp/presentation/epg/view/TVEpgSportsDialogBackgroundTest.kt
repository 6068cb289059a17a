/*
 * Checks the sports dialog's background gradient by drawing it into a 1 × 1000 bitmap at density 1
 * and reading single pixels.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.beltera.tvapp.presentation.common.theme.smoky
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TVEpgSportsDialogBackgroundTest {

    @Test
    fun `the sports dialog's background is transparent at the top and smoky from the middle down`() {
        // The class's NATIVE graphics mode makes Robolectric draw real pixels, so getPixel returns
        // what was painted.
        val image = ImageBitmap(1, 1000)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(1f, 1000f)) {
            TVEpgSportsDialogComposableEPGSportsDialogClosure1x1(this)
        }
        val pixels = image.asAndroidBitmap()
        // Shifting the ARGB int right by 24 leaves only the alpha byte, and 0 means the top row is
        // fully transparent.
        assertEquals(0, pixels.getPixel(0, 0) ushr 24)
        // Row 750 lies below the middle row 500, and there the colour must equal smoky exactly,
        // alpha included.
        assertEquals(smoky.toArgb(), pixels.getPixel(0, 750))
    }
}
