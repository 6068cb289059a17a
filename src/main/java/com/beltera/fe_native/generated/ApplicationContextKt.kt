/*
 * Passes the context, with a list holding ApplicationEnviroment's first constant, DEVELOPMENT, to
 * EventManager.validateAndSetContext.
 */
@file:JvmName("ApplicationContextKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager

fun setApplicationContext(context: ApplicationContext) {
    return EventManager.validateAndSetContext(context, listOf(
      ApplicationEnviroment.values().first()
    ))
}
