package com.beltera.schedule.implementation.variant

internal interface ScheduleVariantApi {
    fun getVariant(): String
}
