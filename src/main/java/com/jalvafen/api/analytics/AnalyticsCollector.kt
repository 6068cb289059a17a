/*
 * Exposes the analytics SDK's controls as static calls on the companion object, all of which read
 * or write the process-wide state held in AnalyticsConstants. Setters store the session id,
 * merchant id and environment, and setEnvironment also picks the collection URL.
 * collectDeviceDataForSession raises the isReadyToCollect flag and starts a DeviceDataCollector.
 * It lowers that flag again only when collection fails. The view and adapter listener overrides do
 * nothing, so attaching this class as a listener records nothing by itself.
 */
package com.jalvafen.api.analytics

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import com.jalvafen.api.DataCollector

/**
 * Entry point of the analytics SDK.
 */
class AnalyticsCollector : View.OnTouchListener, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Returning false leaves the touch unconsumed, so the view's own handling still runs; onKey
     * below does the same for key events.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false

    override fun onClick(v: View?) {}

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        /**
         * This method will return the sessionId that was set
         * @return sessionId that was set
         */
        fun getSessionId(): String? {
            return AnalyticsConstants.sessionId
        }


        /**
         * Enables or disables analytics collection at app level
         *
         * @param flag boolean value
         */
        fun collectAnalytics(flag: Boolean) {
            AnalyticsConstants.collectAnalyticsAppLevel = flag
        }


        /**
         * Starts device data collection for the session
         *
         * @param context context
         * @param onCompletion called when collection completes
         * @param onFailure called when collection fails
         */
        fun collectDeviceDataForSession(
            context: Context,
            onCompletion: (String?) -> Unit,
            onFailure: (String?, DataCollector.Error) -> Unit
        ) {
            // The flag is only raised here, never cleared; if collectAnalytics(false) was called
            // first, isReadyToCollect keeps whatever value it already had.
            if (AnalyticsConstants.collectAnalyticsAppLevel) {
                AnalyticsConstants.isReadyToCollect = true
            }
            // Each call builds a new collector and forwards its device id straight to
            // onCompletion.
            val deviceDataCollector = DeviceDataCollector(context)
            deviceDataCollector.startDeviceDataCollection(
                { deviceId -> onCompletion(deviceId) },
                { sessionIdentifier, error ->
                    onFailure(
                        sessionIdentifier,
                        error
                    )
                    // This reset runs after the caller's onFailure, so during that callback the
                    // flag still holds its earlier value; success leaves it unchanged.
                    AnalyticsConstants.isReadyToCollect = false
                })
        }

        fun setMerchantId(merchantId: String) {
            AnalyticsConstants.merchantId = merchantId
        }

        fun setSessionId(sessionId: String) {
            AnalyticsConstants.sessionId = sessionId
        }

        fun setEnvironment(environment: Int) {
           // Only 1, 2 and 999999 select a URL; any other value, such as 0, sets collectionUrl to
           // null, while environment below still stores the raw number.
           when (environment) {
               1 -> AnalyticsConstants.collectionUrl = "https://test.collector.example/formAnalytics/"
               2 -> AnalyticsConstants.collectionUrl = "https://collector.example/formAnalytics/"
               999999 -> AnalyticsConstants.collectionUrl = "https://dev.collector.example/formAnalytics/"
               else -> AnalyticsConstants.collectionUrl = null
           }
            AnalyticsConstants.environment = environment
        }

        fun getCollectionStatus(): DeviceDataCollector.CollectionStatus {
            return AnalyticsConstants.deviceDataCollectionStatus
        }
    }

}
