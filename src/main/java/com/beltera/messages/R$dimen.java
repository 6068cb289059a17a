/*
 * One integer resource ID constant for the snackbar icon padding dimension.
 */
package com.beltera.messages;

public final class R$dimen {
    public static final int snackbar_icon_padding = 2131166457;
}
