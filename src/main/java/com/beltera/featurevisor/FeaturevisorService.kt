/*
 * Wraps the Featurevisor SDK to evaluate feature flags and their variables, building each
 * evaluation's context from device, profile, token and locale data. A FeaturevisorInstance is
 * created either from a remote datafile URL (initialize) or from a cached JSON datafile in
 * app-private storage (initializeFromCache). initializeCacheJson can preload that file into memory
 * before initializeFromCache runs. One of the two initialize methods must run first, because each
 * sets the geolocated country that getContext reads. Flag and variable lookups go through
 * getInstance, which yields nothing until isReady is set, so before that they return null or
 * false. Every evaluation shares one mutable attribute map that setAttribute and getContext both
 * write into.
 */
package com.beltera.featurevisor

import android.app.Application

import com.beltera.analytics.api.events.UserStatus
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.extensions.log
import com.beltera.featuretoggle.FeatureFlagCacheDelegate
import com.beltera.featuretoggle.FeatureTogglesUpdatesSubjectApi
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.FeaturevisorUserStickinessPolicy
import com.beltera.featureviosr.api.types.CountriesWithStringValueAndSeparateDefault
import com.beltera.featureviosr.api.types.CountriesWithTagValue
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.session.api.token.model.ExtractedToken
import com.featurevisor.sdk.FeaturevisorInstance
import com.featurevisor.sdk.InstanceOptions
import com.featurevisor.sdk.Logger
import com.featurevisor.sdk.Logger.LogLevel
import com.featurevisor.sdk.evaluateFlag
import com.featurevisor.sdk.evaluateVariable
import com.featurevisor.sdk.getFeatureByKey
import com.featurevisor.sdk.getVariable
import com.featurevisor.sdk.getVariableBoolean
import com.featurevisor.sdk.getVariableDouble
import com.featurevisor.sdk.getVariableInteger
import com.featurevisor.sdk.getVariableString
import com.featurevisor.types.AttributeValue
import com.featurevisor.types.DatafileContent
import com.featurevisor.types.VariableValue

import io.reactivex.rxjava3.core.Single

import java.io.InputStreamReader
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.json.Json

