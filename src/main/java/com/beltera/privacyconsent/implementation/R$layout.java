/*
 * Holds integer ids for six layout resources, set once in the static block. The binding classes
 * hand these to LayoutInflater.inflate to build a screen or a list item.
 */
package com.beltera.privacyconsent.implementation;

public final class R$layout {
	public static final int activity_privacy_consent_preferences;

	public static final int fragment_consents;

	public static final int fragment_cookies;

	public static final int item_consent;

	public static final int item_consent_user_profile;

	public static final int item_cookie;

	static {
		activity_privacy_consent_preferences = 2131558447;
		fragment_consents = 2131558642;
		fragment_cookies = 2131558646;
		item_consent = 2131558824;
		item_consent_user_profile = 2131558825;
		item_cookie = 2131558835;
	}
}
