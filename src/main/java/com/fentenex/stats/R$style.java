/*
 * Integer resource ids for styles: a bottom-sheet dialog style, bold body text styles and a
 * heading text style.
 */
package com.fentenex.stats;

public final class R$style {
    public static final int ITSBottomSheetDialogStyle = 2132017796;
    public static final int ITSTextStyle_Body2_Bold = 2132017830;
    public static final int ITSTextStyle_Body2_Bold_Selector_Concrete_Neon = 2132017832;
    public static final int ITSTextStyle_H5 = 2132017850;
}
