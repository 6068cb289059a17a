/*
 * Safe Mode status as a single flag, true while Safe Mode is on.
 */
package com.beltera.safemode.api

data class SafeModeState(val enabled: Boolean)
