/*
 * Presents user messages (snackbars, a bottom banner, MaterialDialog popups, tagged dialog
 * fragments and an onboarding tooltip) through default methods that implementers adapt by
 * overriding a few hooks. Each show method starts from messagesContainerView or fragmentManager
 * and does nothing when that hook returns null. The red and plain snackbar methods read the
 * elevation and anchor hooks while building, then show the snackbar and pass it to setSnackbar.
 * Their dismiss callbacks pass null to setSnackbar again. Dialog fragments are shown under fixed
 * tags, which the display checks look up later.
 */
package com.beltera.messages.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.beltera.messages.R
import com.beltera.messages.ui.banner.BottomBanner
import com.beltera.messages.ui.customsnackbar.CustomSnackbar
import com.beltera.messages.ui.statsandscore.StatsAndScoreMessageApi
import com.beltera.resources.api.Icon
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

interface MessagesView {

    /**
     * [messagesContainerView] is a [View], used for getting [Context] for creating Views (E.g. `Dialogs`, `Snackbars`).
     * @return [View]
     */
    fun messagesContainerView(): View?

    /**
     * [fragmentManager] is used for showing [ActionableDialogFragment].
     */
    fun fragmentManager(): FragmentManager? {
        // Returning null by default makes both display checks report false and turns every
        // dialog-fragment method into a no-op.
        return null
    }

    /**
     * [isDialogDisplayed] Method for verification if regular dialog is currently displayed.
     */
    fun isDialogDisplayed(): Boolean = fragmentManager()?.findFragmentByTag("RegularDialog")?.isVisible ?: false

    /**
     * [isFeatureDialogDisplayed] Method for verification if feature dialog is currently displayed
     */
    fun isFeatureDialogDisplayed(): Boolean = fragmentManager()?.findFragmentByTag("FeatureDialog")?.isVisible ?: false

    /**
     * Stores the currently shown snackbar.
     * By default it is forwarded to [SnackbarKeeper.setCurrentSnackbar] when this view is a [SnackbarKeeper].
     *
     * @param snackbar shown [Snackbar] or null when it was dismissed
     */
    fun setSnackbar(snackbar: Snackbar?) {
        // The default only forwards, so an implementer that is not a SnackbarKeeper drops the
        // reference unless it overrides this method.
        if (this is SnackbarKeeper) {
            setCurrentSnackbar(snackbar)
        }
    }

    /**
     * Anchor view for shown snackbars.
     */
    fun getCustomSnackbarAnchorView(): View? {
        // With the default null the snackbar keeps its usual position; a non-null view becomes
        // anchorView in showRedSnackbar and showSnackbar.
        return null
    }

