/*
 * Int identifier for the single menu resource of the schedule page.
 */
package com.beltera.schedule.implementation;

public final class R$menu {
    public static final int schedule_page_menu = 2131623951;
}
