/*
 * Custom ScrollView that hosts the connection-error layout. On construction it gets the delegate
 * factory from the application context and creates a delegate. It then inflates the delegate into
 * itself and sets margin guidelines from the displayedInTwoPaneMode attribute. Later, setError
 * passes the error's text and actions to the delegate. Guideline percents are re-read whenever the
 * configuration changes.
 */
package com.beltera.offlinestate.implementation.connectionerror

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ScrollView

import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.offlinestate.implementation.R

class ConnectionErrorView(context: Context, attributeSet: AttributeSet)
    : ScrollView(context, attributeSet) {

    private val DEFAULT_DISPLAYED_IN_TWO_PANE_MODE_VALUE = false

    /**
     * Assigned in init from the application; the application context must implement
     * ConnectionErrorViewInjector, or the cast in init throws.
     */
    lateinit var delegateFactory: ConnectionErrorDelegateFactory

    private val delegate: ConnectionErrorDelegate

    private var displayedInTwoPane = DEFAULT_DISPLAYED_IN_TWO_PANE_MODE_VALUE

    /**
     * Order matters here. The factory must be set before create, and the layout must be inflated
     * before guidelines are set. The styled attribute must be read before updateMarginGuidelines,
     * because that call uses displayedInTwoPane.
     */
    init {
        (context.applicationContext as ConnectionErrorViewInjector).let { connectionErrorViewInjector ->
            delegateFactory = connectionErrorViewInjector.getConnectionErrorDelegateFactory()
        }

        delegate = delegateFactory.create()

        with(delegate) {
            inflate(context, this@ConnectionErrorView)
            // Resolves to this ScrollView's method, not the delegate's, so the content can stretch
            // to the viewport height.
            setFillViewport(true)
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ConnectionErrorView,
                0,
                0
            ).apply {
                displayedInTwoPane = getBoolean(
                    R.styleable.ConnectionErrorView_displayedInTwoPaneMode,
                    DEFAULT_DISPLAYED_IN_TWO_PANE_MODE_VALUE
                )
            }.recycle()
            updateMarginGuidelines()
        }
    }

    /**
     * Guideline percents come from float resources, which can change with the configuration, so
     * they are read again after each change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        with(delegate) {
            setLeftGuidelinePercent(getGuidelineMargin(getLeftGuidelineMarginDimen()))
            setRightGuidelinePercent(getGuidelineMargin(getRightGuidelineMarginDimen()))
        }
    }

    fun setError(connectionError: ConnectionError) {
        with(delegate) {
            setHeader(connectionError.header)
            setBody(connectionError.body)
            setRetry(connectionError.retry)
            // When the app started offline, retry ignores the error's own retryAction and restarts
            // the process instead.
            if (connectionError.appStartsOffline) {
                setRetryAction(restartApplication())
            } else {
                setRetryAction(connectionError.retryAction)
            }
            setDownloadsBody(connectionError.downloadsBody)
            setDownloads(connectionError.downloads)
            setDownloadsAction(connectionError.downloadsAction)
            setErrorCode(connectionError.errorCode)
        }
    }

    private fun updateMarginGuidelines() =
        with(delegate) {
            setLeftMarginGuidelineValue(
                resources.getDimensionPixelSize(getLeftMarginGuidelineResource(displayedInTwoPane))
            )
            setRightMarginGuidelineValue(
                resources.getDimensionPixelSize(getRightMarginGuidelineResource(displayedInTwoPane))
            )
        }

    /**
     * Reads a float resource into a TypedValue, resolving references, and returns its float value.
     */
    private fun getGuidelineMargin(floatDimenRes: Int): Float {
        val outValue = TypedValue()
        resources.getValue(floatDimenRes, outValue, true)
        return outValue.float
    }

    /**
     * Returns a deferred action, so nothing runs until retry is tapped. Clearing the task and
     * starting a new one relaunches the launcher activity on a fresh stack. System.exit(0) runs
     * even if no launch intent exists, so the process always ends.
     */
    private fun restartApplication(): () -> Unit {
        return {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent?.let {
                context.startActivity(it)
            }
            System.exit(0)
        }
    }

    fun showProgress() {
        delegate.showProgress()
    }

    fun hideProgress() {
        delegate.hideProgress()
    }
}
