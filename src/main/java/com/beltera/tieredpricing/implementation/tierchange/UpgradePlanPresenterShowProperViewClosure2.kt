/*
 * Works as an RxJava flatMap step that passes upgrade plan details to the state use case and
 * returns its Single of an optional plan state unchanged.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.core.Optional
import com.beltera.tieredpricing.api.model.UpgradePlanDetails
import com.beltera.tieredpricing.api.model.UpgradePlanState
import com.beltera.tieredpricing.api.tierchange.GetUpgradePlanStateUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class UpgradePlanPresenterShowProperViewClosure2(
    private val getUpgradePlanStateUseCase: GetUpgradePlanStateUseCase
) : Function<UpgradePlanDetails, Single<Optional<UpgradePlanState>>> {

    override fun apply(details: UpgradePlanDetails): Single<Optional<UpgradePlanState>> {
        return getUpgradePlanStateUseCase.getState(details)
    }
}
