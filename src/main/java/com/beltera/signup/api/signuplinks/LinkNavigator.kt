/*
 * Abstraction for opening a URL string in a browser.
 */
package com.beltera.signup.api.signuplinks

interface LinkNavigator {

    fun openBrowser(url: String)
}
