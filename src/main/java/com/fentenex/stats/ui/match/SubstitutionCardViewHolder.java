/*
 * Fills a substitution card from one comment: the time, the entering and leaving players with
 * their position sides, and a team badge. The athletes list supplies the players, with index 0
 * shown as entering and index 1 as leaving. The team is taken from the contestant id, or else from
 * the "Contestant" parameter. That id is put into an asset path, and Glide loads the image
 * asynchronously into the icon.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.fentenex.model.ITSComment;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class SubstitutionCardViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout substitutionLo;
    public ImageView teamIcon;
    public TextView substitutionTime;
    public TextView participantEnterName;
    public TextView participant1Position;
    public TextView participantExitName;
    public TextView participant2Position;

    public DataManager mDataManager;

    public SubstitutionCardViewHolder(@NonNull View itemView) {
        super(itemView);
        substitutionLo = itemView.findViewById(R.id.item_substitution_lo);
        teamIcon = itemView.findViewById(R.id.item_substitution_icon);
        substitutionTime = itemView.findViewById(R.id.item_substitution_time);
        participantEnterName = itemView.findViewById(R.id.item_substitution_enter_name);
        participant1Position = itemView.findViewById(R.id.item_substitution_enter_position);
        participantExitName = itemView.findViewById(R.id.item_substitution_exit_name);
        participant2Position = itemView.findViewById(R.id.item_substitution_exit_position);
    }

    public void bind(ITSComment substitution, Context context, MatchAdapter.OnNavigationClickListener navigationClickListener, MatchAdapter.OnActionClickListener actionClickListener) {
        // The comment needs a non-empty parameters map and at least two athletes; otherwise the
        // card keeps whatever an earlier bind left in it.
        if (substitution == null || substitution.getParameters() == null || substitution.getParameters().size() <= 0 || substitution.getAthletes() == null || substitution.getAthletes().size() < 2) return;
        mDataManager = DataManager.getInstance(context);
        substitutionTime.setText(substitution.getTime());

        // A null athlete leaves both of its text views unchanged.
        if (substitution.getAthletes().get(0) != null) {
            participantEnterName.setText(substitution.getAthletes().get(0).getMatchName());
            // If there is no "PositionSide" property, an empty string is written, which also
            // clears text left over from a reused holder.
            participant1Position.setText(substitution.getAthletes().get(0).getProperties() != null && substitution.getAthletes().get(0).getProperties().containsKey("PositionSide") ? substitution.getAthletes().get(0).getProperties().get("PositionSide") : "");
        }
        if (substitution.getAthletes().get(1) != null) {
            participantExitName.setText(substitution.getAthletes().get(1).getMatchName());
            participant2Position.setText(substitution.getAthletes().get(1).getProperties() != null && substitution.getAthletes().get(1).getProperties().containsKey("PositionSide") ? substitution.getAthletes().get(1).getProperties().get("PositionSide") : "");
        }

        // The contestant object wins over the parameter. If neither gives a value, teamName is
        // null and string concatenation puts the word "null" into the path.
        String teamName = substitution.getContestant() != null ? substitution.getContestant().getId() : substitution.getParameters().get("Contestant");

        // Shows the default team icon while loading and again if the load fails. Fetched images
        // are cached on disk. Each image is scaled to fit inside the view, then given rounded
        // corners sized from a dimension resource, and fades in when it arrives.
        Glide.with(context)
                .asDrawable()
                .error(R.drawable.ic_team_default_its)
                .placeholder(R.drawable.ic_team_default_its)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterInside(), new RoundedCorners((int)context.getResources().getDimension(R.dimen.match_item_radius)))
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .load("https://stats-assets.example/assets/" + teamName + "/primary.png")
                .into(teamIcon);

        // Setting a listener also marks the layout as clickable.
        substitutionLo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
