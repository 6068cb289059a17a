/*
 * Holds the layout resource ID that FragmentTrackSelectorBinding.inflate passes to the
 * LayoutInflater.
 */
package com.beltera.trackselector;

public final class R$layout {
    public static final int fragment_track_selector = 2131558757;
}
