/*
 * Android view holding two alerts, one for polls and one for quizzes, and mapping each
 * WatchPartyAlertType to its own binding views. Every show or hide goes through showAlertView and
 * hideAlertView. showAlert always slides in, hideAlert slides out only when asked, and
 * toggleVisibility switches at once. setUpAlertsHandlers must run before taps or swipes can reach
 * the caller. Types other than poll and quiz are ignored by every method.
 */
package com.beltera.player.watchpartyalerts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.beltera.player.databinding.ViewWatchPartyAlertsBinding
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.addSwipeListeners
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.watchparty.api.model.alerts.WatchPartyAlertType

class WatchPartyAlertsView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), WatchPartyAlertsContract.View {

    /**
     * Inflated with this layout as parent when the view is built, so every method below reaches
     * its children through this binding.
     */
    internal val binding: ViewWatchPartyAlertsBinding = ViewWatchPartyAlertsBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        // Duration in milliseconds for both the slide-out and the slide-in animation.
        const val slideOutDuration = 200L
    }

    /**
     * Each alert reports its own fixed type: a click calls the action handler and a swipe calls
     * the swipe handler, e.g. swiping the quiz alert invokes alertsSwipeHandler(NEW_QUIZ_ALERT).
     */
    override fun setUpAlertsHandlers(alertsActionHandler: (WatchPartyAlertType) -> Unit, alertsSwipeHandler: (WatchPartyAlertType) -> Unit) {
        binding.watchPartyPollAlert.apply {
            setRxClickWithAction { alertsActionHandler.invoke(WatchPartyAlertType.NEW_POLL_ALERT) }
            addSwipeListeners { alertsSwipeHandler.invoke(WatchPartyAlertType.NEW_POLL_ALERT) }
        }
        binding.watchPartyQuizAlert.apply {
            setRxClickWithAction { alertsActionHandler.invoke(WatchPartyAlertType.NEW_QUIZ_ALERT) }
            addSwipeListeners { alertsSwipeHandler.invoke(WatchPartyAlertType.NEW_QUIZ_ALERT) }
        }
    }

    override fun showAlerts() = binding.root.makeVisible()

    /**
     * With remove set, both alerts are also made invisible, so a later showAlerts brings back an
     * empty container until showAlert is called again.
     */
    override fun hideAlerts(remove: Boolean) {
        binding.root.makeGone()
        if (remove) {
            binding.watchPartyPollAlert.makeInvisible()
            binding.watchPartyQuizAlert.makeInvisible()
        }
    }

    /**
     * Always animates, sliding the alert in from its off-screen end offset.
     */
    override fun showAlert(alertType: WatchPartyAlertType) {
        when (alertType) {
            WatchPartyAlertType.NEW_QUIZ_ALERT -> showAlertView(binding.watchPartyQuizAlert, true)
            WatchPartyAlertType.NEW_POLL_ALERT -> showAlertView(binding.watchPartyPollAlert, true)
            else -> {
                // ignore other types
            }
        }
    }

    /**
     * Slides out only when animate is true; otherwise hides at once.
     */
    override fun hideAlert(alertType: WatchPartyAlertType, animate: Boolean) {
        when (alertType) {
            WatchPartyAlertType.NEW_QUIZ_ALERT -> hideAlertView(binding.watchPartyQuizAlert, animate)
            WatchPartyAlertType.NEW_POLL_ALERT -> hideAlertView(binding.watchPartyPollAlert, animate)
            else -> {
                // ignore other types
            }
        }
    }

    override fun setAlertText(alertType: WatchPartyAlertType, text: String) {
        when (alertType) {
            WatchPartyAlertType.NEW_QUIZ_ALERT -> binding.watchPartyQuizAlertText.setText(text)
            WatchPartyAlertType.NEW_POLL_ALERT -> binding.watchPartyPollAlertText.setText(text)
            else -> {
                // ignore other types
            }
        }
    }

    /**
     * Switches at once with no animation, in either direction.
     */
    fun toggleVisibility(alertType: WatchPartyAlertType, hide: Boolean) {
        when (alertType) {
            WatchPartyAlertType.NEW_QUIZ_ALERT -> if (hide) hideAlertView(binding.watchPartyQuizAlert) else showAlertView(binding.watchPartyQuizAlert)
            WatchPartyAlertType.NEW_POLL_ALERT -> if (hide) hideAlertView(binding.watchPartyPollAlert) else showAlertView(binding.watchPartyPollAlert)
            else -> {
                // ignore other types
            }
        }
    }

    private fun showAlertView(alertView: View, animate: Boolean = false) {
        // Cancelling first stops a running slide-out, so its end action cannot hide the view
        // afterwards, and resetting translationX stops a half-finished slide from leaving it
        // offset.
        if (animate) alertView.slideToStart() else alertView.apply { animate().cancel(); translationX = 0F; makeVisible() }
    }

    private fun hideAlertView(alertView: View, animate: Boolean = false) {
        // Without animation the view is hidden at once and translationX is left unchanged.
        if (animate) alertView.slideToEnd() else alertView.makeInvisible()
    }

    private fun View.slideToEnd() {
        // The offset moves the view fully past its end edge: width plus end margin, or no margin
        // when layoutParams have none; e.g. width 300 and end margin 16 gives 316.
        val offset = width.plus((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
        animate()
            .translationX(offset.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .setDuration(slideOutDuration)
            .withEndAction { this.makeInvisible() }
    }

    private fun View.slideToStart() {
        // Starts at the same offset slideToEnd uses, before becoming visible, so the view glides
        // back to 0 instead of appearing in place.
        translationX = width.plus((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0).toFloat()
        makeVisible()
        animate()
            .translationX(0F)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(slideOutDuration)
    }
}
