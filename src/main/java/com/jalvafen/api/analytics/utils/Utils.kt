/*
 * Collects the analytics helpers for input validation, ID creation, payload building, JSON
 * serialization, permission checks and error logging. getPostPayload reads and clears shared state
 * in AnalyticsConstants, so each piece of device data or form session goes into at most one
 * payload. Its empty-string result means there is nothing to send.
 */
package com.jalvafen.api.analytics.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.jalvafen.api.analytics.AnalyticsCollector
import com.jalvafen.api.analytics.AnalyticsConstants
import com.jalvafen.api.analytics.model.AnalyticsErrorLog
import com.jalvafen.api.analytics.model.PostPayLoad
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
internal object Utils {

    /**
     * Returns false for null or empty input and for any test type other than 1, 2 or 3.
     */
    fun validateWithRegex(testType: Int?, testString: String?): Boolean {
        if (testString == null || testString.isEmpty() || testType == null)
            return false

        when (testType) {
            // letters, digits, '-' or '_', 1 to 36 characters
            2 -> return testString.matches("^[A-Za-z0-9-_]{1,36}\$".toRegex())
            // exactly 6 or 15 digits
            1 -> return testString.matches("(^\\d{6}\$)|(^\\d{15}\$)".toRegex())
            // http or https URL without a query
            3 -> return testString.matches("^https?://[\\w-]+(\\.[\\w-]+)+(/[^?]*)?\$".toRegex())
        }
        return false
    }

    /**
     * Drops the dashes from a random UUID, so 36 characters become 32 hex digits, which still
     * passes test type 2.
     */
    fun getUUID(): String {
        var uniqueID = UUID.randomUUID().toString()
        uniqueID = uniqueID.replace("-", "")
        return uniqueID
    }

    fun getPostPayload(): String {
        val data = PostPayLoad()

        // Device data is a one-shot item: clearing the flag keeps later payloads in the same
        // session from sending it again.
        if (AnalyticsConstants.collectDeviceDataForSession && AnalyticsConstants.deviceData != null) {
            data.device_data = AnalyticsConstants.deviceData
            AnalyticsConstants.collectDeviceDataForSession = false
        }

        // Form data is attached only when both levels of collection are on. The shared form
        // session is stamped with the current ID and screen, then released so it is never sent
        // twice. If it was already null, the safe calls do nothing.
        if (AnalyticsConstants.collectAnalyticsScreenLevel && AnalyticsConstants.collectAnalyticsAppLevel) {
            data.form_data = AnalyticsConstants.formSession
            data.form_data?.form_session_id = AnalyticsConstants.formSessionId
            data.form_data?.screen_name = AnalyticsConstants.screenName
            AnalyticsConstants.formSession = null
        }

        // The identifiers are added only when there is content, so a payload never carries IDs
        // alone.
        if (data.device_data != null || data.form_data != null) {
            data.merchant_id = AnalyticsConstants.merchantId
            data.session_id = AnalyticsCollector.getSessionId()
        }
        return getJsonString(if (data.device_data == null && data.form_data == null) null else data)
    }

    /**
     * Returns "" for null input and when serialization throws, logging the exception in the second
     * case.
     */
    fun getJsonString(objects: Any?): String {
        return if (objects == null) {
            ""
        } else {
            try {
                GsonInstrumentation.toJson(Gson(), objects).toString()
            } catch (e: Exception) {
                logException(this::class.java.simpleName, e)
                ""
            }
        }
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Records the exception text and localized message under the given class name.
     */
    fun logException(className: String, exception: Exception) {
        AnalyticsConstants.analyticsLog!![className] =
            AnalyticsErrorLog(exception.toString(), exception.localizedMessage)
    }
}
