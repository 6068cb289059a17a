/*
 * Accepts a string of launch intent variables from callers.
 */
package com.beltera.optimizely.variables

interface LaunchIntentVariablesApi {
    fun setVariables(variables: String)
}
