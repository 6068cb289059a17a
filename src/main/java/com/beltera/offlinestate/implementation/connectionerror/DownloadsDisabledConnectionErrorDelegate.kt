/*
 * Shows a connection error screen with a header, a body and a retry button, inflated from
 * ViewConnectionErrorBinding. Content is positioned by setting percentages on two vertical
 * guidelines. The pixel-margin setters, the error code and all the downloads-related calls are
 * accepted but do nothing. inflate must run before any setter or progress call, because binding is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.beltera.offlinestate.implementation.connectionerror

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.extensions.doNothing
import com.beltera.offlinestate.implementation.R
import com.beltera.offlinestate.implementation.databinding.ViewConnectionErrorBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class DownloadsDisabledConnectionErrorDelegate : ConnectionErrorDelegate {

    /**
     * Assigned only by inflate; every setter and both progress calls read it.
     */
    private lateinit var binding: ViewConnectionErrorBinding

    override fun inflate(context: Context, root: ViewGroup) {
        binding = ViewConnectionErrorBinding.inflate(LayoutInflater.from(context), root)
    }

    override fun getLeftGuidelineMarginDimen(): Int {
        return R.dimen.connection_error_left_guideline
    }

    override fun getRightGuidelineMarginDimen(): Int {
        return R.dimen.connection_error_right_guideline
    }

    /**
     * Returns the same margin resource whether or not the screen is shown in two panes, so both
     * layouts share one horizontal margin.
     */
    override fun getLeftMarginGuidelineResource(shownInTwoPane: Boolean): Int {
        return R.dimen.offline_downloads_horizontal_margin
    }

    override fun getRightMarginGuidelineResource(shownInTwoPane: Boolean): Int {
        return R.dimen.offline_downloads_horizontal_margin
    }

    /**
     * In this delegate, content is placed through these guideline percentages, while the
     * margin-value setters below are ignored.
     */
    override fun setLeftGuidelinePercent(guideline: Float) {
        binding.verticalGuidelineLeft.setGuidelinePercent(guideline)
    }

    override fun setRightGuidelinePercent(guideline: Float) {
        binding.verticalGuidelineRight.setGuidelinePercent(guideline)
    }

    /**
     * Pixel margins are dropped here; only the guideline percentages move the content.
     */
    override fun setLeftMarginGuidelineValue(dimensionPixelSize: Int) = doNothing()
    override fun setRightMarginGuidelineValue(dimensionPixelSize: Int) = doNothing()

    override fun setHeader(header: String) {
        binding.connectionErrorHeader.text = header
    }

    override fun setBody(body: String) {
        binding.connectionErrorBody.text = body
    }

    override fun setErrorCode(errorCode: String?) = doNothing()
    override fun setRetry(retry: String) {
        binding.connectionErrorRetry.text = retry
    }

    override fun setDownloads(downloads: String?) {}

    /**
     * Each call replaces the earlier click listener. The action runs without sending any analytics
     * event, unlike the downloads-enabled delegate.
     */
    override fun setRetryAction(action: () -> Unit) {
        binding.connectionErrorRetry.setOnClickListener { action() }
    }

    override fun setDownloadsAction(action: () -> Unit) {}

    override fun setDownloadsBody(body: String) {}

    /**
     * Unlike the downloads-enabled delegate, there is no null-safe call here, so the loading view
     * is accessed directly.
     */
    override fun showProgress() = binding.connectionErrorLoadingContent.makeVisible()

    override fun hideProgress() = binding.connectionErrorLoadingContent.makeGone()
}
