/*
 * Looks the label up again through the application context on every read and returns it as a plain
 * String.
 */
package com.beltera.comscoreplaybackanalytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The application's label, as comScore reports it.
 */
class ApplicationNameProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * loadLabel falls back to the package name when no label is set.
     */
    val applicationName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()
}
