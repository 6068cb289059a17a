/*
 * Singleton semantics block with no state that writes the content description on whatever receiver
 * it is given.
 */
package com.beltera.tvapp.presentation.partnersignup.paymentdetails.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object PaymentDetailsScreenPaymentDetailsButtonsSectionClosure2x2 : Function1<SemanticsPropertyReceiver, Unit>{

    override fun invoke( semantics: SemanticsPropertyReceiver) {
                                    // Each call replaces any content description set earlier on
                                    // this receiver.
                                    semantics.contentDescription = ""
                                }
}
