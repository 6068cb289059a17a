/*
 * Builds the domain rate-us status from its persisted pojo, copying every field except firstTime.
 */
package com.beltera.base

import com.beltera.localpreferences.api.model.RateUsStatus
import com.beltera.localpreferences.api.model.RateUsStatus.RateUsStatusPojo
import javax.inject.Inject

class RateUsStatusConverter @Inject constructor() {

    /**
     * firstTime becomes true when stored as null or true, so only an explicit false stays false.
     */
    fun toDomain(pojo: RateUsStatusPojo): RateUsStatus =
        RateUsStatus(
            pojo.sessionsCount,
            pojo.feedbackSubmitted,
            pojo.neverAskAgain,
            pojo.firstTime != false,
            pojo.lastTimeDismissed)
}
