/*
 * Names the two schedule variants, DEFAULT and OPTIMISED.
 */
package com.beltera.tvapp.data.source.model.schedule

enum class ScheduleVariant {
    DEFAULT, OPTIMISED
}
