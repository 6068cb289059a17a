/*
 * Starts a device-data collection session on the shared DataCollector singleton, after checking
 * the session and merchant ids held in AnalyticsConstants. startDeviceDataCollection fills in a
 * missing session id and validates both ids. It then sets the merchant, environment and location
 * mode on the singleton and hands off to collectForSession. Its completion handler copies the
 * returned key-value table into a DeviceData through formatDeviceData and posts a payload built by
 * Utils. Progress and the failure reason are stored in
 * AnalyticsConstants.deviceDataCollectionStatus, which every path writes before it calls a
 * callback.
 */
package com.jalvafen.api.analytics

import android.Manifest
import android.content.Context
import com.jalvafen.api.DataCollector
import com.jalvafen.api.analytics.model.DeviceData
import com.jalvafen.api.analytics.network.PostData
import com.jalvafen.api.analytics.utils.Utils
import java.util.Hashtable

/**
 * context is assigned onto the singleton at each start, so the collector that started most
 * recently supplies the context used.
 */
class DeviceDataCollector(var context: Context) {

    /**
     * Failed validation calls onFailure synchronously, before this method returns. Otherwise the
     * result arrives later through the handler given to collectForSession.
     */
    fun startDeviceDataCollection(onCompletion: (sessionId: String?) -> Unit, onFailure: (sessionId: String?, error: DataCollector.Error) -> Unit) {
        val dataCollector = DataCollector.getInstance()
        dataCollector.context = context

        //Generate a session id if user did not provide one
        if (AnalyticsConstants.sessionId.isNullOrEmpty()) {
            // A null id and an empty id both get a fresh UUID, so neither reaches validation.
            AnalyticsCollector.setSessionId(Utils.getUUID())
        }
        //Validate user provided or generated session
        if (AnalyticsConstants.sessionId != null && Utils.validateWithRegex(2, AnalyticsConstants.sessionId!!)) {
            if (AnalyticsConstants.merchantId != null && Utils.validateWithRegex(1, AnalyticsConstants.merchantId!!)) {
                //if the both session and merchant id are valid starting collecting device data.
                dataCollector.merchantID = AnalyticsConstants.merchantId!!
                // AnalyticsConstants.environment must be set before this call. A null value throws
                // here, after both ids pass, and before any status change or callback.
                dataCollector.environment = AnalyticsConstants.environment!!
                // Location is collected only if ACCESS_FINE_LOCATION is already granted. A grant
                // of coarse location alone gives SKIP.
                dataCollector.locationCollectorConfig =
                    if (Utils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        DataCollector.LocationConfig.COLLECT
                    } else {
                        DataCollector.LocationConfig.SKIP
                    }
                // The status is set before collection starts, so any read during collection sees
                // INPROGRESS.
                AnalyticsConstants.deviceDataCollectionStatus = CollectionStatus.INPROGRESS
                dataCollector.collectForSession(
                    AnalyticsCollector.getSessionId(),
                    object : DataCollector.CompletionHandler {
                        override fun completed(sessionID: String?) {
                            // COMPLETED is set before formatting and posting, so it says nothing
                            // about whether the payload was sent.
                            AnalyticsConstants.deviceDataCollectionStatus = CollectionStatus.COMPLETED
                            //Format the collected device data and post it
                            if (dataCollector.deviceData != null) {
                                // formatDeviceData runs before the payload is built. When
                                // deviceData is null, neither step runs, but onCompletion is still
                                // called.
                                formatDeviceData(dataCollector.deviceData)
                                PostData(Utils.getPostPayload(), context)
                            }
                            onCompletion(sessionID)
                        }

                        override fun failed(sessionID: String?, error: DataCollector.Error) {
                            AnalyticsConstants.deviceDataCollectionStatus = CollectionStatus.FAILED
                            // The status is assigned first, so the error is attached to the FAILED
                            // constant that the status now holds.
                            AnalyticsConstants.deviceDataCollectionStatus?.error = error
                            onFailure(sessionID, error)
                        }
                    }
                )
            } else {
                AnalyticsConstants.deviceDataCollectionStatus = CollectionStatus.FAILED
                AnalyticsConstants.deviceDataCollectionStatus?.error = DataCollector.Error.INVALID_MERCHANT
                onFailure(AnalyticsConstants.sessionId, DataCollector.Error.INVALID_MERCHANT)
            }
        } else {
            AnalyticsConstants.deviceDataCollectionStatus = CollectionStatus.FAILED
            AnalyticsConstants.deviceDataCollectionStatus?.error = DataCollector.Error.INVALID_SESSION
            onFailure(AnalyticsConstants.sessionId, DataCollector.Error.INVALID_SESSION)
        }
    }

