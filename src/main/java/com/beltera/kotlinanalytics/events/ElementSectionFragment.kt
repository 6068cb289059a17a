package com.beltera.kotlinanalytics.events

import com.beltera.kotlinanalytics.EventEnum

/**
 * The element section indicates the position of the clicked element on the screen.
 *
 */
enum class ElementSectionFragment(val value: String) : EventEnum {
    /**
     * Strings are the lowercase names and are what the event carries.
     */
    BODY("body"),
    FLOAT("float"),
    FOOTER("footer"),
    HEADER("header"),
    NAVIGATION("navigation"),
    SIDEBAR("sidebar");

    /**
     * Returns the element data as a string
     * @see com.beltera.kotlinanalytics.EventEnum
     */
    override fun getValue(name: String): String {
        // For example, name "HEADER" gives "header"; an unknown name makes valueOf throw.
        return ElementSectionFragment.valueOf((name)).value
    }
}
