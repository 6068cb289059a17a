/*
 * Tracks at most one full-screen view at a time. onShowCustomView stores the view and its
 * callback, then shows the container and sets the keep-screen-on flag; onHideCustomView undoes
 * each of those steps.
 */
package com.beltera.safemode.webview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * Shows a page's full-screen view (e.g. a playing video) in the given container and puts it away
 * again; the activity's screen is kept on while it is shown.
 */
class SafeModeWebChromeClient(
    private val activity: Activity,
    private val fullScreenContainer: ViewGroup,
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show while one view is already on screen, or a null view, is refused by telling
        // the callback at once that the view is hidden.
        if (customView != null || view == null) {
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        fullScreenContainer.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        fullScreenContainer.visibility = View.VISIBLE
        activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onHideCustomView() {
        // When nothing is shown there is nothing to undo, and the callback is not called.
        val view = customView ?: return
        fullScreenContainer.removeView(view)
        fullScreenContainer.visibility = View.GONE
        activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        customViewCallback?.onCustomViewHidden()
        // Clearing both fields lets the next onShowCustomView be accepted.
        customView = null
        customViewCallback = null
    }
}
