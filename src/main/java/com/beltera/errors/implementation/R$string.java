/*
 * Holds int resource ids for error message strings, grouped by error code into body, header and,
 * for some codes, button text; the values are opaque and only passed to resource lookups.
 */
package com.beltera.errors.implementation;

public final class R$string {
    public static final int error_10000 = 2131951791;
    public static final int error_10000_button = 2131951792;
    public static final int error_10000_header = 2131951793;
    public static final int error_10005 = 2131951794;
    public static final int error_10005_header = 2131951796;
    public static final int error_10006 = 2131951797;
    public static final int error_10006_header = 2131951799;
    public static final int error_10007 = 2131951800;
    public static final int error_10007_button = 2131951801;
    public static final int error_10007_header = 2131951803;

}
