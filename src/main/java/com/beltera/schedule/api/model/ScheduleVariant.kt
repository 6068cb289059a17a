/*
 * Lists the schedule variants: default, optimised and TV.
 */
package com.beltera.schedule.api.model

enum class ScheduleVariant {
    DEFAULT,
    OPTIMISED,
    TV,
}
