/*
 * Returns the system clock in the device's current default zone.
 */
package com.beltera.datetime.implementation

import java.time.Clock
import javax.inject.Inject

class TimeClockService @Inject constructor(): TimeClockApi {

    override fun getClock(): Clock = Clock.systemDefaultZone()
}
