/*
 * Presenter contract that attaches a view of type V and releases it.
 */
package com.beltera.ui.base

interface MvpPresenter<V> {
    fun attachView(view: V)
    fun detachView()
}
