/*
 * Exposes setUserContext to Java callers as a static on UserContextKt, forwarding the context to
 * EventManager.
 */
@file:JvmName("UserContextKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager

fun setUserContext(context: UserContext) {
    // Takes the first declared constant of each enum, here LOGGEDIN, ACTIVEGRACE and DAZN, so
    // reordering those enums changes this list.
    val defaultEnums = listOf(
        UserLoginStatus.values().first(),
        UserStatus.values().first(),
        UserType.values().first()
    )

    EventManager.validateAndSetContext(context, defaultEnums)
}
