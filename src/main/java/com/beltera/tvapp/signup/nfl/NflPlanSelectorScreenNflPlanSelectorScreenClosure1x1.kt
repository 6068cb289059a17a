package com.beltera.tvapp.signup.nfl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.domain.payment.model.NflPlanSelectorContentUiData
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents

/**
 * Column content of the plan selector screen: the title and the list of offers centered vertically.
 */
class NflPlanSelectorScreenNflPlanSelectorScreenClosure1x1(
    private val uiData: NflPlanSelectorContentUiData,
    private val vm: NflPlanSelectorViewModel,
    private val eventId: String?,
    private val onPaymentStart: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            OpenBrowseContentComponents.Title(text = uiData.title)
            // This weighted spacer and the one after the list split the leftover height equally,
            // which centers the list vertically below the title.
            Spacer(modifier = Modifier.weight(1f))
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(withScreenDensity(32.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                itemsIndexed(uiData.planSelectorOffers) { index, offer ->
                    DaznPlanSelectorItem(offer, index) {
                        // The payment path is requested only once the view model has stored the
                        // clicked offer, so the payment flow starts with that offer.
                        vm.onOfferClick(offer) {
                            // A null path skips onPaymentStart, so the click then only records the
                            // offer.
                            vm.getCompletePaymentPath(eventId)?.let { onPaymentStart(it) }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
