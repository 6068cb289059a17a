package com.beltera.kotlinanalytics.events

import com.beltera.kotlinanalytics.EventEnum

/**
 * Classification for a page.
 *
 */
enum class PageCategoryContext(val value: String) : EventEnum {
    SIGNINPAGE("signinpage"),
    HOME_PAGE("homepage"),
    TIERSELECTIONPAGE("tierselectionpage");

    /**
     * Returns the element data as a string
     * @see com.beltera.kotlinanalytics.EventEnum
     */
    override fun getValue(name: String): String {
        // Constant names and values differ in form, e.g. HOME_PAGE maps to "homepage".
        return PageCategoryContext.valueOf(name).value
    }
}
