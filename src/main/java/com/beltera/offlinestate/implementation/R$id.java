/*
 * Lists fixed int constants used as view ids. The binding classes look up views under R.id entries
 * with these same names, such as connection_error_body and search_progress_view, and each value
 * here is distinct.
 */
package com.beltera.offlinestate.implementation;

public final class R$id {
    public static final int connection_error_body = 2131362493;
    public static final int connection_error_header = 2131362495;
    public static final int connection_error_image = 2131362496;
    public static final int connection_error_loading_content = 2131362498;
    public static final int connection_error_retry = 2131362499;
    public static final int downloads_connection_error_body = 2131362728;
    public static final int downloads_connection_error_downloads = 2131362729;
    public static final int downloads_connection_error_header = 2131362730;
    public static final int downloads_connection_error_image = 2131362731;
    public static final int downloads_connection_error_retry = 2131362732;
    public static final int error_code = 2131362807;
    public static final int main_error_content = 2131363673;
    /**
     * search_progress_view is looked up by all three bindings: it is required in the
     * connection-error and schedule layouts and optional in the downloads layout.
     */
    public static final int search_progress_view = 2131364645;
    public static final int vertical_guideline = 2131365406;
    public static final int vertical_guideline_left = 2131365407;
    public static final int vertical_guideline_right = 2131365408;
}
