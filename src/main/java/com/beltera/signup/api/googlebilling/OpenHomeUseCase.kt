/*
 * Single-action contract; calling execute() with no argument passes addonHasBeenBought as false.
 */
package com.beltera.signup.api.googlebilling

interface OpenHomeUseCase {

    fun execute(addonHasBeenBought: Boolean = false)
}
