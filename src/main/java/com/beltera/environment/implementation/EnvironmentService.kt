/*
 * Reports device, build and platform facts through EnvironmentApi. OS level checks and hardware
 * names read Build directly, platform-dependent values branch on buildConfigFields.platform, and
 * store-origin checks go through buildOriginApi. Most values are recomputed on every read.
 * sessionId is fixed when the instance is built, and deviceGuid is stored in local preferences on
 * its first read so later reads return it. App set id and scope reach preferences only after
 * setAppSetIdAndScope is called, and they are written asynchronously.
 */
package com.beltera.environment.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.ChecksSdkIntAtLeast
import com.beltera.environment.api.BuildConfigFields
import com.beltera.environment.api.BuildOriginApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.environment.api.Platform
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * telephonyManager may be null: then carrier returns null and carrierName returns an empty string.
 */
internal class EnvironmentService @Inject constructor(
    private val telephonyManager: TelephonyManager?,
    private val buildOriginApi: BuildOriginApi,
    private val localPreferencesApi: LocalPreferencesApi,
    @ApplicationContext private val context: Context,
    @Named("IsDebug") private val isDebug: Boolean,
    @param:Named("VersionName") private val buildVersionName: String,
    @param:Named("VersionCode") private val buildVersionCode: Int,
    @param:Named("ExoPlayerVersion") private val exoplayerVersion: String,
    private val buildConfigFields: BuildConfigFields,
    private val appSetIdClient: AppSetIdClient,
) : EnvironmentApi {

    override val operatingSystem: String
        get() = when (buildConfigFields.platform) {
            Platform.MOBILE -> "ANDROID"
            Platform.TV -> "ANDROID-TV"
        }

    override val sdkInt: Int get() {
        return Build.VERSION.SDK_INT
    }

    override val androidVersion: String get() {
        return Build.VERSION.RELEASE
    }

    // TV builds always report a fixed manufacturer
    override val manufacturer: String get() {
        // Mobile builds return Build.MANUFACTURER. deviceFingerprint always uses the real
        // Build.MANUFACTURER, even on TV.
        return if (isTv() && FREE.isNotEmpty()) {
            FREE
        } else
            Build.MANUFACTURER
    }

    override val model: String get() {
        return Build.MODEL
    }

    override val origin: Origin
        get() = buildOriginApi.origin

    override fun isTvPartner(): Boolean {
        // True only for PARTNER, which isGoogleOrigin also counts as a Google origin.
        return origin == Origin.PARTNER
    }

    override fun isHuaweiOrigin(): Boolean {
        return buildOriginApi.origin == Origin.HUAWEI_MOBILE
    }

    override fun isGoogleOrigin(): Boolean {
        return origin.isIn(Origin.GOOGLE_MOBILE, Origin.GOOGLE_TV, Origin.PARTNER)
    }

    /**
     * The annotation lets lint treat a call to this method as an SDK_INT check, so API-gated code
     * inside an if on it raises no warning; the other version checks work the same way.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    override fun isMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    override fun isNougat(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N_MR1)
    override fun isApiAtLeast25(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    override fun isOreo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.P)
    override fun isPie(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    override fun isApiAtLeast30(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    override fun isApiAtLeast31(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    override fun isTiramisu(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    override val versionName: String get() {
        // First dotted version number found in the full version name
        val regex = Regex("(\\d+\\.)?(\\d+\\.)?(\\*|\\d+)")
        // Takes the first match of up to three dot-separated numbers. For example, "3.12.1-beta"
        // gives "3.12.1" and "build-7" gives "7". A name with no digit and no asterisk gives "".
        return regex.find(versionNameFull)?.value ?: ""
    }

    override val versionNameFull: String get() {
        return buildVersionName
    }

    override val versionCode: String get() {
        return buildVersionCode.toString()
    }

    override val carrier: String? get() {
        return telephonyManager?.networkOperatorName
    }

    override fun isDebugMode(): Boolean {
        return isDebug
    }

    override val deviceFingerprint: String
        get() = Build.FINGERPRINT + SLASH + Build.MANUFACTURER + SLASH + Build.MODEL

    override val packageName: String get() {
        return context.packageName
    }

    override val carrierName: String get() {
        return telephonyManager?.simOperatorName ?: ""
    }

    @get:SuppressLint("HardwareIds")
    override val deviceUuid: String get() {
        // Reads Settings.Secure.ANDROID_ID. The SuppressLint on the getter silences lint's
        // hardware-id warning for this read.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override val deviceGuid: String get() {
        // A stored GUID is returned as is. Otherwise a random UUID is created, saved and returned,
        // so every later read gets that same value while the preference remains.
        return localPreferencesApi.getDeviceGuid() ?: UUID.randomUUID().toString().also { deviceGuid ->
            localPreferencesApi.saveDeviceGuid(deviceGuid)
        }
    }

    /**
     * Created once at construction, so it stays the same for the life of this instance and changes
     * with each new one.
     */
    override val sessionId: String = UUID.randomUUID().toString()

    override val platform: String
        get() = buildConfigFields.platform.value

    override val deviceCategory: String get() {
        return when (buildConfigFields.platform) {
            Platform.MOBILE -> {
                // Only the isPhone resource decides this: any mobile device where it is false
                // counts as "Tablet", whatever isTablet says.
                when (context.resources.getBoolean(R.bool.isPhone)) {
                    true -> "Phone"
                    false -> "Tablet"
                }
            }

            Platform.TV -> "TV"
        }
    }

    override fun isTv() = buildConfigFields.platform == Platform.TV

    /**
     * The three size checks read separate boolean resources and are false on TV whatever those
     * resources hold.
     */
    override fun isTablet() =
        buildConfigFields.platform == Platform.MOBILE && context.resources.getBoolean(R.bool.isTablet)

    override fun isLargeTablet() =
        buildConfigFields.platform == Platform.MOBILE && context.resources.getBoolean(R.bool.isLargeTablet)

    override fun isPhone() =
        buildConfigFields.platform == Platform.MOBILE && context.resources.getBoolean(R.bool.isPhone)

    override val brand: String get() {
        return Build.BRAND
    }

    override val deviceTypeForAds: String get() {
        // Keyed on store origin, not platform, so any origin other than AMAZON_TV and GOOGLE_TV,
        // partner TV builds included, reports "Android".
        return when (buildOriginApi.origin) {
            Origin.AMAZON_TV -> "firetv"
            Origin.GOOGLE_TV -> "androidtv"
            else -> "Android"
        }
    }

    override val deviceCategoryForAds: String get() {
        return when (buildConfigFields.platform) {
            Platform.MOBILE -> "Mobile"
            Platform.TV -> "Living_Room"
        }
    }

    override fun isTimBox(): Boolean {
        // Exact, case-sensitive match of Build.BOARD against the listed board names.
        return TIM_DEVICES.contains(Build.BOARD)
    }

    override fun setAppSetIdAndScope() {
        // The listener runs later on task success and sets id and then scope. If the task fails,
        // nothing is written and earlier stored values stay.
        appSetIdClient.appSetIdInfo.addOnSuccessListener { info: AppSetIdInfo ->
            localPreferencesApi.setAppSetId(info.id)
            localPreferencesApi.setAppSetScope(info.scope)
        }
    }

    override val buildParameterToggles: String get() {
        // Always returns an empty string.
        return ""
    }

    companion object {
        private const val FREE = "free"
        private const val SLASH = "/"

        private val TIM_DEVICES = listOf(
            "skipper_tim", "uzw4054tim", "m393gena_tim", "m393vsb_tim"
        )
    }
}
