/*
 * Holds one shared composable lambda, built when the object is first accessed, whose body is
 * ComposableSingletonsTierSelectorFragmentKtClosure.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$TierSelectorFragmentKt` {

    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-1456571133, false, ComposableSingletonsTierSelectorFragmentKtClosure) as (Composer, Int) -> Unit
}
