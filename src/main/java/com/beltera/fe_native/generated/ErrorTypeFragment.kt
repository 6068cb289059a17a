package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * Wire values may hold spaces, e.g. ENDOFWORLD maps to "end of world".
 */
enum class ErrorTypeFragment(private val value: String) : EventEnum {
  /**
   * error type
   */
  ENDOFWORLD("end of world"),

  /**
   * error type
   */
  FULLSCREEN("full screen"),

  /**
   * error type
   */
  INFOPOPUP("info popup"),

  /**
   * error type
   */
  SILENT("silent"),

  /**
   * error type
   */
  TOAST("toast");

  /**
   * Takes the constant name such as "INFOPOPUP"; passing "info popup" throws
   * IllegalArgumentException.
   */
  override fun getValue(name: String): String = valueOf(name).value
}
