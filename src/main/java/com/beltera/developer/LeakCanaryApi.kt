/*
 * Declares one method that receives the Application for leak-detection setup.
 */
package com.beltera.developer

import android.app.Application

interface LeakCanaryApi {

    /**
     * Initializes LeakCanary
     */
    fun initialize(application: Application)
}
