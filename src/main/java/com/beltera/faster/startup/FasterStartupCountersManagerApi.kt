/*
 * Declares a manager that starts counting for a given timer task.
 */
package com.beltera.faster.startup

import com.beltera.faster.startup.data.TimerTask

interface FasterStartupCountersManagerApi {

    fun start(timer: TimerTask)
}
