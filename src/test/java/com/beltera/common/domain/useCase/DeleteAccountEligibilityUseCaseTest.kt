/*
 * Checks the cases where the use case refuses account deletion.
 */
package com.beltera.common.domain.useCase

import com.beltera.myaccount.api.model.SubscriptionStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import org.junit.Assert.assertFalse
import org.junit.Test

class DeleteAccountEligibilityUseCaseTest {

    private val useCase = DeleteAccountEligibilityUseCase()

    @Test
    fun `a paying account or an active subscription may not`() {
        // A null subscription status with a paid account still refuses.
        assertFalse(useCase.execute(null, AuthTokenUserStatus.ACTIVEPAID))
        assertFalse(useCase.execute(SubscriptionStatus.ACTIVE, AuthTokenUserStatus.EXPIRED))
    }
}
