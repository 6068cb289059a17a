/*
 * Layout resource IDs inflated by the overlay and view bindings in this module.
 */
package com.beltera.connectionsupporttool;

public final class R$layout {
  public static final int overlay_connection_support_tool = 2131559104;

  public static final int view_connection_support_tool = 2131559245;
}
