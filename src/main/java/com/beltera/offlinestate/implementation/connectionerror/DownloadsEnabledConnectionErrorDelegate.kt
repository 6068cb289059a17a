/*
 * Shows a connection error screen that also has a see-downloads button, inflated from
 * ViewConnectionErrorDownloadsBinding. The text setters fill in the header, the body, the retry
 * label and the downloads label. The retry and downloads click handlers first report which button
 * was pressed through analyticsSender, then run the supplied action. The guideline-percent and
 * margin-value setters do nothing; only the margin resource getters change, picking a wider
 * two-pane margin when asked. inflate must be called first, because binding is lateinit.
 */
package com.beltera.offlinestate.implementation.connectionerror

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.extensions.doNothing
import com.beltera.mobile.analytics.DownloadsOfflineScreenButtons
import com.beltera.offlinestate.implementation.R
import com.beltera.offlinestate.implementation.analytics.OfflineStateAnalyticsSenderApi
import com.beltera.offlinestate.implementation.databinding.ViewConnectionErrorDownloadsBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class DownloadsEnabledConnectionErrorDelegate(
    private val analyticsSender: OfflineStateAnalyticsSenderApi
) : ConnectionErrorDelegate {

    /**
     * Set by inflate; every other override except the no-op ones and the margin getters reads it.
     */
    private lateinit var binding: ViewConnectionErrorDownloadsBinding

    override fun inflate(context: Context, root: ViewGroup) {
        binding = ViewConnectionErrorDownloadsBinding.inflate(LayoutInflater.from(context), root)
    }

    override fun getLeftGuidelineMarginDimen(): Int {
        return R.dimen.offline_downloads_left_guideline
    }

    override fun getRightGuidelineMarginDimen(): Int {
        return R.dimen.offline_downloads_right_guideline
    }

    /**
     * Both sides use getGuidelineMarginValue, so the left and right margins always match.
     */
    override fun getLeftMarginGuidelineResource(shownInTwoPane: Boolean): Int {
        return getGuidelineMarginValue(shownInTwoPane)
    }

    override fun getRightMarginGuidelineResource(shownInTwoPane: Boolean): Int {
        return getGuidelineMarginValue(shownInTwoPane)
    }

    override fun setLeftGuidelinePercent(guideline: Float) {}

    override fun setRightGuidelinePercent(guideline: Float) {}

    override fun setLeftMarginGuidelineValue(dimensionPixelSize: Int) {}

    override fun setRightMarginGuidelineValue(dimensionPixelSize: Int) {}

    override fun setHeader(header: String) {
        binding.downloadsConnectionErrorHeader.text = header
    }

    override fun setBody(body: String) {
        binding.downloadsConnectionErrorBody.text = body
    }

    override fun setErrorCode(errorCode: String?) = doNothing()

    override fun setRetry(retry: String) {
        binding.downloadsConnectionErrorRetry.text = retry
    }

    /**
     * A null value sets the downloads button to GONE instead of setting its text. A non-null value
     * only sets the text and does not change visibility, so a button hidden by an earlier null
     * call stays GONE.
     */
    override fun setDownloads(downloads: String?) {
        downloads?.let {
            binding.downloadsConnectionErrorDownloads.text = it
        } ?: run {
            binding.downloadsConnectionErrorDownloads.visibility = View.GONE
        }
    }

    /**
     * The RELOAD event is sent before action runs, on every tap. Each call replaces the earlier
     * listener.
     */
    override fun setRetryAction(action: () -> Unit) {
        binding.downloadsConnectionErrorRetry.setOnClickListener {
            analyticsSender.onDownloadOfflineButtonClicked(DownloadsOfflineScreenButtons.RELOAD)
            action()
        }
    }

    /**
     * Works the same way as the retry handler, but reports SEE_DOWNLOADS before running action.
     */
    override fun setDownloadsAction(action: () -> Unit) {
        binding.downloadsConnectionErrorDownloads.setOnClickListener {
            analyticsSender.onDownloadOfflineButtonClicked(DownloadsOfflineScreenButtons.SEE_DOWNLOADS)
            action()
        }
    }

    override fun setDownloadsBody(body: String) {}

    /**
     * For example, true gives offline_downloads_horizontal_two_pane_margin, and false gives
     * offline_downloads_horizontal_margin, which is the same value the downloads-disabled delegate
     * always uses.
     */
    private fun getGuidelineMarginValue(shownInTwoPane: Boolean) = when {
        shownInTwoPane -> R.dimen.offline_downloads_horizontal_two_pane_margin
        else -> R.dimen.offline_downloads_horizontal_margin
    }

    /**
     * Uses a safe call, so if connectionErrorLoadingContent is null in the inflated layout,
     * showing and hiding progress does nothing.
     */
    override fun showProgress() {
        binding.connectionErrorLoadingContent?.makeVisible()
    }

    override fun hideProgress() {
        binding.connectionErrorLoadingContent?.makeGone()
    }
}
