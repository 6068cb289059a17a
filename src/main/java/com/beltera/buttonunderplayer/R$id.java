/*
 * Holds the integer view ids that the binding looks up, one for each child of the button layout.
 */
package com.beltera.buttonunderplayer;

public final class R$id {
    public static final int button_under_player_determinate_progress = 2131362254;
    public static final int button_under_player_icon = 2131362255;
    public static final int button_under_player_indeterminate_progress = 2131362256;
    public static final int button_under_player_text = 2131362257;
}
