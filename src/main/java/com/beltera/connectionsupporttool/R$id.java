/*
 * View IDs that ViewConnectionSupportToolBinding.bind uses to find the banner, description, info
 * icon and learn-more views.
 */
package com.beltera.connectionsupporttool;

public final class R$id {
  public static final int connection_tool_banner = 2131362509;

  public static final int connection_tool_description = 2131362510;

  public static final int connection_tool_info = 2131362511;

  public static final int connection_tool_learn_more = 2131362512;
}
