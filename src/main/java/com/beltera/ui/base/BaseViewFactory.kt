package com.beltera.ui.base

/**
 * Marks a view that hands itself to a presenter factory to get its presenter.
 */
interface BaseViewFactory
