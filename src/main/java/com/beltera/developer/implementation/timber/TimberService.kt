/*
 * Plants one debug tree into Timber's global forest when initialize is called, but only if it is
 * not already planted, the build is not release and the local preference forcing logs is on.
 */
package com.beltera.developer.implementation.timber

import com.beltera.developer.api.TimberApi
import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.localpreferences.api.LocalPreferencesApi

import javax.inject.Inject

import timber.log.Timber

internal class TimberService @Inject constructor(
    private val buildTypeResolverApi: BuildTypeResolverApi,
    private val localPreferencesApi: LocalPreferencesApi
) : TimberApi {

    /**
     * One instance is kept so the forest check can recognise it, which makes repeated initialize
     * calls do nothing.
     */
    private val debugTree = DebugTree()

    override fun initialize() {
        if (eligibleToPlantTree()) {
            Timber.plant(debugTree)
        }
    }

    /**
     * The checks short-circuit, so preferences are read only when the tree is unplanted and the
     * build is not release.
     */
    fun eligibleToPlantTree() =
        !Timber.forest().contains(debugTree) &&
            (buildTypeResolverApi.buildType) != BuildType.RELEASE &&
            localPreferencesApi.forceLogsEnabled()

    companion object
}
