/*
 * Holds the one style resource id exposed by this module.
 */
package com.beltera.eventswitch;

public final class R$style {
    public static final int DAZN_BottomSheetDialog = 2132017489;

}
