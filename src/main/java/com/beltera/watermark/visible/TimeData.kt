package com.beltera.watermark.visible

import java.util.concurrent.TimeUnit

/**
 * An amount of time in the given unit.
 */
data class TimeData(val value: Long, val unit: TimeUnit)
