/*
 * Suspending Boolean check, invoked like a function, about subscription type selector navigation.
 */
package com.beltera.signup.api.startsignup

interface ShouldNavigateToSubscriptionTypeSelectorUseCase {
    suspend operator fun invoke(): Boolean
}
