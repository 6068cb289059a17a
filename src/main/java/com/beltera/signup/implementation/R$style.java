/*
 * Names three style resources by int identifier so code can apply them through Android's styling
 * APIs.
 */
package com.beltera.signup.implementation;

public final class R$style {
    public static final int AppBottomSheetDialogTheme = 2132017162;
    public static final int DAZN_AppTheme_Dialog = 2132017464;
    public static final int DAZN_AppTheme_Dialog_SoftCancel = 2132017467;
}
