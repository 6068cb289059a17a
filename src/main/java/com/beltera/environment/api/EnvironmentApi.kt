/*
 * Describes the device, the app build and the install it runs in. It covers hardware and OS
 * identifiers, carrier, device category, identifiers for ads and sessions, version strings and the
 * Origin, plus yes/no checks on the device kind and on the running SDK level.
 */
package com.beltera.environment.api

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

@Suppress("PropertyName", "kotlin:S100")
interface EnvironmentApi {
	val androidVersion: String
	val brand: String
	val buildParameterToggles: String
	val carrierName: String
	/**
	 * Unlike carrierName, this one may be null, so callers must handle a missing value.
	 */
	val carrier: String?
	val deviceCategory: String
	val deviceFingerprint: String
	val deviceCategoryForAds: String
	val deviceTypeForAds: String
	val deviceGuid: String
	val deviceUuid: String
	val sessionId: String
	val manufacturer: String
	val model: String
	val operatingSystem: String
	val origin: Origin
	val packageName: String
	val platform: String
	val versionCode: String
	val versionName: String
	val versionNameFull: String

	val sdkInt: Int

	fun isHuaweiOrigin(): Boolean
	fun isGoogleOrigin(): Boolean
	fun isPhone(): Boolean
	fun isTablet(): Boolean
	fun isTv(): Boolean
	fun isLargeTablet(): Boolean
	fun isTvPartner(): Boolean
	fun isTimBox(): Boolean
	fun isDebugMode(): Boolean
	fun setAppSetIdAndScope()

	fun isMarshmallow(): Boolean
	fun isApiAtLeast25(): Boolean
	fun isApiAtLeast30(): Boolean
	fun isApiAtLeast31(): Boolean
	fun isOreo(): Boolean
	fun isPie(): Boolean

	/**
	 * The annotation lets Android Lint treat a true result as proof that SDK_INT is at least N, so
	 * guarded newer-API calls are not flagged; the other version checks here lack it.
	 */
	@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
	fun isNougat(): Boolean

	@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
	fun isTiramisu(): Boolean
}
