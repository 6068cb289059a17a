package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * Section values are sent as their lowercase strings, e.g. STICKY becomes "sticky".
 */
enum class ElementSectionFragment(private val value: String) : EventEnum {
  /**
   * element section
   */
  BODY("body"),

  /**
   * element section
   */
  FLOAT("float"),

  /**
   * element section
   */
  FOOTER("footer"),

  /**
   * element section
   */
  HEADER("header"),

  /**
   * element section
   */
  NAVIGATION("navigation"),

  /**
   * element section
   */
  SIDEBAR("sidebar"),

  /**
   * element section
   */
  STICKY("sticky");

  /**
   * Looks up by constant name, not by wire value: "HEADER" works, "header" throws
   * IllegalArgumentException.
   */
  override fun getValue(name: String): String = valueOf(name).value
}
