/*
 * Holds a nullable view between attachView and detachView. The view property throws while
 * detached, whereas onView silently skips its block.
 */
package com.beltera.ui.base

abstract class BaseMvpPresenter<V> : MvpPresenter<V> {
    private var _view: V? = null
    val view: V get() = _view!!

    override fun attachView(view: V) {
        _view = view
    }

    override fun detachView() {
        _view = null
    }

    fun viewExists(): Boolean {
        return _view != null
    }

    fun viewDoesNotExist(): Boolean {
        return _view == null
    }

    /**
     * The safe call makes this a no-op while no view is attached.
     */
    fun onView(block: V.() -> Unit) {
        _view?.block()
    }
}
