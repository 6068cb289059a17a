/*
 * Exposes the PPV card model lookup for a list of addons as an RxJava Single for Rx-based callers.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.unit

import com.beltera.payments.api.model.Addon
import com.beltera.signup.api.contentful.PpvCardContentfulApi
import com.beltera.signup.api.contentful.PpvCardUiData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

class GetPpvCardContentfulModelRxUseCase @Inject constructor(
    private val contentPpvCard: PpvCardContentfulApi
) {
    /**
     * rxSingle starts the lookup anew on each subscription; the result is emitted as success, and
     * a thrown exception is emitted as an error.
     */
    operator fun invoke(addons: List<Addon>): Single<List<PpvCardUiData>> = rxSingle {
        contentPpvCard.getPpvCardContentfulModel(addons)
    }
}
