/*
 * Contract told when the user signs out by their own action.
 */
package com.beltera.authorization.api

interface AutoSmartLockApi {

    fun onManualSignOut()
}
