/*
 * Maps a build type name to BuildType at construction and sorts it into developer builds and
 * builds using the production backend. The two groups overlap: PROD_DEBUG and MANUAL_RELEASE are
 * in both.
 */
package com.beltera.environment.implementation

import android.content.Context

import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi

class BuildTypeResolver(private val context: Context, buildTypeName: String) : BuildTypeResolverApi {

	/**
	 * Matching on value is exact and case-sensitive, so "prodDebug" gives PROD_DEBUG. An unknown
	 * name makes the !! throw NullPointerException during construction.
	 */
	override val buildType: BuildType = BuildType.values().firstOrNull { it.value == buildTypeName }!!

	override fun isDeveloperBuildType(): Boolean {
		return (buildType == BuildType.DEBUG) ||
				(buildType == BuildType.PROD_DEBUG) ||
				(buildType == BuildType.DEV) ||
				(buildType == BuildType.MANUAL_RELEASE)
	}

	/**
	 * BETA counts here but not as a developer build, while DEV counts only as a developer build.
	 */
	override fun isProductionBackendServer(): Boolean {
		return (buildType == BuildType.RELEASE) ||
				(buildType == BuildType.PROD_DEBUG) ||
				(buildType == BuildType.BETA) ||
				(buildType == BuildType.AUTOMATION_RELEASE) ||
				(buildType == BuildType.MANUAL_RELEASE)
	}
}
