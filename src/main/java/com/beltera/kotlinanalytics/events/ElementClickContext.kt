package com.beltera.kotlinanalytics.events

/**
 * The context of the element click event.
 *
 */
data class ElementClickContext(

        /**
         * Classification for a page.
         *
         */
        val pageCategory: PageCategoryContext ,

        /**
         * Classification of the version of an application.
         *
         */
        val applicationType: ApplicationTypeContext 
)
