/*
 * Parses back-to-app links into a BackToAppDeepLink built from the action, short token and
 * tracking id in the query. It matches only the exact path. When the action parameter is missing,
 * it reports a missing-query-parameter error through the analytics sender and then returns null,
 * so callers see the failure both as a null result and as an analytics event.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.analytics.api.exit3pp.Exit3PPAnalyticsSenderApi
import com.beltera.deeplink.implementation.model.BackToAppDeepLink
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.model.BackToAppDeepLinkData
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.mobile.analytics.DeeplinkErrorType
import com.beltera.mobile.analytics.DeeplinkType

import javax.inject.Inject

class BackToAppDeepLinkParser @Inject constructor(private val exit3PPAnalyticsSenderApi: Exit3PPAnalyticsSenderApi) : AbstractDefaultDeepLinkParser() {
    override val path: String = DeepLinkType.BACK_TO_APP.path

    // only the exact path matches, without a language segment
    override fun parse(uri: DeepLinkUri): DeepLink? {
        val validUri = uri.path.takeIf {
            it == path
        }

        return validUri?.let {
            parseDeepLink(uri.queryParameters, uri.rawUrl)
        }
    }

    /**
     * Routes through the same parseDeepLink as parse, so both entry points build identical links
     * and report the same error.
     */
    override fun createDeepLink(uri: DeepLinkUri) = parseDeepLink(uri.queryParameters, uri.rawUrl)

    private fun parseDeepLink(queryParameters: Map<String, String>, rawUrl: String): DeepLink? {
        val action = queryParameters[DeepLinkParameter.ACTION.value]
        // The token and tracking id are optional and default to empty strings, so only a missing
        // action makes parsing fail.
        val shortToken = queryParameters.getOrDefault(DeepLinkParameter.SHORT_TOKEN.value,"")
        val trackingId = queryParameters.getOrDefault(DeepLinkParameter.TRACKING_ID.value,"")

        return action?.let {
            BackToAppDeepLink(BackToAppDeepLinkData(action = it, shortToken = shortToken,
                trackingId = trackingId), rawUrl = rawUrl)
        }?:run {
            // Sends one error event per failed parse, tagged as a back-to-app link and naming the
            // action parameter as the one missing.
            exit3PPAnalyticsSenderApi.onDeepLinkError(DeeplinkType.BACKTOAPP, DeeplinkErrorType.MISSINGQUERYPARAMETER, DeepLinkParameter.ACTION.value)
            null
        }
    }
}
