/*
 * Reads items at the given index, which throws if the index is invalid, and otherwise always
 * returns null.
 */
package com.beltera.tvapp.presentation.partnersignup.paymentdetails.view

class PaymentDetailsScreenSignUpPaymentDetailsInvokeInlinedItemsIndexedDefaultClosure2x2( val items: List<PaymentInfoData>) : Function1<Int, Any?>{

    // Content type of every item: none
    override fun invoke( index: Int): Any? {
        items[index]
        return null
    }
}
