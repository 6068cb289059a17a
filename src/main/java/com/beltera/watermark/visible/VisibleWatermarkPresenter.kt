/*
 * Drives the view from the use case's Flowable, sending every item, shown or hidden copy alike, to
 * showWatermark. Starting, attaching and detaching first hide the view and call disposeFor(this),
 * the same key passed as subscriber when scheduling.
 */
package com.beltera.watermark.visible

import com.beltera.analytics.api.SilentLogger
import com.beltera.extensions.doNothing
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

class VisibleWatermarkPresenter @Inject constructor(private val scheduler: ApplicationScheduler,
                                                    private val useCase: GetVisibleWatermarkUseCase,
                                                    private val silentLogger: SilentLogger) : VisibleWatermarkContract.Presenter() {

    override fun attachView(view: VisibleWatermarkContract.View) {
        super.attachView(view)
        onProtectedStreamEnd()
    }

    override fun detachView() {
        onProtectedStreamEnd()
        super.detachView()
    }

    override fun onProtectedStreamStart(specification: VisibleWatermarkSpecification) {
        try {
            onProtectedStreamEnd()

            scheduler.schedule(
                flowable = useCase.invoke(specification),
                onNextAction = { watermark -> view.showWatermark(watermark) },
                onErrorAction = { doNothing() },
                subscriber = this)
        } catch (e: Throwable) {
            silentLogger.logError(e)
        }
    }

    override fun isViewReinitializeNeeded() = viewDoesNotExist()

    fun onProtectedStreamEnd() {
        view.hideWatermark()
        scheduler.disposeFor(this)
    }
}
