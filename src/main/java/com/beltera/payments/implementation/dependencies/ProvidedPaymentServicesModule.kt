/*
 * Builds the checkout API for dependency injection: the one provider method receives six
 * collaborators and hands them to a CheckoutService, returned under the CheckoutApi interface. The
 * class and method are open, so a subclass can override the provider, and the method carries the
 * javax.inject @Singleton scope annotation.
 */
package com.beltera.payments.implementation.dependencies

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.payments.implementation.checkout.CheckoutApi
import com.beltera.payments.implementation.checkout.CheckoutService
import com.beltera.payments.implementation.checkout.feed.CheckoutBackendApi
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi

import javax.inject.Singleton

open class ProvidedPaymentServicesModule {

    @Singleton
    open fun providesSubscribeGooglePurchaseApi(
        endpointProviderApi: EndpointProviderApi,
        checkoutApi: CheckoutBackendApi,
        apiErrorHandler: ErrorHandlerApi,
        environmentApi: EnvironmentApi,
        authorizationHeaderApi: AuthorizationHeaderApi,
        nflGamePassBundleApi: NFLGamePassBundleApi
    ): CheckoutApi {
        // Arguments are positional, so their order must follow the CheckoutService constructor's
        // parameter order.
        return CheckoutService(
            endpointProviderApi,
            checkoutApi,
            apiErrorHandler,
            environmentApi,
            authorizationHeaderApi,
            nflGamePassBundleApi
        )
    }
}
