/*
 * Exposes one integer setting, freshnessDays, to faster-startup code.
 */
package com.beltera.faster.startup.data

interface FasterStartupVariablesApi {

    val freshnessDays: Int
}
