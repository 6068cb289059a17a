/*
 * Application environments; getValue resolves a constant name, so getValue("STAGING") returns
 * "staging", and an unknown name throws IllegalArgumentException.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class ApplicationEnviroment(private val value: String): EventEnum {
    DEVELOPMENT("development"),
    EDGE("edge"),
    PRODUCTION("production"),
    STAGING("staging"),
    TESTING("testing");

    override fun getValue(name: String): String {
        return ApplicationEnviroment.valueOf(name).value
    }
}
