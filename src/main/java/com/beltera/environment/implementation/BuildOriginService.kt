/*
 * Resolves the build's Origin once, on first read, from the injected platform and flavour. The
 * platform chooses three candidates. A TV build with a non-empty BuildConfig.FLAVOR becomes
 * PARTNER outright; otherwise the first candidate whose name starts with the flavour, ignoring
 * case, wins, and no match throws.
 */
package com.beltera.environment.implementation

import com.beltera.environment.api.BuildConfigFields
import com.beltera.environment.api.BuildOriginApi
import com.beltera.environment.api.Origin
import com.beltera.environment.api.Platform

import javax.inject.Inject

class BuildOriginService @Inject constructor(private val buildConfigFields: BuildConfigFields) : BuildOriginApi {

	/**
	 * lazy defers resolution, and its possible exception, until the first read, then caches the
	 * result.
	 */
	override val origin: Origin by lazy { resolveOrigin(buildConfigFields) }

	private fun resolveOrigin(buildConfigFields: BuildConfigFields): Origin {

		val lOriginList: List<Origin> = when (buildConfigFields.platform) {
			Platform.MOBILE -> listOf(Origin.GOOGLE_MOBILE, Origin.AMAZON_MOBILE, Origin.HUAWEI_MOBILE)
			Platform.TV -> listOf(Origin.GOOGLE_TV, Origin.AMAZON_TV, Origin.PARTNER)
		}

		// This reads BuildConfig.FLAVOR, not the injected flavour, so such a TV build is PARTNER
		// whatever buildConfigFields.flavour holds.
		return if (buildConfigFields.platform == Platform.TV && BuildConfig.FLAVOR.isNotEmpty()) {
			Origin.PARTNER
		} else {
			// Example: MOBILE with flavour "amazon" yields AMAZON_MOBILE; MOBILE with "partner"
			// finds no match and throws.
			lOriginList.firstOrNull { it.name.startsWith(buildConfigFields.flavour, ignoreCase = true) } ?: throw RuntimeException("Can't find origin for flavour: ${buildConfigFields.flavour}")
		}
	}
}
