/*
 * Int identifiers for the color resources this module refers to by name.
 */
package com.beltera.schedule.implementation;

public final class R$color {
    public static final int colorNeonYellow100 = 2131099844;
    public static final int colorWhite090 = 2131099935;
    public static final int scheduleSubtitle = 2131100640;
    public static final int scheduleSubtitleColored = 2131100641;
}
