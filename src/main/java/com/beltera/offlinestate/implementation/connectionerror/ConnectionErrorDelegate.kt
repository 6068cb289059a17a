/*
 * Contract the connection-error screen uses to fill its layout, whatever the variant. The caller
 * inflates the layout into a root first and then sets text and actions. Margin and guideline
 * getters return resource ids that ConnectionErrorView resolves itself.
 */
package com.beltera.offlinestate.implementation.connectionerror

import android.content.Context
import android.view.ViewGroup

/**
 * [ConnectionErrorDelegate] is responsible: inflating setting values and exposing
 * some base values / data from sub-classes.
 *
 */
interface ConnectionErrorDelegate {
    fun setHeader(header: String)
    fun setBody(body: String)
    fun setRetry(retry: String)
    fun setRetryAction(action: () -> Unit)
    fun setDownloadsBody(body: String)
    fun setDownloads(downloads: String?)
    fun setDownloadsAction(action: () -> Unit)
    fun setErrorCode(errorCode: String?)
    fun setLeftGuidelinePercent(guideline: Float)
    fun setRightGuidelinePercent(guideline: Float)
    fun setLeftMarginGuidelineValue(dimensionPixelSize: Int)
    fun setRightMarginGuidelineValue(dimensionPixelSize: Int)
    /**
     * Returns a float resource id; ConnectionErrorView reads it through TypedValue as a guideline
     * percent.
     */
    fun getRightGuidelineMarginDimen(): Int
    fun getLeftGuidelineMarginDimen(): Int
    /**
     * Returns a dimension resource id for the one-pane or two-pane layout; the view converts it to
     * pixels.
     */
    fun getLeftMarginGuidelineResource(shownInTwoPane: Boolean): Int
    fun getRightMarginGuidelineResource(shownInTwoPane: Boolean): Int
    fun inflate(context: Context, root: ViewGroup)

    fun showProgress()
    fun hideProgress()
}
