/*
 * Holds eight color resource identifiers as int constants. Each is a resource reference, not a
 * color value, so it must be resolved before use.
 */
package com.beltera.watchparty.implementation;

public final class R$color {
 public static final int colorAsphalt = 2131099765;
 public static final int colorChalk = 2131099797;
 public static final int colorEbony = 2131099803;
 public static final int colorMako = 2131099824;
 public static final int colorNeonYellow100 = 2131099844;
 public static final int colorSmoky = 2131099888;
 public static final int colorTarmac20 = 2131099906;
 public static final int watchPartyChatErrorColor = 2131100682;
}
