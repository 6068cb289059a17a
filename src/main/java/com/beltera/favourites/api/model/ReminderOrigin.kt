/*
 * Marks a Reminder's source; the converter's tile paths always set USER_DEFINED.
 */
package com.beltera.favourites.api.model

enum class ReminderOrigin {
    FAVOURITED,
    USER_DEFINED
}
