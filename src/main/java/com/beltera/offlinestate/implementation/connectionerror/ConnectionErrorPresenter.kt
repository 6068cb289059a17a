/*
 * Drives the connection-error screen. It queries storage for downloaded items, records the result
 * in the shared just-started service, and then builds the error details.
 */
package com.beltera.offlinestate.implementation.connectionerror

import com.beltera.extensions.doNothing
import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import com.beltera.offlinestate.api.offline.AppJustStartedApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.storage.Storage

import javax.inject.Inject

/**
 * show starts an async storage query and shows progress. When the query emits, the error is
 * rendered and progress is hidden. The retry action runs the caller's callback and then hides the
 * error. detachView cancels the pending query so no callback reaches a detached view.
 */
internal class ConnectionErrorPresenter @Inject constructor(
    private val getConnectionErrorDetailsUseCase: GetConnectionErrorDetailsUseCase,
    private val storage: Storage,
    private val schedule: ApplicationScheduler,
    private val appJustStartOfflineErrorService: AppJustStartedApi
) : ConnectionErrorContract.Presenter() {

    private var retryFunction: (() -> Unit)? = null
    /**
     * Set by show and cleared by hide; a second show while it is true returns early.
     */
    var isErrorDisplayed: Boolean = false
    private var haveDownload: Boolean = false

    /**
     * Runs storage.findAllOnce through the scheduler with this presenter as subscriber. Any
     * non-empty result counts as having downloads. On failure nothing happens, so neither
     * showError nor hideProgress runs and progress stays visible.
     */
    private fun getDownloadedDataState() {
        schedule.schedule(
            single = storage.findAllOnce(),
            onNextAction = {
                haveDownload = it.isNotEmpty()
                appJustStartOfflineErrorService.setDownloadedItemsState(haveDownload)
                showError()
                view.hideProgress()
            },
            onErrorAction = {
                doNothing()
            },
            subscriber = this
        )
    }

    override fun detachView() {
        // Disposes work registered under this presenter before detaching, so onNextAction cannot
        // touch the view afterwards.
        schedule.disposeFor(this)
        super.detachView()
    }

    override fun show(retryAction: () -> Unit) {
        // Starts the query before storing retryAction. That order is enough because retryFunction
        // is read only when the user taps retry.
        getDownloadedDataState()
        this.retryFunction = retryAction

        view.showProgress()

        when(isErrorDisplayed) {
            true -> return
            false -> isErrorDisplayed = true
        }
    }

    override fun hide() {
        isErrorDisplayed = false
        view.hideConnectionError()
    }

    /**
     * The retry lambda calls the stored callback, if any, and then hide, so the error is dismissed
     * after every retry.
     */
    private fun showError() {
        view.showConnectionError(getConnectionErrorDetailsUseCase.getDetails({
            retryFunction?.invoke()
            hide()
        }, haveDownload || appJustStartOfflineErrorService.haveDownloadedItems()))
    }
}
