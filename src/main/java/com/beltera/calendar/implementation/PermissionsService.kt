/*
 * Checks a permission string against the application context through ContextCompat, and only
 * PERMISSION_GRANTED counts as granted, so any other answer gives false.
 */
package com.beltera.calendar.implementation

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PermissionsService @Inject constructor(
    @ApplicationContext private val context: Context,
) : PermissionsApi {

    override fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
