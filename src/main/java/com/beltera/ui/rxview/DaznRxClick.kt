/*
 * Click helper that runs an action only for the first click in each throttle window.
 */
package com.beltera.ui.rxview

import android.view.View

import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

val RX_CLICK_WINDOW_UNIT = TimeUnit.MILLISECONDS

/**
 * The caller owns the returned Disposable and must dispose it to stop listening; with the 1000 ms
 * default, a quick double tap runs the action once.
 */
inline fun View.setRxClickWithAction(windowDuration: Long = 1000L, crossinline action: () -> Unit): Disposable {
  return clicks()
      .throttleFirst(windowDuration, RX_CLICK_WINDOW_UNIT)
      .subscribe { action.invoke() }
}
