/*
 * Builds the item closure for one offer and invokes it at once to draw that offer.
 */
package com.beltera.tvapp.signup.nfl

import androidx.compose.runtime.Composable
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorOffer

@Composable
fun DaznPlanSelectorItemContent(data: NflPlanSelectorOffer) = NflPlanSelectorScreenDaznPlanSelectorItemClosure2x1(data)()
