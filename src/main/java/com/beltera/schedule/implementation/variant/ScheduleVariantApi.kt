package com.beltera.schedule.implementation.variant

interface ScheduleVariantApi {
    fun getVariant(): String
}
