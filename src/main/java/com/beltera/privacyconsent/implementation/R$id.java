/*
 * Holds integer ids for the views that the binding classes look up, such as appbar, toggle and
 * cookie_link. Every field is final and set once in the static block, so the values stay fixed for
 * the life of the process.
 */
package com.beltera.privacyconsent.implementation;

public final class R$id {
	public static final int appbar;

	public static final int barrier;

	public static final int category;

	public static final int category_label;

	public static final int confirmation_container;

	public static final int consents;

	public static final int cookie_link;

	public static final int description;

	public static final int description_label;

	public static final int duration;

	public static final int duration_label;

	public static final int expandable_container;

	public static final int header;

	public static final int host;

	public static final int host_label;

	public static final int icon;

	public static final int name;

	public static final int name_label;

	public static final int nav_host;

	public static final int navigation_separator;

	public static final int progress;

	public static final int status_description;

	public static final int title;

	public static final int toggle;

	public static final int toolbar;

	public static final int type;

	public static final int type_label;

	static {
		// The values are in strictly ascending order, so no two fields share an id. A binding
		// class stores one in its local id before each lookup. If that view is missing, it passes
		// the id to getResourceName to turn it back into a readable name.
		appbar = 2131362103;
		barrier = 2131362166;
		category = 2131362323;
		category_label = 2131362324;
		confirmation_container = 2131362491;
		consents = 2131362525;
		cookie_link = 2131362560;
		description = 2131362651;
		description_label = 2131362652;
		duration = 2131362759;
		duration_label = 2131362760;
		expandable_container = 2131362889;
		header = 2131363220;
		host = 2131363260;
		host_label = 2131363261;
		icon = 2131363276;
		name = 2131363957;
		name_label = 2131363960;
		nav_host = 2131363965;
		navigation_separator = 2131363985;
		progress = 2131364326;
		status_description = 2131364902;
		title = 2131365134;
		toggle = 2131365149;
		toolbar = 2131365160;
		type = 2131365315;
		type_label = 2131365316;
	}
}
