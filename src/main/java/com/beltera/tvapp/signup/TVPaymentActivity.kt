/*
 * A TV payment activity built on the shared payment screen, with a factory that packs the payment
 * mode, entry origin and calling screen into its launch intent.
 */
package com.beltera.tvapp.signup

import android.content.Context
import android.content.Intent

import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.implementation.payments.presentation.process.view.PaymentActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PaymentActivity::class)
class TVPaymentActivity : Hilt_TVPaymentActivity() {

    /**
     * On TV this hook only closes the activity, so no welcome screen opens and control returns to
     * whatever launched it.
     */
    override fun openDaznFreemiumWelcome(entryOrigin: SignUpEntryOrigin) {
        finish()
    }

    companion object Factory {
        fun createIntent(
            context: Context,
            mode: GoogleBillingPaymentProcessMode,
            entryOrigin: SignUpEntryOrigin
        ): Intent {
            return Intent(context, TVPaymentActivity::class.java).apply {
                // The mode is stored as its enum name string, so whoever reads it must look it up
                // by name; the third extra is the launching context's simple class name.
                putExtra("key_payment_mode", mode.name)
                putExtra("entry_origin", entryOrigin)
                putExtra("origin_activity", context.javaClass.simpleName)
            }
        }
    }
}
