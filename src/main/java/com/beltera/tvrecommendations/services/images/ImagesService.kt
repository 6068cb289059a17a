/*
 * Composes an image URL by appending size, quality, format and alignment query parameters to the
 * images base URL from the session startup data. It then adjusts the scheme on older devices from
 * one manufacturer.
 */
package com.beltera.tvrecommendations.services.images

import android.net.Uri
import com.beltera.tvrecommendations.services.device.DeviceApi
import com.beltera.tvrecommendations.services.session.SessionApi

/**
 * The service automatically composing image urls.
 */
class ImagesService(
    private val sessionApi: SessionApi,
    private val deviceApi: DeviceApi
) : ImagesApi {

    override fun getImageUrl(
        id: String,
        quality: Int,
        width: Int,
        height: Int,
        format: String,
        resizeAction: String,
        verticalAlignment: String
    ): String {

        val url = with(Uri.Builder()) {
            // encodedPath takes the whole base URL unescaped, so toString gives the base followed
            // by ?id=...&format=..., in the order the parameters are appended below.
            encodedPath(sessionApi.getStartup().imagesBaseUrl)
            appendQueryParameter("id", id)
            appendQueryParameter("quality", quality.toString())
            appendQueryParameter("width", width.toString())
            appendQueryParameter("height", height.toString())
            appendQueryParameter("resizeAction", resizeAction)
            appendQueryParameter("verticalAlignment", verticalAlignment)
            appendQueryParameter("format", format)

            when {
                deviceApi.isOreoOrOlderAmazonDevice() -> {
                    // replaceFirst turns the first "https" text, normally the scheme, into "http".
                    toString().replaceFirst("https", "http")
                }
                else -> toString()
            }
        }

        return url
    }
}
