/*
 * Three fixed int constants naming the layouts that the three binding classes inflate into a
 * parent.
 */
package com.beltera.offlinestate.implementation;

public final class R$layout {
    public static final int view_connection_error = 2131559242;
    public static final int view_connection_error_downloads = 2131559243;
    public static final int view_connection_error_schedule = 2131559244;
}
