/*
 * Event source values, each constant carrying a lowercase wire string.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class ElementClickEventSource(private val value: String) : EventEnum {
  /**
   * event source
   */
  DOMELEMENTID("domelementid"),

  /**
   * event source
   */
  EMPTY("empty"),

  /**
   * event source
   */
  LINKURL("linkurl"),

  /**
   * event source
   */
  RESOURCESTRINGKEY("resourcestringkey");

  /**
   * Looks up the constant by name through valueOf and ignores the receiver, so an unknown name
   * throws IllegalArgumentException.
   */
  override fun getValue(name: String): String = valueOf(name).value
}
