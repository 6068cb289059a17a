/*
 * Holds the integer id of the single navigation graph resource, set once at class load.
 */
package com.beltera.privacyconsent.implementation;

public final class R$navigation {
	public static final int privacy_consent_preferences_nav_graph;

	static {
		privacy_consent_preferences_nav_graph = 2131755029;
	}
}
