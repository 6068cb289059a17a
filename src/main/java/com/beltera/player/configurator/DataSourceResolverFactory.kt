/*
 * Builds a stream's data-source resolver as a composite. It holds the server-side invisible
 * watermark resolver only when fragment tokenization is enabled; otherwise it holds no resolvers,
 * so DataSpecs pass through unchanged.
 */
package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.watermark.api.WatermarkVisibilityApi
import com.google.android.exoplayer2.upstream.ResolvingDataSource

import javax.inject.Inject

class DataSourceResolverFactory @Inject constructor(
    private val serverSideInvisibleWatermarkDataSourceResolverFactory: ServerSideInvisibleWatermarkDataSourceResolver.Factory,
    private val watermarkVisibilityApi: WatermarkVisibilityApi,
) {
    fun createResolver(streamSpecification: StreamSpecification): ResolvingDataSource.Resolver = CompositeDataSourceResolver(
        buildList {
            if (watermarkVisibilityApi.isFragmentTokenizationEnabled()) {
                add(serverSideInvisibleWatermarkDataSourceResolverFactory.create(streamSpecification))
            }
        },
    )
}
