/*
 * Declares the Watch Next analytics events: three tile events keyed by article ID and title, plus
 * dismissal.
 */
package com.beltera.watchnext.analytics

interface WatchNextAnalyticsSenderApi {
    fun onWatchNextTileSelected(articleId: String, title: String)
    fun onWatchNextTransition(articleId: String, title: String)
    fun onWatchNextTileDisplayed(articleId: String, title: String)
    fun onWatchNextDismissed()
}
