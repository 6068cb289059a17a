/*
 * Holds the view ID that FragmentTrackSelectorBinding searches for to find its RecyclerView.
 */
package com.beltera.trackselector;

public final class R$id {
    public static final int track_selector_options = 2131365217;
}
