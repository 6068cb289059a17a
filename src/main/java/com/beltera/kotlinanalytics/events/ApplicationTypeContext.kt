package com.beltera.kotlinanalytics.events

import com.beltera.kotlinanalytics.EventEnum

/**
 * Classification of the version of an application.
 *
 */
enum class ApplicationTypeContext(private val value: String) : EventEnum {
    ANDROIDMOBILEAPP("android mobile app");

    /**
     * Returns the element data as a string
     * @see com.beltera.kotlinanalytics.EventEnum
     */
    override fun getValue(name: String): String {
        // valueOf throws IllegalArgumentException when name is not an exact constant name, such as
        // "ANDROIDMOBILEAPP".
        return ApplicationTypeContext.valueOf(name).value
    }
}
