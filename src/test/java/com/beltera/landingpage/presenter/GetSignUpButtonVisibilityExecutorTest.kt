/*
 * Checks GetSignUpButtonVisibilityExecutor, which maps the asynchronous sign-up availability to
 * whether the button shows. A java.lang.reflect.Proxy implements FeatureAvailabilityApi, so the
 * executor is held to that one method. It returns the given Single and fails on any other method.
 */
package com.beltera.landingpage.presenter

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason
import com.beltera.featureavailability.api.model.Availability
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class GetSignUpButtonVisibilityExecutorTest {

    private fun visible(availability: Single<Availability>): Boolean {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureAvailabilityApi::class.java)) { _, method, _ ->
            check(method.name == "getDaznSignUpAvailabilityAsynchronously") { method.name }
            availability
        } as FeatureAvailabilityApi
        // blockingGet waits for the Single, so an error the executor passed on would throw here;
        // the failing case below instead expects false.
        return GetSignUpButtonVisibilityExecutor(api).execute().blockingGet()
    }

    @Test
    fun `the button shows when sign-up is open, the user already subscribes or no plan can be paid, else hides`() {
        // Available, ACTIVE_SUBSCRIPTION and PAYMENT_PLANS_UNAVAILABLE show the button, while the
        // other reasons and a failed availability call hide it.
        assertEquals(true, visible(Single.just(Availability.Available)))
        assertEquals(true, visible(Single.just(Availability.NotAvailable(SignUpUnavailabilityReason.ACTIVE_SUBSCRIPTION))))
        assertEquals(true, visible(Single.just(Availability.NotAvailable(SignUpUnavailabilityReason.PAYMENT_PLANS_UNAVAILABLE))))
        assertEquals(false, visible(Single.just(Availability.NotAvailable(SignUpUnavailabilityReason.FEATURE_TOGGLE_DISABLED))))
        assertEquals(false, visible(Single.just(Availability.NotAvailable(SignUpUnavailabilityReason.INITIALIZATION_ERROR))))
        assertEquals(false, visible(Single.error(IllegalStateException("offers failed"))))
    }
}
