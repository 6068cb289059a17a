/*
 * Reduces a scrollable to one flag: whether scrolling is in progress.
 */
package com.beltera.tvapp.presentation.common.focus

interface DaznScrollableState {
  val isScrollInProgress: Boolean
}
