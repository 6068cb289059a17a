/*
 * The type parameter ties each presenter to the kind of BaseView it drives.
 */
package com.beltera.ui.base

/**
 * A presenter that the view tells when its views are created and destroyed.
 */
interface BasePresenter<V : BaseView> {
    fun onViewCreated()
    fun onViewDestroyed()
}
