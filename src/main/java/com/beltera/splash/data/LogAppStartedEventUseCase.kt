/*
 * Sends one New Relic "app_launch" event for each invoke call. Its parameters record the startup
 * flag and a snapshot of the Featurevisor SDK state: the datafile revision, whether the SDK is
 * initialized, whether the DUMMY toggle is enabled, and one of that toggle's boolean variables.
 * The parameter map is rebuilt on every call, so it always reflects the SDK state at that moment.
 */
package com.beltera.splash.data

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import javax.inject.Inject

class LogAppStartedEventUseCase @Inject constructor(
    private val featurevisorApi: FeaturevisorApi,
    private val newRelicApi: NewRelicApi
) : LogAppStartedEventUseCaseApi {

    override operator fun invoke(isFasterStartup: Boolean) {
        newRelicApi.logEvent(APP_LAUNCH_NEW_RELIC_EVENT, getStartupEventParamsForNewRelic(isFasterStartup))
    }

    private fun getStartupEventParamsForNewRelic(isFastStartup: Boolean): Map<String, Any> = buildMap {
        put(IS_FASTER_STARTUP, isFastStartup)
        put(FEATUREVISOR_DATAFILE_REVISION, featurevisorApi.getDatafileRevision())
        put(FEATUREVISOR_INSTANCE_CREATED, featurevisorApi.isSDKInitialized())
        // The key is the toggle's own value string rather than a constant in this class, so
        // renaming the toggle also renames this event parameter.
        put(FeaturevisorToggle.DUMMY.value, featurevisorApi.isFeatureEnabled(FeaturevisorToggle.DUMMY))
        // A null variable lookup is logged as false, so the map never holds a null value.
        put(FEATUREVISOR_DUMMY_BOOLEAN_VARIABLE_TRUE, featurevisorApi.getFeatureVariableBoolean(FeaturevisorToggle.DUMMY, FEATUREVISOR_DUMMY_BOOLEAN_VARIABLE_TRUE) ?: false)
    }

    companion object {
        const val IS_FASTER_STARTUP = "is_faster_startup"
        const val FEATUREVISOR_INSTANCE_CREATED = "featurevisor_instance_created"
        const val FEATUREVISOR_DATAFILE_REVISION = "featurevisor_datafile_revision"
        const val FEATUREVISOR_DUMMY_BOOLEAN_VARIABLE_TRUE = "dummy_boolean_variable_true"
        const val APP_LAUNCH_NEW_RELIC_EVENT = "app_launch"
    }
}
