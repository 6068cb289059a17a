/*
 * Holds one app-wide set of navigation controllers and UI callbacks so other code can reach them.
 * Each value is stored only through a weak reference, so this holder never keeps it alive on its
 * own. Each setter wraps a new reference every time. Getters return null once the referent is
 * collected or after dispose.
 */
package com.beltera.tvapp.presentation.common

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.error.api.model.ErrorMessage
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlatformDependencies @Inject constructor() {
    /**
     * A null outer field means never set or disposed, while setting null stores an empty
     * reference. Both read back as null.
     */
    private var _appNavController: WeakReference<NavController?>? = null
    var appNavController: NavController?
        get() = _appNavController?.get()
        set(value) {
            _appNavController = WeakReference(value)
        }

    private var _homeNavController: WeakReference<NavHostController?>? = null
    var homeNavController: NavHostController?
        get() = _homeNavController?.get()
        set(value) {
            _homeNavController = WeakReference(value)
        }

    /**
     * This is a fun interface, so a lambda can be assigned directly. The caller must keep its own
     * strong reference to the lambda, or it may become unreachable here.
     */
    fun interface NavigateToErrorScreenAction : (ErrorMessage) -> Unit

    private var _navigateToErrorScreen: WeakReference<NavigateToErrorScreenAction?>? = null
    var navigateToErrorScreen: NavigateToErrorScreenAction?
        get() = _navigateToErrorScreen?.get()
        set(value) {
            _navigateToErrorScreen = WeakReference(value)
        }

    fun interface ShowPortablePopupAction : () -> Unit

    private var _showPortablePopup: WeakReference<ShowPortablePopupAction?>? = null
    var showPortablePopup: ShowPortablePopupAction?
        get() = _showPortablePopup?.get()
        set(value) {
            _showPortablePopup = WeakReference(value)
        }

    /**
     * Clears and drops all four references, so every getter returns null until its setter runs
     * again.
     */
    fun dispose() {
        _appNavController?.clear()
        _appNavController = null

        _homeNavController?.clear()
        _homeNavController = null

        _navigateToErrorScreen?.clear()
        _navigateToErrorScreen = null

        _showPortablePopup?.clear()
        _showPortablePopup = null
    }
}