    /**
     * Base implementation of the custom snackbar.
     *
     * @param text - to be displayed
     * @param desc - should be displayed as second line.
     * @param ctaTitle - is text of button under second line.
     * @param alertIcon - resource for alert icon.
     * @param buttonAction - action called after click on the [ctaTitle].
     */
    fun showCustomSnackbar(
            text: String,
            desc: String?,
            ctaTitle: String?,
            alertIcon: Icon,
            buttonAction: (() -> Unit)?
    ): CustomSnackbar? {
        // Returns null without building anything when there is no container view; otherwise the
        // built snackbar is shown and returned so the caller can keep or dismiss it.
        return messagesContainerView()?.let { container ->
            val snackbar = CustomSnackbar
                    .make(container, text, desc, ctaTitle, alertIcon, buttonAction)
                    .setDuration(getCustomSnackBarDuration())
                    .addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                        override fun onDismissed(transientBottomBar: CustomSnackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            with(container.context) {
                                // When the context implements StatsAndScoreMessageApi, its
                                // finishActivity runs after this snackbar goes away, but only if
                                // no feature dialog is visible, so an open feature dialog keeps
                                // the activity alive.
                                if (this is StatsAndScoreMessageApi && !isFeatureDialogDisplayed()) {
                                    finishActivity()
                                }
                            }
                        }
                    })
                    .apply { view.setBackgroundResource(com.beltera.app.resources.R.drawable.md_transparent) }
            snackbar?.show()
            snackbar
        }
    }

    /**
     * Provides information about duration of the visibility.
     *
     * @return [Int].
     */
    private fun getCustomSnackBarDuration(): Int {
        // A custom duration in milliseconds rather than a LENGTH_* constant, so this snackbar
        // stays for five seconds.
        return 5000
    }

    /**
     * Shows red snackbar
     */
    @SuppressLint("ShowToast")
    fun showRedSnackbar(text: String,
                         icon: Icon,
                         buttonLabel: String?,
                         buttonAction: (() -> Unit)?,
                         dismissAction: (() -> Unit)?) {
        messagesContainerView()?.let {
            val snackbar = Snackbar.make(it, text, Snackbar.LENGTH_LONG).apply {
                view.apply {
                    // The rounded drawable replaces the default background first;
                    // setBackgroundTint on the next step then colours that drawable, so the order
                    // matters.
                    background = ContextCompat.getDrawable(context, R.drawable.round_background_snackbar)
                }
                setBackgroundTint(ContextCompat.getColor(view.context, R.color.colorGlovesUltraLight))
                (view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text))?.apply {
                    maxLines = 2
                    // icon.value is used as a drawable resource id on the start side; the other
                    // three sides get 0, meaning no drawable there.
                    setCompoundDrawablesWithIntrinsicBounds(icon.value, 0, 0, 0)
                    compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                    setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                }
                // The action button is only added when a callback exists; a buttonLabel without a
                // callback shows no button.
                buttonAction?.let { action -> setAction(buttonLabel) { action() } }
                addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        dismissAction?.invoke()
                        // Clearing the kept reference on dismissal stops the holder from pointing
                        // at a snackbar that is no longer on screen.
                        setSnackbar(null)
                        super.onDismissed(transientBottomBar, event)
                    }
                })
                // Elevation and anchor come from the overridable hooks and are applied before
                // show, so the snackbar appears already in place.
                getCustomSnackbarElevation()?.let { ViewCompat.setElevation(view, it.toFloat()) }
                getCustomSnackbarAnchorView()?.let { anchorView = it }
            }
            snackbar.show()
            // Stored only after show; the dismiss callback later replaces it with null.
            setSnackbar(snackbar)
        }
    }

    /**
     * Provides an elevation value for showed snackbar.
     *
     * @return [Float] value > 0 or null.
     */
    fun getCustomSnackbarElevation(): Float? = null

    /**
     * Shows snackbar
     */
    @SuppressLint("ShowToast")
    fun showSnackbar(
            text: String,
            buttonLabel: String?,
            buttonAction: (() -> Unit)?,
            dismissAction: (() -> Unit)?) {
        messagesContainerView()?.let { view ->
            val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply {
                this.view.setBackgroundColor(ContextCompat.getColor(this.view.context, R.color.colorTarmac90))
                (this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text))?.maxLines = 2
                buttonAction?.let { action -> setAction(buttonLabel) { action() } }
                addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        dismissAction?.invoke()
                        setSnackbar(null)
                        with(view.context) {
                            // Unlike the custom snackbar, this path calls finishActivity on any
                            // dismissal, whatever dialogs are displayed.
                            if (this is StatsAndScoreMessageApi) {
                                finishActivity()
                            }
                        }
                        super.onDismissed(transientBottomBar, event)
                    }
                })
                getCustomSnackbarElevation()?.let { ViewCompat.setElevation(this.view, it.toFloat()) }
                getCustomSnackbarAnchorView()?.let { anchorView = it }
            }
            snackbar.show()
            setSnackbar(snackbar)
        }
    }

    /**
     * Shows bottom banner snackbar
     */
    fun showBottomBanner(title: String, subtitle: String) {
        messagesContainerView()?.let { view ->
            val snackbar = BottomBanner.make(view, title, subtitle).setDuration(BaseTransientBottomBar.LENGTH_LONG) as BottomBanner
            snackbar.view.apply {
                setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorTarmac90))
            }
            // The banner is not passed to setSnackbar and gets no dismiss callback.
            snackbar.show()
        }
    }

    /**
     * Shows dialog
     */
    @Suppress("LongParameterList")
    fun showDialog(title: String? = null,
                   subtitle: String? = null,
                   positiveButtonText: String? = null,
                   negativeButtonText: String? = null,
                   onPositiveClick: (() -> Unit)? = null,
                   onNegativeClick: (() -> Unit)? = null,
                   onDismissed: (() -> Unit)? = null,
                   icon: Drawable? = null
    ) {
        messagesContainerView()?.let { container ->
            container.context.let {
                MaterialDialog(it).apply {
                    title?.also { title(text = title) }
                    subtitle?.also { message(text = subtitle) }
                    icon?.also { icon(drawable = icon) }
                    positiveButtonText?.also { positiveButton(text = positiveButtonText) }
                    // Text and click handler go through separate positiveButton calls, so either
                    // can be supplied without the other; the negative button works the same way.
                    onPositiveClick?.also { positiveButton { onPositiveClick() } }
                    negativeButtonText?.also { negativeButton(text = negativeButtonText) }
                    onNegativeClick?.also { negativeButton { onNegativeClick() } }
                    // The listener is always installed and fires on any dismissal of the dialog,
                    // including after a button press; onDismissed runs only if given.
                    setOnDismissListener { onDismissed?.invoke() }
                    show()
                }
            }
        }
    }

    /**
     * Shows actionable dialog.
     */
    fun showActionableDialogFragment(message: MessageViewType.ActionableDialogFragment) {
        // Nothing is shown once the FragmentManager has saved its state, because committing the
        // show transaction then would throw IllegalStateException.
        fragmentManager()?.takeIf { it.isStateSaved.not() }?.apply {
            (findFragmentByTag("ActionableDialog") as? DialogFragment)?.dismiss()
            // Any earlier fragment under "ActionableDialog" has just been dismissed, so the new
            // one replaces it instead of stacking on top.
            message.fragment.show(this, "ActionableDialog")
        }
    }

    /**
     * Shows regular dialog.
     */
    fun showDialogFragment(message: MessageViewType.DialogFragment) {
        fragmentManager()?.takeIf { it.isStateSaved.not() }?.apply {
            (findFragmentByTag("ActionableDialog") as? DialogFragment)?.dismiss()
            // Shown under "RegularDialog", the tag isDialogDisplayed looks up, after dismissing
            // whatever fragment holds the "ActionableDialog" tag.
            message.fragment.show(this, "RegularDialog")
        }
    }

    /**
     * Shows bottom dialog.
     */
    fun showFeatureFragment(message: MessageViewType.BottomDialog) {
        fragmentManager()?.takeIf { it.isStateSaved.not() }?.apply {
            // No earlier fragment is dismissed here; "FeatureDialog" is the tag that
            // isFeatureDialogDisplayed and the custom snackbar's dismiss callback check.
            message.fragment.show(this, "FeatureDialog")
        }
    }

    /**
     * Shows on-boarding tooltip.
     * The message bundle is passed to the container's context when it is an [OnboardingHomeMessageView].
     */
    fun showOnboardingTooltip(message: MessageViewType.OnboardingTooltip) {
        messagesContainerView()?.context?.let { context ->
            if (context is OnboardingHomeMessageView) {
                // Nothing happens when the container's context is not an
                // OnboardingHomeMessageView.
                context.showOnboardingTooltip(message.userMessageBundle)
            }
        }
    }

}
