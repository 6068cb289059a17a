/*
 * Starts the TV payment screen in one billing process mode. Each public start method picks one
 * GoogleBillingPaymentProcessMode and passes it, with the entry origin, to openPaymentsWith. That
 * method builds the intent through TVPaymentActivity.Factory and launches it from the stored
 * Activity. The Activity is held weakly, so a call made after it has been collected does nothing.
 */
package com.beltera.tvapp.navigation

import android.app.Activity
import com.beltera.extensions.doNothing
import com.beltera.signup.api.googlebilling.StartPaymentsNavigator
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tvapp.signup.TVPaymentActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

class AndroidTvStartPaymentsNavigator @Inject constructor(activity: Activity) : StartPaymentsNavigator {

    /**
     * Held weakly so this navigator does not keep the Activity reachable; get() returns null once
     * the Activity has been collected.
     */
    private val activity = WeakReference(activity)

    override fun startCompletePaymentProcess(entryOrigin: SignUpEntryOrigin) {
        openPaymentsWith(GoogleBillingPaymentProcessMode.COMPLETE_PAYMENT, entryOrigin)
    }

    override fun startSignUpWithPaymentProcess(entryOrigin: SignUpEntryOrigin) {
        openPaymentsWith(GoogleBillingPaymentProcessMode.SIGN_UP, entryOrigin)
    }

    override fun startPartialPpvWithPaymentProcess(entryOrigin: SignUpEntryOrigin) {
        openPaymentsWith(GoogleBillingPaymentProcessMode.PURCHASE_PPV_FOR_PARTIAL_USER, entryOrigin)
    }

    /**
     * This method is not part of StartPaymentsNavigator, so callers need the concrete class rather
     * than the injected interface; the same holds for the two start methods below it.
     */
    fun startFreeToViewSignUp(entryOrigin: SignUpEntryOrigin) {
        openPaymentsWith(GoogleBillingPaymentProcessMode.FTV_SIGN_UP, entryOrigin)
    }

    override fun startSignInWithPaymentProcess(entryOrigin: SignUpEntryOrigin) {
        openPaymentsWith(GoogleBillingPaymentProcessMode.SIGN_IN, entryOrigin)
    }

    fun startSignUpWithCompletingForm(entryOrigin: SignUpEntryOrigin) {
        openPaymentsWith(GoogleBillingPaymentProcessMode.COMPLETE_SIGN_UP, entryOrigin)
    }

    fun startRedesignedSignUpV1Process(entryOrigin: SignUpEntryOrigin) {
        openPaymentsWith(GoogleBillingPaymentProcessMode.REDESIGNED_SIGN_UP_V1, entryOrigin)
    }

    fun startSignUpOrCompletePaymentOnSignUpEntryOriginBasis(entryOrigin: SignUpEntryOrigin) {
        doNothing()
    }

    private fun openPaymentsWith(mode: GoogleBillingPaymentProcessMode, entryOrigin: SignUpEntryOrigin) {
        // If the Activity is gone, this returns without starting anything and without telling the
        // caller.
        val activityContext = activity.get() ?: return

        activityContext.startActivity(TVPaymentActivity.Factory.createIntent(activityContext, mode, entryOrigin))
    }
}
