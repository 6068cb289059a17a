/*
 * Builds the plan-selector closure from the UI data, view model, event id and payment callback,
 * then runs it on this Column's scope.
 */
package com.beltera.tvapp.signup.nfl

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorContentUiData

@Composable
fun ColumnScope.NflPlanSelectorContent(
    uiData: NflPlanSelectorContentUiData,
    vm: NflPlanSelectorViewModel,
    eventId: String?,
    onPaymentStart: (String) -> Unit,
) = NflPlanSelectorScreenNflPlanSelectorScreenClosure1x1(uiData, vm, eventId, onPaymentStart)(this)
