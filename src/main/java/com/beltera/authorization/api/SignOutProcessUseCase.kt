/*
 * Contract running the whole sign-out flow, taking no input and returning nothing.
 */
package com.beltera.authorization.api

interface SignOutProcessUseCase {

    fun execute()
}
