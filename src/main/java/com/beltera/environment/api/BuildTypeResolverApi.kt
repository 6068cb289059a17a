/*
 * Reports the resolved BuildType and which groups of build types it falls into.
 */
package com.beltera.environment.api

interface BuildTypeResolverApi {
    val buildType: BuildType
    fun isDeveloperBuildType(): Boolean
    fun isProductionBackendServer(): Boolean
}
