/*
 * Function object that takes a SoftCancelMessageAvailabilityApi and returns its banner message
 * availability unchanged, so the lookup can be passed around as a plain function value.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.featureavailability.api.features.SoftCancelMessageAvailabilityApi
import com.beltera.featureavailability.api.model.Availability

object SoftCancelServiceShouldShowSoftCancelBannerClosure : (SoftCancelMessageAvailabilityApi) -> Availability {
    override fun invoke(softCancelMessage: SoftCancelMessageAvailabilityApi): Availability = softCancelMessage.softCancelBannerMessageAvailability
}
