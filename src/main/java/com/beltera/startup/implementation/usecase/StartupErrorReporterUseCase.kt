/*
 * Records a handled startup exception in New Relic with a presence report of the startup payload.
 * Each attribute value is "null: true" or "null: false", covering the whole StartupPojo and each
 * of its sections. When startupPojo is null, every safe call yields null, so every section reports
 * "null: true".
 */
package com.beltera.startup.implementation.usecase

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.startup.api.startup.StartupPojo
import com.beltera.startup.implementation.model.GetStartupOrigin
import javax.inject.Inject

class StartupErrorReporterUseCase @Inject constructor(
    private val newRelicApi: NewRelicApi
) {

    fun execute(exception: Exception, origin: GetStartupOrigin, startupPojo: StartupPojo?) {
        newRelicApi.recordHandledException(
            exception,
            mutableMapOf(
                "origin" to origin.toString(),
                "startupPojo" to startupPojo.isNull(),
                "conviva" to startupPojo?.conviva.isNull(),
                "region" to startupPojo?.region.isNull(),
                "regularExpressions" to startupPojo?.regularExpressions.isNull(),
                "versionCheck" to startupPojo?.versionCheck.isNull(),
                "serviceDictionary" to startupPojo?.serviceDictionary.isNull(),
                "partners" to startupPojo?.partners.isNull(),
                "startupResponsePlayback" to startupPojo?.startupResponsePlaybackPojo.isNull(),
                "featureToggles" to startupPojo?.featureToggles.isNull(),
                "paymentMethods" to startupPojo?.paymentMethods.isNull(),
                "abTests" to startupPojo?.abTests.isNull(),
                "multiAbTests" to startupPojo?.multiAbTests.isNull(),
                "threadMetrixConfig" to startupPojo?.dalsaLioConfig.isNull(),
                "railsAbTests" to startupPojo?.railsAbTest.isNull()
            )
        )
    }

    /**
     * Because this extends Any?, it accepts null receivers. For example, null gives "null: true"
     * and any object gives "null: false".
     */
    fun Any?.isNull(): String = "null: ${this == null}"

    companion object
}
