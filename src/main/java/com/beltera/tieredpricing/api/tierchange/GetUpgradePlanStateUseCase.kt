/*
 * Declares a use case that turns upgrade plan details into a state asynchronously. The Single
 * emits an Optional, so it can succeed without a state.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.core.Optional
import com.beltera.tieredpricing.api.model.UpgradePlanDetails
import com.beltera.tieredpricing.api.model.UpgradePlanState
import io.reactivex.rxjava3.core.Single

interface GetUpgradePlanStateUseCase {

	fun getState(details: UpgradePlanDetails): Single<Optional<UpgradePlanState>>
}
