/*
 * Implements LaunchIntentVariablesApi by ignoring the given variables string, so every call has no
 * effect.
 */
package com.beltera.optimizely.implementation.variables

import com.beltera.extensions.doNothing
import com.beltera.optimizely.variables.LaunchIntentVariablesApi

import javax.inject.Inject

class LaunchIntentVariablesService @Inject constructor() : LaunchIntentVariablesApi {

    override fun setVariables(variables: String) {
        doNothing()
    }
}
