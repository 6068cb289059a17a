/*
 * Builds ExoPlayer track selections and links video ones to the shared AbrManager.
 * createTrackSelections walks the definitions in order; each non-null one yields a
 * TrackSelectionDazn over its group and tracks, and when isVideoTrackGroup finds video in that
 * group, the selection is set as the manager's format listener and the group as its track group.
 */
package com.beltera.android.exoplayer2.heuristic;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.MimeTypes;

import org.jetbrains.annotations.NotNull;

public class AdaptiveTrackSelectionFactory implements ExoTrackSelection.Factory {

    public final AbrManager abrManager;

    public AdaptiveTrackSelectionFactory(@NotNull AbrManager abrManager){
        this.abrManager = abrManager;
    }

    @Override
    public ExoTrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions, BandwidthMeter bandwidthMeter, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
        // The result matches definitions in length and index; a null definition leaves a null
        // entry in its slot.
        ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];
        for(int i = 0; i < definitions.length; i++){
            if(definitions[i] != null){
                selections[i] = new TrackSelectionDazn(definitions[i].group, definitions[i].tracks);

                if(isVideoTrackGroup(definitions[i].group)) {
                    abrManager.setFormatListener((IFormatListener) selections[i]);
                    abrManager.setTrackGroup(definitions[i].group);
                }
            }
        }

        return selections;
    }

    /**
     * Judges the group by its first format only, and an empty group counts as not video; a format
     * with sampleMimeType "video/avc" counts as video even if its container type is null.
     */
    public final boolean isVideoTrackGroup(TrackGroup trackGroup){
        if(trackGroup.length == 0){
            return false;
        }

        Format format = trackGroup.getFormat(0);
        return MimeTypes.isVideo(format.containerMimeType) || MimeTypes.isVideo(format.sampleMimeType);
    }
}
