/*
 * Extends the schedule fragment for TV and forwards remote-control edge navigation and connection
 * errors to callbacks that the host sets after inflation. Before each forwarded navigation, it
 * records the calendar's focused view, which setFocusToLastFocusedItem can request focus on again
 * later. On resume, it gives the calendar focus if none is held and clears the presenter's error
 * flag. showConnectionError sets that flag after calling the error callback.
 */
package com.beltera.tvapp.presentation.schedule.view

import android.view.View
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.schedule.implementation.ScheduleFragment
import com.beltera.schedule.implementation.calendar.RCUNavigationHandler
import com.beltera.schedule.implementation.databinding.PageScheduleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ScheduleFragment::class)
class TVScheduleFragment : Hilt_TVScheduleFragment(), RCUNavigationHandler {

    /**
     * Callbacks are nullable because the host assigns them through the setters after the fragment
     * exists; events that arrive before that are skipped.
     */
    private var _onNavigateLeftFromFirstTile: (() -> Unit)? = null
    private var _onNavigateRightFromFirstTile: (() -> Unit)? = null
    private var _errorAction: (() -> Unit)? = null

    private var lastFocusedItem: View? = null

    override fun onResume() {
        super.onResume()
        requestFocusIfThereIsNone()
        presenter.setErrorEventRaisedFlag(false)
    }

    /**
     * Drops the left-navigation and error callbacks so they are not invoked after the fragment
     * leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        _onNavigateLeftFromFirstTile = null
        _errorAction = null
    }

    override fun showConnectionError(connectionError: ConnectionError) {
        _errorAction?.invoke()
        presenter.setErrorEventRaisedFlag(true)
    }

    override fun onNavigateLeftFromFirstTile() {
        rememberLastFocusedItem()
        _onNavigateLeftFromFirstTile?.invoke()
    }

    override fun onNavigateRightFromFirstTile() {
        rememberLastFocusedItem()
        _onNavigateRightFromFirstTile?.invoke()
    }

    fun setNavigationHandler(onNavigateLeftFromFirstTile: () -> Unit) {
        _onNavigateLeftFromFirstTile = onNavigateLeftFromFirstTile
    }

    fun setRightNavigationHandler(onNavigateRightFromFirstTile: () -> Unit) {
        _onNavigateRightFromFirstTile = onNavigateRightFromFirstTile
    }

    fun setFocusToLastFocusedItem() {
        lastFocusedItem?.requestFocus()
    }

    fun setErrorHandler(errorAction: () -> Unit) {
        _errorAction = errorAction
    }

    /**
     * Stores null when nothing inside scheduleCalendar has focus, which makes a later
     * setFocusToLastFocusedItem do nothing.
     */
    fun rememberLastFocusedItem() {
        this.lastFocusedItem = (binding as PageScheduleBinding).scheduleCalendar.findFocus()
    }


    /**
     * Moves focus to the current day when nothing in the calendar holds focus.
     */
    private fun requestFocusIfThereIsNone() {
        if ((binding as PageScheduleBinding).scheduleCalendar.findFocus() == null) {
            (binding as PageScheduleBinding).scheduleCalendar.requestFocusOnCurrentDay()
        }
    }
}
