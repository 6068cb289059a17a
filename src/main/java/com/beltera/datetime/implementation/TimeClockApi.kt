/*
 * Supplies the Clock that DateTimeProvider reads for wall-clock values.
 */
package com.beltera.datetime.implementation

import java.time.Clock

interface TimeClockApi {

    fun getClock(): Clock
}
