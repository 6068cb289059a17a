/*
 * Caches the text cells of a standings header row (position, name, label text and the numeric
 * column headings) so the code that builds the header can fill them without looking the views up
 * again.
 */
package com.fentenex.stats.ui.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fentenex.stats.R;

public class StandingsHeaderViewHolder extends BaseViewHolder {
    public TextView standingPosition;
    public TextView standingName;
    public TextView standingText;
    public TextView mp;
    public TextView w;
    public TextView d;
    public TextView l;
    public TextView plusMinus;
    public TextView gd;
    public TextView pts;

    public StandingsHeaderViewHolder(@NonNull View itemView, int resource) {
        super(itemView);

        // The lookups run once per holder. An id that the inflated layout lacks leaves its field
        // null.
        standingPosition = itemView.findViewById(R.id.standing_position);
        standingName = itemView.findViewById(R.id.standing_name);
        standingText = itemView.findViewById(R.id.standing_text);
        mp = itemView.findViewById(R.id.standing_mp);
        w = itemView.findViewById(R.id.standing_w);
        d = itemView.findViewById(R.id.standing_d);
        l = itemView.findViewById(R.id.standing_l);
        plusMinus = itemView.findViewById(R.id.standing_plus_minus);
        gd = itemView.findViewById(R.id.standing_gd);
        pts = itemView.findViewById(R.id.standing_pts);
    }
}
