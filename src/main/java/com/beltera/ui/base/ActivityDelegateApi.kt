/*
 * Lists the lifecycle, orientation, toolbar and back-press hooks that activities forward to a
 * shared delegate. Each method takes the activity itself, so one delegate instance can serve many
 * activities.
 */
package com.beltera.ui.base

import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.beltera.core.R

interface ActivityDelegateApi {

    fun onCreate(activity: AppCompatActivity, savedInstanceState: Bundle?, manageOrientationCallback: (() -> Unit)? = null)
    fun onResume(activity: AppCompatActivity)
    fun onConfigurationChanged(activity: AppCompatActivity)
    /**
     * A true result means the caller should stop its own onCreate, because the implementation may
     * already have finished the activity.
     */
    fun shouldBreakOnCreateImmediately(activity: AppCompatActivity, navigatorCallback: () -> Unit): Boolean
    fun blockOrientation(activity: AppCompatActivity)
    fun unblockOrientation(activity: AppCompatActivity)
    fun manageOrientation(activity: AppCompatActivity)
    fun setupToolbarBackIcon(activity: AppCompatActivity, toolbar: Toolbar, @ColorRes colorRes: Int = R.color.colorWhite)
    fun onBackPressed()

}
