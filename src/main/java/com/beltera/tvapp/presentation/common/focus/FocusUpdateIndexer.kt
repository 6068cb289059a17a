/*
 * Holds rail and tile indices with a mutable used flag, initially false.
 */
package com.beltera.tvapp.presentation.common.focus

data class FocusUpdateIndexer(
  val railIndex: Int,
  val tileIndex: Int,
  var used: Boolean = false,
)
