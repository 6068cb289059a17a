/*
 * Hosts the payment flow screen. On creation it applies the device locale and lets the activity
 * delegate lock or unlock orientation. It then inflates the binding and builds a presenter from
 * the payment mode and entry origin in the launch intent. The presenter is attached after setup
 * and detached on destroy, while the messages presenter is attached only between resume and pause.
 * Back presses go through the delegate, then entry-origin special cases, then any child fragment
 * or the presenter, before default handling and extra back-stack steps on TV. Navigator callbacks
 * do nothing here.
 */
package com.beltera.signup.implementation.payments.presentation.process.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.beltera.base.OnBackPressedDelegate
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.extensions.doNothing
import com.beltera.messages.ui.MessagesContract
import com.beltera.session.api.locale.DeviceLocaleApi
import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.ActivityPaymentBinding
import com.beltera.ui.base.ActivityDelegateApi
import com.beltera.ui.base.TVBaseBindingActivity

import javax.inject.Inject

abstract class PaymentActivity :
    TVBaseBindingActivity<ActivityPaymentBinding>(),
    PaymentContract.View,
    OnBackPressedDelegate,
    MessagesContract.View,
    ComposePaymentsNavigator {

    @Inject
    lateinit var activityDelegate: ActivityDelegateApi

    @Inject
    lateinit var presenterFactory: PaymentContract.Presenter.Factory

    lateinit var presenter: PaymentContract.Presenter

    @Inject
    lateinit var deepLinkApi: DeepLinkApi

    @Inject
    lateinit var deviceLocaleApi: DeviceLocaleApi

    @Inject
    lateinit var messagesPresenter: MessagesContract.Presenter

    private var mode: String? = null

    companion object Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceLocaleApi.updateConfigLocale(this)
        activityDelegate.onCreate(this, savedInstanceState) {
            // Orientation is locked only on phones; tablets and TV devices keep free rotation.
            if (resources.getBoolean(R.bool.isTablet).not() && !isTv()) {
                activityDelegate.blockOrientation(this)
            } else {
                activityDelegate.unblockOrientation(this)
            }
        }
        setContentView(ActivityPaymentBinding::inflate)

        val groupOrigin = intent?.getStringExtra("entry_origin")
        // When no payment mode extra is present, presenter stays uninitialised and the screen
        // closes without using it.
        mode = intent.getStringExtra("key_payment_mode")
        // valueOf throws IllegalArgumentException when an extra does not match an enum constant
        // name, for both the payment mode and the entry origin.
        mode?.let { mode ->
            presenter =
                presenterFactory.create(GoogleBillingPaymentProcessMode.valueOf(mode), groupOrigin?.let { SignUpEntryOrigin.valueOf(it) })
        }
        if (!::presenter.isInitialized) {
            finish()
            return
        }
        // Returning here leaves the presenter built but never attached; onDestroy still calls
        // detachView because the presenter is initialised.
        if (activityDelegate.shouldBreakOnCreateImmediately(this) { presenter.openSplash() }) {
            return
        }

        presenter.attachView(this)
    }

    override fun onDestroy() {
        // The guard is needed because finish() during onCreate can reach onDestroy before any
        // presenter was created.
        if (::presenter.isInitialized) presenter.detachView()
        super.onDestroy()
    }

    override fun onBackPressed() {
        activityDelegate.onBackPressed()
        val groupOrigin = intent?.getStringExtra("entry_origin")
        val entryOrigin = groupOrigin?.let { SignUpEntryOrigin.valueOf(groupOrigin) }
        // With one or no back-stack entries, this press is leaving the payment flow, so the stored
        // deeplink is cleared before any origin-specific exit.
        if (supportFragmentManager.backStackEntryCount <= 1) presenter.clearDeeplink()
        if (entryOrigin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE &&
            !isTv()
        ) return presenter.openDaznFreemiumWelcomeScreen(SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE)

        if (entryOrigin == SignUpEntryOrigin.LIGA_SEGUNDA_TILE) {
            deepLinkApi.setDeeplinkAsNull()
            return finish()
        }

        // A true result means a child fragment or the presenter consumed the press. Otherwise
        // default handling runs, and on TV the remaining back-stack count decides: 0 finishes the
        // activity, 1 goes to backPressHandler.
        if (!handleBackPressed()) {
            super.onBackPressed()
            if (isTv()) when (supportFragmentManager.backStackEntryCount) {
                0 -> finish()
                1 -> backPressHandler(entryOrigin)
            }
        }
    }

    /**
     * On TV, with one entry left, FTV_SIGN_UP mode and one entry origin keep that entry. Any other
     * case pops it immediately and asks the presenter to schedule an offers reload.
     */
    fun backPressHandler(entryOrigin: SignUpEntryOrigin?) {
        when {
            mode?.let { GoogleBillingPaymentProcessMode.valueOf(it) } == GoogleBillingPaymentProcessMode.FTV_SIGN_UP -> return
            entryOrigin == SignUpEntryOrigin.NFL -> return
            else -> {
                supportFragmentManager.popBackStackImmediate()
                presenter.scheduleGetOffers()
            }
        }
    }

    override fun messagesContainerView(): View = binding.root

    override fun fragmentManager(): FragmentManager = supportFragmentManager

    private fun isTv(): Boolean = resources.getBoolean(R.bool.isTV)

    override fun handleBackPressed() = isChildHandlingBackPressed() || isFromLandingScreen()

    /**
     * Only the last fragment in the manager's list is asked; a fragment that does not implement
     * OnBackPressedDelegate counts as not handling the press.
     */
    fun isChildHandlingBackPressed() = supportFragmentManager.fragments.lastOrNull()?.let { it as? OnBackPressedDelegate }?.handleBackPressed() ?: false

    /**
     * The presenter is consulted only when the back stack is empty; a missing origin_activity
     * extra is passed as an empty string.
     */
    fun isFromLandingScreen() = supportFragmentManager.backStackEntryCount == 0 && presenter.handleBackPressed(intent.getStringExtra("origin_activity") ?: "")

    override fun onPause() {
        messagesPresenter.detachView()
        super.onPause()
    }

    override fun onResume() {
        // Paired with the detach in onPause, so messages are shown in the root view only while the
        // screen is in the foreground.
        messagesPresenter.attachView(this)
        activityDelegate.onResume(this)
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        activityDelegate.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun openSubscriptionSummary() {
        doNothing()
    }

    override fun navigateUp() {
        doNothing()
    }

    override fun openNflWelcome() {
        doNothing()
    }

    override fun openTierSelectorScreen() {
        doNothing()
    }
}
