/*
 * Rewrites outgoing data requests aimed at the manifest's origin host so that they carry the CDN
 * token as a query parameter. A request is returned unchanged when the spec has no token data, the
 * URI has no host, the host is not part of the origin URL, or the token parameter is already
 * present and non-empty. Instances come from the injectable Factory, one per StreamSpecification.
 */
package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource

import javax.inject.Inject

class ServerSideInvisibleWatermarkDataSourceResolver private constructor(
    private val streamSpecification: StreamSpecification
) : ResolvingDataSource.Resolver {

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {

        val cdnTokenData = streamSpecification.cdnTokenData ?: return dataSpec
        val host = dataSpec.uri.host ?: return dataSpec

        val originUrl = streamSpecification.manifest.originUrl

        // This is a substring match: the host only has to appear somewhere in the origin URL
        // string.
        val isOriginUrl = originUrl.contains(host)
        if (!isOriginUrl) return dataSpec

        val hasToken = dataSpec.uri.getQueryParameter(cdnTokenData.name).isNullOrEmpty().not()
        if (hasToken) return dataSpec

        val urlWithToken = dataSpec
            .uri
            .buildUpon()
            .appendQueryParameter(cdnTokenData.name, cdnTokenData.value)
            .build()

        return dataSpec
            .buildUpon()
            .setUri(urlWithToken)
            .build()
    }

    class Factory @Inject constructor() {
        fun create(streamSpecification: StreamSpecification): ServerSideInvisibleWatermarkDataSourceResolver =
            ServerSideInvisibleWatermarkDataSourceResolver(streamSpecification)
    }
}