@Singleton
class FeaturevisorService @Inject constructor(
    private val environment: EnvironmentApi,
    private val buildTypeResolver: BuildTypeResolverApi,
    private val preferencesApi: LocalPreferencesApi,
    private val localeApi: LocaleApi,
    private val newRelicApi: NewRelicApi,
    private val application: Application,
    internal val featureTogglesUpdatesSubjectApi: FeatureTogglesUpdatesSubjectApi,
    private val tokenExtractorApi: TokenExtractorApi,
) : FeaturevisorApi {

    /**
     * In-memory copy of the cached datafile, filled by initializeCacheJson; initializeFromCache
     * uses it when present and reads the file itself when it is null.
     */
    private var datafileContentFromJson: DatafileContent? = null
    /**
     * Set by both initialize paths; isSDKInitialized checks only this field, while getInstance
     * also requires isReady.
     */
    private var featurevisorInstance: FeaturevisorInstance? = null

    /**
     * Read by getContext on every evaluation, so calling any lookup or getAttributes before
     * initialize or initializeFromCache throws UninitializedPropertyAccessException.
     */
    private lateinit var geoLocatedCountry: String

    /**
     * Gate for getInstance; initializeFromCache sets it right after creating the instance.
     */
    internal var isReady = false
    /**
     * Recomputed by setTrackFeaturevisorErrors; while false, logOnNewRelic sends nothing.
     */
    private var trackFeaturevisorErrors = false
    private val featureFlagCacheDelegate: FeatureFlagCacheDelegate = FeatureFlagCacheDelegate()
    /**
     * Written into the context as user_status on each getContext call until setUserStatus replaces
     * it.
     */
    private var userStatus: String = UserStatus.UNKNOWN.stateName
    /**
     * Empty means no known user; getUserId then falls back according to the stickiness policy.
     */
    private var userId: String = ""

    /**
     * Shared by all evaluations and returned as-is by getContext, so callers receive the live map
     * rather than a snapshot; ConcurrentHashMap allows setAttribute calls from other threads while
     * an evaluation reads it.
     */
    private val featurevisorContext: ConcurrentHashMap<String, AttributeValue>

    private val FEATUREVISOR_SDK_ERROR_EVENT = "featurevisor_error"
    private val ERROR_MESSAGE_KEY = "error_message"
    private val TRACK_FEATUREVISOR_ERROR_VARIABLE_KEY = "trackFeaturevisorErrors"

    private var datafileUrl: String = ""

    /**
     * Used only to decode the cached datafile; the JSON variable getters below decode with the
     * default Json instance.
     */
    private val json = Json(builderAction = FeaturevisorServiceJsonClosure)

    /**
     * These attributes are captured once at construction, so later changes such as the DevMode
     * preference are not picked up unless setAttribute overwrites them; getContext refreshes a
     * different set of keys on every call.
     */
    init {
        featurevisorContext = ConcurrentHashMap<String, AttributeValue>().apply {
            put("deviceId", AttributeValue.StringValue(deviceId))
            put("version_code", AttributeValue.StringValue(versionCode))
            put("app_info_version", AttributeValue.StringValue(versionName))
            put("Platform", AttributeValue.StringValue(platform))
            put("device_os", AttributeValue.StringValue(deviceOs))
            put("DevMode", AttributeValue.BooleanValue(isMarcoPoloEnabled))
            put("device_model", AttributeValue.StringValue(deviceModel))
            put("device_language", AttributeValue.StringValue(deviceLanguage))
        }
    }

    /**
     * Returns null when the instance is not ready, when the variable is not a JSON value, or when
     * its text does not decode as a flat string-to-string map; decoding errors are swallowed.
     */
    override fun getFeatureVariableJson(toggle: FeaturevisorToggle, variableKey: String): Map<String, String>? {
        var value: Map<String, String>? = null
        this.getInstance()?.let { instance ->
            value =
                (instance.getVariable(toggle.value, variableKey, getContext(toggle.stickinessPolicy)) as? VariableValue.JsonValue)?.value
                    ?.let {
                        try {
                            Json.decodeFromString<Map<String, String>>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
        }
        log("Feature: ${toggle.name}, variable $variableKey - value: $value", FeaturevisorService::class.java.simpleName)
        return value
    }

    /**
     * Same lookup as getFeatureVariableJson, decoded into
     * CountriesWithStringValueAndSeparateDefault; any mismatch in the JSON gives null instead of
     * an exception.
     */
    override fun getFeatureVariableJsonAsCountriesWithStringAndSeparateDefault(
        toggle: FeaturevisorToggle,
        variableKey: String,
    ): CountriesWithStringValueAndSeparateDefault? {
        var value: CountriesWithStringValueAndSeparateDefault? = null
        this.getInstance()?.let { instance ->
            value =
                (instance.getVariable(toggle.value, variableKey, getContext(toggle.stickinessPolicy)) as? VariableValue.JsonValue)?.value
                    ?.let {
                        try {
                            Json.decodeFromString<CountriesWithStringValueAndSeparateDefault>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
        }
        log("Feature: ${toggle.name}, variable $variableKey - value: $value", FeaturevisorService::class.java.simpleName)
        return value
    }

    /**
     * Same lookup, decoded into CountriesWithTagValue, with null on a missing instance, a non-JSON
     * variable or a decoding failure.
     */
    override fun getFeatureVariableJsonAsCountriesWithTag(
        toggle: FeaturevisorToggle,
        variableKey: String,
    ): CountriesWithTagValue? {
        var value: CountriesWithTagValue? = null
        this.getInstance()?.let { instance ->
            value =
                (instance.getVariable(toggle.value, variableKey, getContext(toggle.stickinessPolicy)) as? VariableValue.JsonValue)?.value
                    ?.let {
                        try {
                            Json.decodeFromString<CountriesWithTagValue>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
        }
        log("Feature: ${toggle.name}, variable $variableKey - value: $value", FeaturevisorService::class.java.simpleName)
        return value
    }

    /**
     * Builds the path from backendType and environment.platform; on a staging backend with
     * platform value p it ends in "/staging/datafile-tag-p.json".
     */
    fun getDatafileUrl(): String {
        return "https://flags.cdn.example/${backendType}/datafile-tag-${environment.platform}.json"
    }

    /**
     * Reads the cached datafile into datafileContentFromJson on subscription; an empty file leaves
     * the field untouched, and a missing file makes openFileInput throw, so the Single errors.
     */
    override fun initializeCacheJson(): Single<Unit> {
        println("---------------------- initializeCacheJson started 1")
        return Single.fromCallable {
            println("---------------------- initializeCacheJson started 2")
            val fileName = "featurevisor_cached_content.json"
            val fileInput = application.openFileInput(fileName)
            val contentReader = InputStreamReader(fileInput)
            val json = contentReader.readText()
            println("---------------------- initializeCacheJson started 3")
            if (json.isNotEmpty()) {
                datafileContentFromJson = this.json.decodeFromString<DatafileContent?>(json)
            }
            println("---------------------- initializeCacheJson started 4")
        }.doOnSuccess(FeaturevisorServiceInitializeCacheJsonClosure2)
    }

    /**
     * Stores the country before subscription so getContext has it even if the Single fails.
     */
    override fun initializeFromCache(geoLocatedCountry: String): Single<DatafileContent> {
        this.geoLocatedCountry = geoLocatedCountry
        return Single.create<DatafileContent> { emitter ->
            try {
                // Falls back to reading the file here when initializeCacheJson has not run or
                // found the file empty.
                val datafileContentFromJson = this.datafileContentFromJson ?: run {
                    val fileName = "featurevisor_cached_content.json"
                    val fileInput = application.openFileInput(fileName)
                    val contentReader = InputStreamReader(fileInput)
                    val json = contentReader.readText()
                    this.json.decodeFromString<DatafileContent?>(json)
                }

                // Decoding yields null for a JSON null document; that case takes the error branch
                // below.
                datafileContentFromJson?.let {
                    this.featurevisorInstance = FeaturevisorInstance
                        .createInstance(
                            config = InstanceOptions(
                                configureBucketKey = null,
                                configureBucketValue = null,
                                datafileContent = it,
                                logger = createLogger("FeaturevisorKotlinSDK"),
                                initCallback = FeaturevisorServiceInitializeFromCacheClosure1x1,
                                errorCallback = FeaturevisorServiceInitializeFromCacheClosure1x2(emitter),
                            ),
                        )
                    // Must be set before setTrackFeaturevisorErrors, because that method evaluates
                    // through getInstance, which returns null while isReady is false.
                    isReady = true
                    setTrackFeaturevisorErrors()
                    // Emitting to a disposed RxJava emitter would send the error to the global
                    // error handler as undeliverable, so each emission is guarded.
                    if (emitter.isDisposed.not()) {
                        println("---------------------- initializeFromCache started 5")
                        emitter.onSuccess(it)
                    }
                    // Listeners are notified after the success emission, even when the subscriber
                    // has already disposed.
                    featureTogglesUpdatesSubjectApi.onFeatureTogglesUpdated()
                }
                    ?: run {
                        if (emitter.isDisposed.not()) {
                            emitter.onError(Throwable("Featurevisor cached content file is empty: File name featurevisor_cached_content.json"))
                        }
                    }
            } catch (e: Throwable) {
                log(e, "Featurevisor exception", FeaturevisorService::class.java.simpleName)
                if (emitter.isDisposed.not()) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Unlike initializeFromCache, this method neither sets isReady nor emits; completion is left
     * to the init and error callbacks passed to the instance.
     */
    override fun initialize(geoLocatedCountry: String): Single<Pair<String, DatafileContent>> {
        this.geoLocatedCountry = geoLocatedCountry
        return Single.create<Pair<String, DatafileContent>> { emitter ->
            try {
                this.featurevisorInstance = FeaturevisorInstance
                    .createInstance(
                        config = InstanceOptions(
                            configureBucketKey = null,
                            configureBucketValue = null,
                            datafileUrl = getDatafileUrl(),
                            logger = createLogger("FeaturevisorKotlinSDK"),
                            initCallback = FeaturevisorServiceInitializeClosure1x1(this, emitter),
                            errorCallback = FeaturevisorServiceInitializeClosure1x2(emitter),
                            refreshInterval = 1800000L,
                        ),
                    )
            } catch (e: Throwable) {
                log(e, "Featurevisor exception", FeaturevisorService::class.java.simpleName)
                if (emitter.isDisposed.not()) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * The variable lookup returns Boolean?, so comparing with true turns null (not ready or
     * variable absent) into false; both the feature and the variable must be on.
     */
    fun setTrackFeaturevisorErrors() {
        trackFeaturevisorErrors =
            isFeatureEnabled(FeaturevisorToggle.FEATUREVISOR) &&
            getFeatureVariableBoolean(
                FeaturevisorToggle.FEATUREVISOR,
                TRACK_FEATUREVISOR_ERROR_VARIABLE_KEY,
            ) == true
    }

    /**
     * resolveSubFeature returns null only when the toggle has no parent feature, so the plain flag
     * evaluation is used just for top-level toggles.
     */
    override fun isFeatureEnabled(toggle: FeaturevisorToggle): Boolean {
        return resolveSubFeature(toggle) ?: resolveFeature(toggle)
    }

    /**
     * Checks only that the datafile defines the feature key, not whether it is enabled for this
     * context.
     */
    override fun isFeaturePresent(toggle: FeaturevisorToggle): Boolean {
        return getInstance()?.getFeatureByKey(toggle.value) != null
    }

    /**
     * Null when the instance is not ready; each typed getter evaluates with the toggle's own
     * stickiness policy.
     */
    override fun getFeatureVariableInteger(toggle: FeaturevisorToggle, variableKey: String): Int? {
        return this.getInstance()?.getVariableInteger(
            featureKey = toggle.value,
            variableKey = variableKey,
            context = getContext(toggle.stickinessPolicy),
        ).also {
            log("Feature: ${toggle.name}, variable: $variableKey - value: $it", FeaturevisorService::class.java.simpleName)
        }
    }

    override fun getFeatureVariableString(toggle: FeaturevisorToggle, variableKey: String): String? {
        return this.getInstance()?.getVariableString(
            featureKey = toggle.value,
            variableKey = variableKey,
            context = getContext(toggle.stickinessPolicy),
        ).also {
            log("Feature: ${toggle.name}, variable $variableKey - value: $it", FeaturevisorService::class.java.simpleName)
        }
    }

    override fun getFeatureVariableBoolean(toggle: FeaturevisorToggle, variableKey: String): Boolean? {
        return this.getInstance()?.getVariableBoolean(
            featureKey = toggle.value,
            variableKey = variableKey,
            context = getContext(toggle.stickinessPolicy),
        ).also {
            log("Feature: ${toggle.name}, variable $variableKey - value: $it", FeaturevisorService::class.java.simpleName)
        }
    }

    override fun getFeatureVariableDouble(toggle: FeaturevisorToggle, variableKey: String): Double? {
        return this.getInstance()?.getVariableDouble(
            featureKey = toggle.value,
            variableKey = variableKey,
            context = getContext(toggle.stickinessPolicy),
        ).also {
            log("Feature: ${toggle.name}, variable $variableKey - value: $it", FeaturevisorService::class.java.simpleName)
        }
    }

    /**
     * Unwraps the context into plain values, with a null string becoming ""; it also refreshes the
     * context, so the same initialization precondition applies.
     */
    override fun getAttributes(): Map<String, Any> {
        return getContext().mapValues {
            when(val value: AttributeValue = it.value) {
                is AttributeValue.BooleanValue -> value.value
                is AttributeValue.DateValue -> value.value
                is AttributeValue.DoubleValue -> value.value
                is AttributeValue.IntValue -> value.value
                is AttributeValue.StringValue -> value.value ?: ""
            }
        }
    }

    override fun setUserStatus(userStatus: String) {
        this.userStatus = userStatus
    }

    override fun setUserId(id: String) {
        this.userId = id
    }

    /**
     * A name that getContext also writes, such as userId or BillingCountry, is overwritten on the
     * next evaluation.
     */
    override fun setAttribute(name: String, value: String) {
        this.featurevisorContext.put(name, AttributeValue.StringValue(value))
    }

    override fun setAttribute(name: String, value: Boolean) {
        this.featurevisorContext.put(name, AttributeValue.BooleanValue(value))
    }

    override fun setAttribute(name: String, value: Int) {
        this.featurevisorContext.put(name, AttributeValue.IntValue(value))
    }

    /**
     * Keys written by getContext reappear on the next evaluation after removal.
     */
    override fun clearAttribute(name: String) {
        this.featurevisorContext.remove(name)
    }

    override fun invalidateLocalFeatureCache() {
        invalidateCache()
    }

    /**
     * True as soon as an instance exists, even while getInstance still returns null because
     * isReady is false.
     */
    override fun isSDKInitialized(): Boolean = this.featurevisorInstance != null

    /**
     * Empty string when no instance has been created.
     */
    override fun getDatafileRevision(): String {
        return this.featurevisorInstance?.getRevision() ?: ""
    }

    /**
     * Debug builds pass error, debug and warn messages to the handler; other builds pass only
     * errors.
     */
    fun createLogger(tag: String) = Logger.createLogger(
        levels = if (environment.isDebugMode()) {
            listOf(LogLevel.ERROR, LogLevel.DEBUG, LogLevel.WARN)
        } else {
            listOf(LogLevel.ERROR)
        },
        handler = FeaturevisorServiceCreateLoggerClosure(tag, this),
    )

    /**
     * Only error-level messages are sent, and only when tracking is enabled; because the right
     * operand of + wins, a logDetails entry keyed error_message replaces the message.
     */
    fun logOnNewRelic(message: String, logDetails: Map<String, Any?>, logLevel: LogLevel) {
        if (trackFeaturevisorErrors && logLevel == LogLevel.ERROR) {
            val details = mapOf(ERROR_MESSAGE_KEY to message) + logDetails
            newRelicApi.logEvent(FEATUREVISOR_SDK_ERROR_EVENT, details)
        }
    }

    // Evaluations are only served once the instance has been marked ready
    fun getInstance() = if (isReady) featurevisorInstance else null

    /**
     * Any missing step, whether no ready instance or no evaluation, yields false.
     */
    fun resolveFeature(toggle: FeaturevisorToggle) = getInstance()
        ?.evaluateFlag(toggle.value, context = getContext(toggle.stickinessPolicy))
        .also {
            log(message = "Feature: ${toggle.name}, evaluation: $it", tag = FeaturevisorService::class.java.simpleName)
            log(message = "Feature: ${toggle.name}, isEnabled: ${it?.enabled}", tag = FeaturevisorService::class.java.simpleName)
        }?.enabled ?: false

    // A toggle with a parent feature is resolved as a boolean variable of that feature
    fun resolveSubFeature(toggle: FeaturevisorToggle) =
        toggle.variableOf?.run {
            isFeatureEnabled(this)
            // Evaluates the toggle's key as a variable of its parent feature; a non-boolean or
            // missing variable gives false, so for such toggles the result is false or true, never
            // null.
            getInstance()?.evaluateVariable(
                featureKey = this.value,
                variableKey = toggle.value,
                context = getContext(toggle.stickinessPolicy),
            )
                .also {
                    log(message = "Variable: ${toggle.name}, evaluation: $it", tag = FeaturevisorService::class.java.simpleName)
                    log(message = "Variable: ${toggle.name}, value: ${it?.variableValue}", tag = FeaturevisorService::class.java.simpleName)
                }?.variableValue
                ?.run { (this as? VariableValue.BooleanValue)?.value ?: false } ?: false
        }

    /**
     * Selects the backend segment of the datafile path; a production backend server gives
     * "production", anything else "staging".
     */
    val backendType
        get() = when (buildTypeResolver.isProductionBackendServer()) {
            true -> "production"
            false -> "staging"
        }

    /**
     * Refreshes the user- and profile-dependent keys in the shared map on every call, so each
     * evaluation sees current preferences and token data; the default policy falls back to the
     * device id when no user id is set.
     */
    fun getContext(stickinessPolicy: FeaturevisorUserStickinessPolicy = FeaturevisorUserStickinessPolicy.DEVICE_STICKY_AS_FALLBACK): ConcurrentHashMap<String, AttributeValue> {
        featurevisorContext.put("userId", AttributeValue.StringValue(getUserId(stickinessPolicy)))
        featurevisorContext.put("BillingCountry", AttributeValue.StringValue(billingCountry))
        featurevisorContext.put("GeolocatedCountry", AttributeValue.StringValue(geoLocatedCountry))
        featurevisorContext.put("user_status", AttributeValue.StringValue(userStatus))
        featurevisorContext.put("ContentCountry", AttributeValue.StringValue(contentCountry))
        featurevisorContext.put("age_group", AttributeValue.StringValue(ageGroup))
        featurevisorContext.put("user_entitlements", AttributeValue.StringValue(entitlements))
        return featurevisorContext
    }

    /**
     * A set user id always wins; otherwise FAIL_ON_MISSING and DEVICE_STICKY_AS_FALLBACK both
     * yield deviceId, and ALLOW_EMPTY yields the empty userId.
     */
    fun getUserId(stickinessPolicy: FeaturevisorUserStickinessPolicy) = when {
        userId.isNotEmpty() -> userId
        else -> when (stickinessPolicy) {
            FeaturevisorUserStickinessPolicy.FAIL_ON_MISSING -> deviceId
            FeaturevisorUserStickinessPolicy.DEVICE_STICKY_AS_FALLBACK -> deviceId
            FeaturevisorUserStickinessPolicy.ALLOW_EMPTY -> userId
        }
    }

    val deviceId
        get() = environment.deviceGuid

    val versionCode
        get() = environment.versionCode

    val versionName
        get() = environment.versionName

    val platform
        get() = environment.platform

    val deviceModel
        get() = environment.model

    val deviceOs
        get() = environment.operatingSystem

    val isMarcoPoloEnabled
        get() = preferencesApi.isMarcoPoloEnabled()

    /**
     * Lowercased country code from the user profile, so "DE" becomes "de"; an absent profile gives
     * "".
     */
    val billingCountry
        get() = preferencesApi.getUserProfile()?.userCountryCode.orEmpty().lowercase()

    val contentCountry
        get() = preferencesApi.getUserProfile()?.contentCountry.orEmpty().lowercase()

    /**
     * Age range from the stored profile, or "" when the profile or its personal information is
     * absent.
     */
    val ageGroup
        get() = preferencesApi.getProfile()?.personalInformation?.ageRange.orEmpty()

    /**
     * Re-extracted from the token on each getContext call.
     */
    val entitlements
        get() = getContentEntitlementsAsString(tokenExtractorApi.extractToken())

    /**
     * Combines the user locale as language_COUNTRY, so language "en" and country "us" give
     * "en_US"; the case conversions use the default locale.
     */
    val deviceLanguage
        get() = localeApi.getUserLocale().let { "${it.language.lowercase(Locale.getDefault())}_${it.country.uppercase(Locale.getDefault())}" }

    /**
     * Flattens every content entitlement's list and removes duplicates while keeping the
     * first-seen order; lists ["a","b"] and ["b","c"] give "a,b,c", and a null token or missing
     * entitlements give "".
     */
    fun getContentEntitlementsAsString(extractedToken: ExtractedToken?): String {
        return extractedToken?.entitlements?.contentEntitlements?.flatMap { entitlement ->
            entitlement.entitlements
        }?.distinct()?.joinToString(",") ?: ""
    }

    /**
     * Clears only the FeatureFlagCacheDelegate cache; the Featurevisor instance and its datafile
     * are left as they are.
     */
    fun invalidateCache() {
        featureFlagCacheDelegate.invalidateCache()
    }

    companion object
}
