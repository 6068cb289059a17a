/*
 * Contract for opening the Safe Mode screen for a given entry origin.
 */
package com.beltera.safemode.api

interface SafeModeNavigator {
    fun openSafeMode(entryOrigin: SafeModeEntryOrigin)
}
