/*
 * Maps a link on the schedule path to a ScheduleDeepLink that carries only the raw URL and drops
 * any query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.ScheduleDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class ScheduleDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.SCHEDULE.path

    override fun createDeepLink(uri: DeepLinkUri) = ScheduleDeepLink(uri.rawUrl)
}
