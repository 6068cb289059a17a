package com.beltera.tvapp.presentation.partnersignup.paymentdetails.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PaymentDetailsScreenSignUpPaymentDetailsInvokeInlinedItemsIndexedDefaultClosure2x3( val items: List<PaymentInfoData>) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must be a valid index into items, or this throws.
        DetailsItem(items[index])
    }
}
