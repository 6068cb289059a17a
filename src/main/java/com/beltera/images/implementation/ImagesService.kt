/*
 * Builds image URLs from base URLs supplied by the endpoint provider. getImageUrl turns a
 * specification into path segments: the v4 endpoint plus the bucket when a bucket is set,
 * otherwise v3, followed by effect, id, layout, quality, size and format. Endpoint bases and the
 * feature-driven quality are resolved lazily on first use and then kept for the service's
 * lifetime, so later changes to endpoints or flags are not picked up.
 */
package com.beltera.images.implementation

import android.content.Context
import android.net.Uri

import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Platform
import com.beltera.featureavailability.api.features.ImageQualityAvailabilityApi
import com.beltera.images.api.DaznGlideApi
import com.beltera.images.api.ImageQualityFeatureVariableApi
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ImagesService @Inject constructor(
    private val endpointProviderApi: EndpointProviderApi,
    private val daznGlide: DaznGlideApi,
    private val environmentApi: EnvironmentApi,
    private val availabilityApi: ImageQualityAvailabilityApi,
    private val imageQualityFeatureVariableApi: ImageQualityFeatureVariableApi,
    @ApplicationContext private val context: Context,
) :
    ImagesApi {

    /**
     * Each base URL is looked up on first access and cached after that.
     */
    private val assetsUrl: String by lazy { endpointProviderApi.get(Endpoints.STATIC_ASSETS).url }
    private val prototypeEndpointUrl: String by lazy { endpointProviderApi.get(Endpoints.PROTOTYPE_RAIL).url }
    private val imageV3EndpointUrl: String by lazy { endpointProviderApi.get(Endpoints.IMAGE_V3).url }
    private val imageV4EndpointUrl: String by lazy { endpointProviderApi.get(Endpoints.IMAGE_V4).url }
    /**
     * This is null when the image quality logic is disabled, so getImageQuality falls back to the
     * specification's own quality. It is evaluated once, so the toggle state at first use holds
     * from then on.
     */
    private val imageQualityByFeatureVariable: Int? by lazy {
        if (availabilityApi.imageQualityAvailability.isLogicEnabled()) {
            imageQualityFeatureVariableApi.imageQuality
        } else {
            null
        }
    }

    override fun getImageUrl(specification: ImageUrlSpecification): String {

        val uriBuilder = Uri.Builder()

        // A non-empty bucket selects the v4 endpoint with the bucket as the next segment; an empty
        // bucket uses v3 with no bucket segment.
        if (specification.bucket.value.isNotEmpty()) {
            uriBuilder.encodedPath(imageV4EndpointUrl)
                .appendEncodedPath(specification.bucket.value)
        } else {
            uriBuilder.encodedPath(imageV3EndpointUrl)
        }

        // Encoded appends insert each value as given, with no percent-encoding. For example,
        // quality 80, width 320 and height 180 end the path with /80/320/180/ followed by the
        // format.
        return uriBuilder
            .appendEncodedPath(specification.imageEffect.value)
            .appendEncodedPath(specification.id)
            .appendEncodedPath(specification.resizeAction)
            .appendEncodedPath(specification.horizontalAlignment)
            .appendEncodedPath(specification.verticalAlignment)
            .appendEncodedPath(specification.backgroundColor)
            .appendEncodedPath(
                getImageQuality(
                    specification.imageSpecification,
                ),
            )
            .appendEncodedPath(specification.imageSpecification.width.toString())
            .appendEncodedPath(specification.imageSpecification.height.toString())
            .appendEncodedPath(specification.format).toString()
    }

    override fun getPrototypeRailImageUrl(imageId: String): String {
        // Every occurrence of prototypevod: is removed from the id, which then follows an
        // already-encoded slash, so the result stays a single encoded path name.
        return "$prototypeEndpointUrl/image%2F${imageId.replace("prototypevod:", "")}?alt=media"
    }

    /**
     * A null or blank asset gives null. Otherwise, for example, asset 12 on TV gives
     * assetsUrl/agewatermarks/12_v1_tv.png.
     */
    override fun getPinProtectionAgeRatingImageUrl(asset: String?): String? {
        return if (asset.isNullOrBlank()) {
            null
        } else {
            "$assetsUrl/agewatermarks/${asset}_v1_${getPlatform()}.png"
        }
    }

    private fun getPlatform() =
        if (environmentApi.platform == Platform.TV.value) "tv" else "mobile"

    /**
     * A non-null feature quality overrides the specification's quality; for example, feature 60
     * and specification 90 give "60".
     */
    private fun getImageQuality(imageSpecification: ImageSpecification) =
        (imageQualityByFeatureVariable ?: imageSpecification.quality).toString()
}
