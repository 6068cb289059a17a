/*
 * Contract for showing a fixture page from extras and closing it.
 */
package com.beltera.fixturepage.api.navigation

import com.beltera.fixturepage.api.model.FixturePageExtras

interface FixturePageNavigator {

    fun openFixturePage(extras: FixturePageExtras)

    fun closeFixturePage()
}
