/*
 * Fills one squad member row with the match name, the shirt number shown as text in the icon view,
 * and a nationality flag that Glide loads using the nationality's id. A null participant leaves
 * the row as it was last bound. The DataManager is looked up again on every bind.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fentenex.model.ITSParticipant;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class SquadParticipantViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout participantlo;
    public TextView participantIcon;
    public ImageView countryIcon;
    public TextView name;

    public DataManager mDataManager;

    public SquadParticipantViewHolder(@NonNull View view) {
        super(view);

        participantlo = view.findViewById(R.id.item_squad_participant_lo);
        participantIcon = view.findViewById(R.id.item_squad_participant_icon);
        countryIcon = view.findViewById(R.id.item_squad_participant_countryicon);
        name = view.findViewById(R.id.item_squad_participant_name);
    }

    public void bind(ITSParticipant participant, Context context, SquadsParticipantAdapter.OnNavigationClickListener onNavigationClickListener, SquadsParticipantAdapter.OnActionClickListener onActionClickListener) {

        if (participant != null) {

            mDataManager = DataManager.getInstance(context);

            name.setText(participant.getMatchName());
            // The shirt number is rendered as text, so 7 shows as "7".
            participantIcon.setText(String.valueOf(participant.getShirtNumber()));

            // A load is started only when the nationality has an id. Otherwise any pending load is
            // cleared and the default icon is shown.
            if (participant.getNationality() != null && participant.getNationality().getId() != null) {
                // The default team icon serves both while loading and on failure; the image
                // appears without animation and is cached on disk in source and transformed form.
                Glide.with(context)
                    .asDrawable()
                    .error(R.drawable.ic_team_default_its)
                    .placeholder(R.drawable.ic_team_default_its)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .centerInside()
                    .load("https://media-cdn.example/images/" + participant.getNationality().getId() + "/primary.png").into(countryIcon);
            } else {
                // Clearing first stops an image still loading for an earlier participant on this
                // recycled view from replacing the default.
                Glide.with(context).clear(countryIcon);
                countryIcon.setImageResource(R.drawable.ic_team_default_its);
            }

            participantlo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextUtils.isEmpty(participant.getId());
                }
            });
        }
    }
}
