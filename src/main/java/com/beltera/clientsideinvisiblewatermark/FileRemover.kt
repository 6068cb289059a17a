/*
 * Deletes a named file from the app's private files directory and returns whether the deletion
 * succeeded.
 */
package com.beltera.clientsideinvisiblewatermark

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FileRemover @Inject constructor(@ApplicationContext private val context: Context) {

    fun remove(fileName: String) = context.deleteFile(fileName)
}
