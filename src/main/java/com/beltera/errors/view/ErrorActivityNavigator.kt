/*
 * Lists the destinations the error screen's presenter can navigate to.
 */
package com.beltera.errors.view

interface ErrorActivityNavigator {
    fun openBrowser(url: String)
    fun openSplashActivity()
    fun openStore()

    fun goBack()
}