    /**
     * A new DeviceData is stored before any field is filled. A throw partway through therefore
     * leaves a partly filled object in place of the previous one. A missing key gives a null
     * field.
     */
    fun formatDeviceData(data: Hashtable<String, String>) {
        try {
            AnalyticsConstants.deviceData = DeviceData()
            AnalyticsConstants.deviceData!!.city = data["city"]
            AnalyticsConstants.deviceData!!.country = data["country"]
            AnalyticsConstants.deviceData!!.device_cookie = data["dc"]
            // Numeric text goes through the OrNull converters, so bad input becomes null instead
            // of throwing. For example, "12.5" gives 12.5 and "abc" gives null.
            AnalyticsConstants.deviceData!!.device_cookie_elapsed_time = data["dc_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.fingerprint_collector_elapsed_time = data["fingerprint_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.geocoding_elapsed_time = data["geocoding_et"]?.toDoubleOrNull()
            // toBoolean is true only for "true" in any letter case. "TRUE" gives true, "1" or
            // "yes" gives false, and a missing key gives null.
            AnalyticsConstants.deviceData!!.is_instant_app = data["fst"]?.toBoolean()
            AnalyticsConstants.deviceData!!.iso_country_code = data["iso_country_code"]
            AnalyticsConstants.deviceData!!.language = data["ln"]
            AnalyticsConstants.deviceData!!.language_elapsed_time = data["ln_et"]?.toDoubleOrNull()
            // toLongOrNull rejects decimals, so "1.5" gives null here, even though the
            // elapsed-time fields would accept it.
            AnalyticsConstants.deviceData!!.last_modified_time = data["ltm"]?.toLongOrNull()
            AnalyticsConstants.deviceData!!.latitude = data["lat"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.longitude = data["lon"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.model = data["mdl"]
            AnalyticsConstants.deviceData!!.model_elapsed_time = data["mdl_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.old_device_cookie = data["odc"]
            AnalyticsConstants.deviceData!!.old_device_cookie_elapsed_time = data["odc_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.org_name = data["org_name"]
            AnalyticsConstants.deviceData!!.os_version = data["os"]
            AnalyticsConstants.deviceData!!.os_version_elapsed_time = data["os_et"]?.toDoubleOrNull()
            // Kept as text, so leading zeros and letters survive, for example "01234" and "SW1A".
            AnalyticsConstants.deviceData!!.postal_code = data["postal_code"]
            AnalyticsConstants.deviceData!!.region = data["region"]
            AnalyticsConstants.deviceData!!.screen_available = data["sa"]
            AnalyticsConstants.deviceData!!.screen_available_elapsed_time = data["sa_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.sdk_type = data["st"]
            AnalyticsConstants.deviceData!!.sdk_version = data["sv"]
            AnalyticsConstants.deviceData!!.street = data["street"]
            AnalyticsConstants.deviceData!!.system_collector_elapsed_time = data["system_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.timezone_august = data["ta"]
            AnalyticsConstants.deviceData!!.timezone_february = data["tf"]
            AnalyticsConstants.deviceData!!.timezone_now = data["t0"]
            AnalyticsConstants.deviceData!!.location_collector_elapsed_time = data["location_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.timezone_august_elapsed_time = data["ta_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.timezone_february_elapsed_time = data["tf_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.timezone_now_elapsed_time = data["t0_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.total_client_time = data["e"]?.toLongOrNull()
            AnalyticsConstants.deviceData!!.total_client_time_elapsed_time = data["e_et"]?.toDoubleOrNull()
            AnalyticsConstants.deviceData!!.total_memory = data["dmm"]
            AnalyticsConstants.deviceData!!.total_memory_elapsed_time = data["dmm_et"]?.toDoubleOrNull()
        } catch (numberFormatException: NumberFormatException) {
            // Every exception is logged and swallowed, so the caller continues and posts with
            // whatever fields were set before the throw.
            Utils.logException(DeviceDataCollector::class.java.simpleName, numberFormatException)
        } catch (nullPointerException: NullPointerException) {
            Utils.logException(DeviceDataCollector::class.java.simpleName, nullPointerException)
        } catch (exception: Exception) {
            Utils.logException(DeviceDataCollector::class.java.simpleName, exception)
        }
    }

    /**
     * Each constant is a single shared instance, so state held on it persists across every
     * collection session in the process.
     */
    enum class CollectionStatus(private var collectionStatus: String) {
        INPROGRESS("INPROGRESS"),
        FAILED("FAILED"),
        COMPLETED("COMPLETED"),
        NOT_STARTED("NOT_STARTED");

        /**
         * error is mutable state on the constant itself. No code here clears it, so FAILED.error
         * keeps the last failure reason until the next failure overwrites it.
         */
        var error: DataCollector.Error? = null
    }
}
