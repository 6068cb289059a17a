/*
 * Holds the integer resource ID of the schedule fragment layout for this package.
 */
package com.beltera.tvapp.presentation.schedule;

public final class R$layout {
    public static final int schedule_fragment_layout = 2131559143;
}
