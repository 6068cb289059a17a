/*
 * Receives left and right navigation reports from the focus-controlling layout manager.
 */
package com.beltera.schedule.implementation.calendar

interface RCUNavigationHandler {

    fun onNavigateRightFromFirstTile()

    fun onNavigateLeftFromFirstTile()
}
