package com.beltera.common.domain.useCase

import com.beltera.myaccount.api.model.SubscriptionStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeleteAccountEligibilityUseCaseTest {

    private val useCase = DeleteAccountEligibilityUseCase()

    @Test
    fun `an account without an active subscription and not paying may be deleted`() {
        assertTrue(useCase.execute(null, AuthTokenUserStatus.EXPIRED))
    }

    @Test
    fun `a paying account or an active subscription may not`() {
        assertFalse(useCase.execute(null, AuthTokenUserStatus.ACTIVEPAID))
        assertFalse(useCase.execute(SubscriptionStatus.ACTIVE, AuthTokenUserStatus.EXPIRED))
    }
}
