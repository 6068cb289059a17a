/*
 * Integer view ID constants that match the names the key-moment tooltip bindings look up when
 * binding.
 */
package com.beltera.keymoments;

public final class R$id {
    public static final int key_moment_name = 2131363507;
    public static final int key_moment_time = 2131363509;
    public static final int tooltips_layout = 2131365196;
}
