/*
 * Holds session fields with their defaults; isValid reports false whatever they contain, and
 * getValue returns the public value field.
 */
package com.dalsalio.TrustDefender.internal;

public class SessionInfo {

    public SessionInfo() {
    }

    String name = null;
	String version = "0";
	String host = null;
	String port = null;

	public String value = null;
	int status = 0;

	String region = null;
	String label = null;

	public boolean isValid() {
		return false;
	}
	public String getValue() {
		return value;
	}
	public void clear() {
	}
}
