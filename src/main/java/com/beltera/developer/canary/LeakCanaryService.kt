/*
 * Implements the leak-detection hook as a no-op: initialize accepts the Application and returns
 * immediately.
 */
package com.beltera.developer.canary

import android.app.Application

import com.beltera.developer.LeakCanaryApi

import javax.inject.Inject

class LeakCanaryService @Inject constructor() : LeakCanaryApi {

    override fun initialize(application: Application) { /* empty */
    }
}
