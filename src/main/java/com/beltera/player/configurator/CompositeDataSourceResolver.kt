/*
 * Chains resolvers in list order, passing each one the DataSpec returned by the previous one; an
 * empty list returns the input unchanged.
 */
package com.beltera.player.configurator

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource

class CompositeDataSourceResolver(
    private val resolvers: List<ResolvingDataSource.Resolver>,
) : ResolvingDataSource.Resolver {

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        var result: DataSpec = dataSpec
        resolvers.forEach {
            result = it.resolveDataSpec(result)
        }
        return result
    }
}
