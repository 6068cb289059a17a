/*
 * Holds a schedule item's two subtitle lines and whether special coloring applies.
 */
package com.beltera.schedule.implementation

data class ScheduleItemLabel(
    val firstSubtitle: String,
    val secondSubtitle: String?,
    val specialColoring: Boolean,
)
