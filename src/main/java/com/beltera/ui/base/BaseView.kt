package com.beltera.ui.base

/**
 * Marks the view side of a presenter contract.
 */
interface BaseView
