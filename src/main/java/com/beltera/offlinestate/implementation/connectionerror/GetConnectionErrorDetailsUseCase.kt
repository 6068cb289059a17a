/*
 * Builds the texts and actions for a connection error screen from translated strings, in one of
 * three variants. getDetails first checks whether downloads are available. If they are not, a
 * plain offline message is built. Otherwise getConnectionError picks a variant with or without a
 * downloads call to action, depending on whether downloaded items exist. On TV the header and
 * retry keys switch to the error_10005 set, and every retry action handed out is wrapped so it
 * only fires while an internet connection is present.
 */
package com.beltera.offlinestate.implementation.connectionerror

import com.beltera.connection.api.ConnectionApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.errors.NetworkError
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.offlinestate.api.offline.AppJustStartedApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import javax.inject.Inject

/**
 * The appJustStartOfflineErrorService dependency supplies both the downloaded-items check and the
 * app-start flags that drive automatic navigation to downloads.
 */
class GetConnectionErrorDetailsUseCase @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val connectionApi: ConnectionApi,
    private val navigator: FinishConnectionErrorNavigator,
    private val environmentApi: EnvironmentApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val appJustStartOfflineErrorService: AppJustStartedApi
) {

    /**
     * haveDownload is OR-ed with the service's own check, and the service is only queried when
     * haveDownload is false. For example, with downloads Available, haveDownload false and
     * haveDownloadedItems() true, the result is the variant with a downloads button.
     */
    fun getDetails(retryAction: () -> Unit,
                   haveDownload: Boolean): ConnectionError =
        if (featureAvailabilityApi.getDownloadsAvailability() is Availability.Available) {
            getEnableDownloadDetails(
                retryAction,
                haveDownload || appJustStartOfflineErrorService.haveDownloadedItems())
        } else {
            getDisableDownloadDetails(retryAction)
        }

    /**
     * Used when downloads are unavailable, so downloads is null and the downloads action does
     * nothing. appStartsOffline is not passed and keeps the constructor's default.
     */
    private fun getDisableDownloadDetails(
        retryAction: () -> Unit
    ) =
        ConnectionError(
            header = translatedStringsResourceApi.getString(
                if (environmentApi.isTv()) TranslatedStringsKeys.error_10005_header else TranslatedStringsKeys.offline_experience_header),
            body = translatedStringsResourceApi.getString(TranslatedStringsKeys.error_10005),
            retry = translatedStringsResourceApi.getString(
                        if (environmentApi.isTv()) TranslatedStringsKeys.error_10005_primaryButton else TranslatedStringsKeys.offline_experience_button),
            retryAction = prepareRetryAction(retryAction),
            downloadsBody = translatedStringsResourceApi.getString(TranslatedStringsKeys.offline_experience_downloads_description),
            downloads = null,
            downloadsAction = {},
            errorCode = translatedStringsResourceApi.getString(TranslatedStringsKeys.error2_code_message).replace(ERROR_CODE_TOKEN, NetworkError.CONNECTION_LOST.errorCode().humanReadableErrorCode())
        )

    /**
     * Only picks the platform's header and retry keys. TV reuses the same keys as the disabled
     * path, while other devices get the downloads header and a reload button.
     */
    private fun getEnableDownloadDetails(
        retryAction: () -> Unit,
        isHaveDownloadedItems: Boolean) =
        getConnectionError(
            if (environmentApi.isTv()) TranslatedStringsKeys.error_10005_header else TranslatedStringsKeys.mobile_downloads_offline_header,
            if (environmentApi.isTv()) TranslatedStringsKeys.error_10005_primaryButton else TranslatedStringsKeys.cta_button_reload,
            retryAction,
            isHaveDownloadedItems
        )

    private fun getConnectionError(
        header: TranslatedStringsKeys,
        retry: TranslatedStringsKeys,
        retryAction: () -> Unit,
        haveDownloadedItems: Boolean
    ): ConnectionError {
        // Read once before branching, so both variants carry the same restart flag.
        val appStartsInOfflineModeAndShouldBeRestarted = appJustStartOfflineErrorService.isAppStartsInOfflineModeAndShouldBeRestarted()
        // With downloaded items, a see-downloads label and an action that opens the downloads
        // screen are supplied, along with the filled-in error code.
        return if (haveDownloadedItems) {
            ConnectionError(
                header = translatedStringsResourceApi.getString(header),
                body = translatedStringsResourceApi.getString(TranslatedStringsKeys.error_10005),
                retry = translatedStringsResourceApi.getString(retry),
                retryAction = prepareRetryAction(retryAction),
                downloadsBody = translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_downloads_offline_message),
                downloads = translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_downloads_offline_see_cta),
                downloadsAction = {
                    navigator.openDownloads()
                }.also {
                    // Open the downloads straight away when the app has just started and downloads exist
                    if (appJustStartOfflineErrorService.isAppJustStart() && haveDownloadedItems) {
                        // The also block runs while the ConnectionError is being built, not on
                        // click, so calling getDetails just after app start navigates as a side
                        // effect before the details are returned.
                        navigator.openDownloads()
                    }
                },
                errorCode = translatedStringsResourceApi.getString(TranslatedStringsKeys.error2_code_message).replace(ERROR_CODE_TOKEN, NetworkError.CONNECTION_LOST.errorCode().humanReadableErrorCode()),
                appStartsOffline = appStartsInOfflineModeAndShouldBeRestarted)
        } else {
            // Without downloaded items, the v2 message is used, the downloads label is null, and
            // errorCode is not passed.
            ConnectionError(
                header = translatedStringsResourceApi.getString(header),
                body = translatedStringsResourceApi.getString(TranslatedStringsKeys.error_10005),
                retry = translatedStringsResourceApi.getString(retry),
                retryAction = prepareRetryAction(retryAction),
                downloadsBody = translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_downloads_offline_messagev2),
                downloads = null,
                downloadsAction = {},
                appStartsOffline = appStartsInOfflineModeAndShouldBeRestarted)

        }
    }

    /**
     * The connection is checked each time the returned lambda runs, not when it is created, so the
     * same wrapper can succeed later after connectivity returns.
     */
    fun prepareRetryAction(retryAction: () -> Unit): () -> Unit = {
        invokeRetryWhenHasConnection(retryAction)
    }

    /**
     * If there is no connection at invocation time, the retry is silently skipped and no feedback
     * is given here.
     */
    private fun invokeRetryWhenHasConnection(retryAction: () -> Unit) {
        if (connectionApi.hasInternetConnection()) {
            retryAction.invoke()
        }
    }

    companion object {
        /**
         * Placeholder inside the error2_code_message text, replaced with the connection-lost
         * error's human-readable code.
         */
        private const val ERROR_CODE_TOKEN = "%{errorCode}"
    }
}
