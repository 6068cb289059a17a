/*
 * Holds the layout resource id that the binding inflates into a parent.
 */
package com.beltera.buttonunderplayer;

public final class R$layout {
    public static final int button_under_player = 2131558457;
}
