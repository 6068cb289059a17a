/*
 * Parses links whose path equals the MANAGE_PREFERENCES path into an AlertsDeepLink, reading an id
 * and a category from the query. parse overrides the base so that only the bare path matches and a
 * language-prefixed path is refused. createDeepLink shares the same query reading through
 * parseAlertsDeepLink.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.AlertsDeepLink
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.model.AlertsCategory
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType

import javax.inject.Inject

class AlertsDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.MANAGE_PREFERENCES.path

    override fun parse(uri: DeepLinkUri): DeepLink? {
        val validUri = uri.path.takeIf {
            it == path
        }
        
        return validUri?.let {
            parseAlertsDeepLink(uri.queryParameters, uri.rawUrl)
        }
    }

    override fun createDeepLink(uri: DeepLinkUri): DeepLink? {
        return parseAlertsDeepLink(uri.queryParameters, uri.rawUrl)
    }

    private fun parseAlertsDeepLink(queryParameters: Map<String, String>, rawUrl: String): DeepLink? {
        val id = queryParameters[DeepLinkParameter.ID.value]
        // The category value must match one of three parameter values, which map to EVENT,
        // COMPETITION or COMPETITOR; an unknown or absent value gives null.
        val category = queryParameters[DeepLinkParameter.CATEGORY.value]?.let { value ->
            when (value) {
                DeepLinkParameter.CATEGORY_EVENT.value -> AlertsCategory.EVENT
                DeepLinkParameter.CATEGORY_COMPETITION.value -> AlertsCategory.COMPETITION
                DeepLinkParameter.CATEGORY_COMPETITOR.value -> AlertsCategory.COMPETITOR
                else -> null
            }
        }
        // Both parts are required: a present id with an unrecognised category still yields no
        // link.
        return if (id != null && category != null) AlertsDeepLink(id, category, rawUrl) else null
    }
}
