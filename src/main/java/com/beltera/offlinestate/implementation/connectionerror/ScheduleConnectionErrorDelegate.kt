/*
 * Fills a schedule-style connection error view from the values a ConnectionError carries. inflate
 * must be called before any other method, because every setter and the progress toggles go through
 * the lateinit binding it assigns. Only the left guideline percent is applied: the right guideline
 * and both margin setters do nothing, and all downloads setters are empty, so this view never
 * shows a downloads section.
 */
package com.beltera.offlinestate.implementation.connectionerror

import android.view.LayoutInflater
import android.content.Context
import android.view.ViewGroup

import com.beltera.extensions.doNothing
import com.beltera.offlinestate.implementation.R
import com.beltera.offlinestate.implementation.databinding.ViewConnectionErrorScheduleBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

internal class ScheduleConnectionErrorDelegate : ConnectionErrorDelegate {

    /**
     * Accessing this before inflate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewConnectionErrorScheduleBinding

    override fun inflate(context: Context, root: ViewGroup) {
        // The inflated views are placed under root rather than returned, so callers keep the same
        // root for the view's lifetime.
        binding = ViewConnectionErrorScheduleBinding.inflate(LayoutInflater.from(context), root)
    }

    override fun getLeftGuidelineMarginDimen(): Int = R.dimen.connection_error_left_guideline

    override fun getRightGuidelineMarginDimen(): Int = R.dimen.connection_error_right_guideline

    /**
     * shownInTwoPane is ignored, so both sides always get the same horizontal margin resource.
     */
    override fun getLeftMarginGuidelineResource(shownInTwoPane: Boolean): Int = R.dimen.offline_downloads_horizontal_margin

    override fun getRightMarginGuidelineResource(shownInTwoPane: Boolean): Int = R.dimen.offline_downloads_horizontal_margin


    override fun setLeftGuidelinePercent(percent: Float) = binding.verticalGuideline.setGuidelinePercent(percent)

    /**
     * The passed value is discarded, and only setLeftGuidelinePercent affects layout here.
     */
    override fun setRightGuidelinePercent(dimensionPixelSize: Float) = doNothing()

    override fun setLeftMarginGuidelineValue(leftMarginGuideline: Int) = doNothing()

    override fun setRightMarginGuidelineValue(dimensionPixelSize: Int) = doNothing()

    override fun setHeader(header: String) = binding.connectionErrorHeader.setText(header)

    override fun setBody(body: String) = binding.connectionErrorBody.setText(body)

    /**
     * Setting the text also marks the button selected and requests focus, so key navigation starts
     * on retry as soon as the text is set.
     */
    override fun setRetry(retry: String) {
        binding.connectionErrorRetry.let {
            it.text = retry
            it.isSelected = true
            it.requestFocus()
        }
    }

    /**
     * The action is invoked on every click. Wrapped actions from the use case still do nothing
     * while offline.
     */
    override fun setRetryAction(retryAction: () -> Unit) =
        binding.connectionErrorRetry.setOnClickListener { retryAction() }

    /**
     * The downloads label, body and action are all ignored, so a downloads call to action passed
     * in has no effect here.
     */
    override fun setDownloads(downloads: String?) { // NO OP
    }

    override fun setDownloadsBody(downloads: String) { // NO OP
    }

    override fun setDownloadsAction(downloadsAction: () -> Unit) { // NO OP
    }

    /**
     * A null errorCode is passed straight to setText, which leaves the code view empty.
     */
    override fun setErrorCode(errorCode: String?) =
        binding.errorCode.setText(errorCode)

    /**
     * Progress shows and hides only the loading content view, and leaves the header, body and
     * retry views as they are.
     */
    override fun showProgress() =
        binding.connectionErrorLoadingContent.makeVisible()

    override fun hideProgress() =
        binding.connectionErrorLoadingContent.makeGone()
}
