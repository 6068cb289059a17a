/*
 * One integer resource ID constant for the rounded snackbar background drawable.
 */
package com.beltera.messages;

public final class R$drawable {
    public static final int round_background_snackbar = 2131232336;
}
