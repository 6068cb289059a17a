/*
 * Typed so each view gets its matching presenter; fragmentArguments may be null.
 */
package com.beltera.ui.base

import android.os.Bundle

/**
 * Builds the presenter of a view from the view itself and the fragment's arguments.
 */
interface BasePresenterFactory<V : BaseView, P : BasePresenter<V>> {
    fun create(view: V, fragmentArguments: Bundle?): P
}
