/*
 * Caches the views of one standings row: the position number with its indicator view, the team
 * image and name, a momentum area and the numeric columns. The holder only finds and stores the
 * views; an adapter fills them. The fields are public so that adapter can set text, images and
 * visibility directly.
 */
package com.fentenex.stats.ui.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentenex.stats.R;

public class StandingsViewHolder extends BaseViewHolder{

    public ConstraintLayout lo;
    /**
     * Declared as a plain View rather than a TextView, so only generic View properties such as
     * background or visibility apply to it.
     */
    public View standingPositionIndicator;
    public TextView standingPosition;
    public ImageView standingImage;
    public TextView standingName;
    /**
     * A container layout, not a single view; it is looked up by its own id.
     */
    public ConstraintLayout momentumLo;
    public TextView mp;
    public TextView  w;
    public TextView d;
    public TextView l;
    public TextView plusMinus;
    public TextView gd;
    public TextView pts;

    /**
     * Any id missing from the inflated layout leaves the matching field null.
     */
    public StandingsViewHolder(@NonNull View itemView) {
        super(itemView);
        lo = itemView.findViewById(R.id.standing_lo);
        standingPositionIndicator = itemView.findViewById(R.id.standing_position_indication);
        standingPosition = itemView.findViewById(R.id.standing_position);
        standingImage = itemView.findViewById(R.id.standing_icon);
        standingName = itemView.findViewById(R.id.standing_name);
        momentumLo = itemView.findViewById(R.id.item_standings_momentum_lo);
        mp = itemView.findViewById(R.id.standing_mp);
        w = itemView.findViewById(R.id.standing_w);
        d = itemView.findViewById(R.id.standing_d);
        l = itemView.findViewById(R.id.standing_l);
        plusMinus = itemView.findViewById(R.id.standing_plus_minus);
        gd = itemView.findViewById(R.id.standing_gd);
        pts = itemView.findViewById(R.id.standing_pts);
    }
}
