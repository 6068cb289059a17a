/*
 * Holds six fixed int constants named after connection-error and offline-downloads margins and
 * guidelines; each value is distinct and none is computed at run time.
 */
package com.beltera.offlinestate.implementation;

public final class R$dimen {
    public static final int connection_error_left_guideline = 2131165386;
    public static final int connection_error_right_guideline = 2131165387;
    public static final int offline_downloads_horizontal_margin = 2131166136;
    public static final int offline_downloads_horizontal_two_pane_margin = 2131166138;
    public static final int offline_downloads_left_guideline = 2131166139;
    public static final int offline_downloads_right_guideline = 2131166142;
}
