/*
 * Forwards each Watch Next event from the interface to the shared mobile analytics sender, passing
 * the article ID and title through unchanged.
 */
package com.beltera.watchnext.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

class WatchNextAnalyticsSender @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) :
    WatchNextAnalyticsSenderApi {

    override fun onWatchNextTileSelected(articleId: String, title: String) {
        mobileAnalyticsSender.onWatchNextTileSelected(articleId, title)
    }

    override fun onWatchNextTransition(articleId: String, title: String) {
        mobileAnalyticsSender.onWatchNextTransition(articleId, title)
    }

    override fun onWatchNextTileDisplayed(articleId: String, title: String) {
        mobileAnalyticsSender.onWatchNextTileDisplayed(articleId, title)
    }

    /**
     * Dismissal is reported as the sender's closed event, so these two names refer to one event.
     */
    override fun onWatchNextDismissed() {
        mobileAnalyticsSender.onWatchNextClosed()
    }
}
