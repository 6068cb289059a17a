/*
 * Loads a bitmap from a URL and, when asked, crops it toward one edge or the centre, choosing the
 * crop from the contentScale string. The two fields at the end of the class give the crop sizes.
 */
package com.beltera.contentfulcataloguebreather.data.service

import android.content.Context
import android.graphics.Bitmap
import com.beltera.contentfulcataloguebreather.data.api.GetBitmapImageApi
import com.beltera.contentfulcataloguebreather.data.utils.cropToBottom
import com.beltera.contentfulcataloguebreather.data.utils.cropToCenter
import com.beltera.contentfulcataloguebreather.data.utils.cropToLeft
import com.beltera.contentfulcataloguebreather.data.utils.cropToRight
import com.beltera.contentfulcataloguebreather.data.utils.cropToTop
import com.beltera.contentfulcataloguebreather.data.utils.getImageSizefromUrl
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBitmapImageService @Inject constructor(
    @ApplicationContext val context: Context,
) : GetBitmapImageApi {
    override suspend fun getImage(url: String?, contentScale: String, needToScale: Boolean): Bitmap? {
        // Loading and cropping run on Dispatchers.Default, and the result is returned to the
        // caller's context.
        return withContext(Dispatchers.Default) {
            // A null url leaves the bitmap null, and every crop call is null-safe, so getImage
            // then returns null.
            var imageBitmap = url?.getImageSizefromUrl(context)
            if (needToScale) {
                imageBitmap = when (contentScale) {
                    ContentScaleEnum.LEFT.contentScale -> imageBitmap?.cropToRight(backgroundImageSize)
                    ContentScaleEnum.RIGHT.contentScale -> imageBitmap?.cropToLeft(backgroundImageSize)
                    ContentScaleEnum.TOP.contentScale -> imageBitmap?.cropToBottom(backgroundImageSizeVertical)
                    ContentScaleEnum.BOTTOM.contentScale -> imageBitmap?.cropToTop(backgroundImageSizeVertical)
                    else -> imageBitmap?.cropToCenter()
                }
            }
            imageBitmap
        }
    }

    /**
     * Horizontal crops use 250 and vertical crops use 500. Both are set during construction,
     * before getImage can read them.
     */
    private val backgroundImageSize = 250
    private val backgroundImageSizeVertical = 500
}
