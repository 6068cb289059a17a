/*
 * Feeds a RecyclerView with match events. It inflates one row layout per item and hands each event
 * to MatchEventViewHolder, along with a flag saying whether the event belongs to the first
 * contestant in the list. Binding returns without touching the holder if the event, its
 * parameters, its contestant or that contestant's id is missing, or if fewer than two contestants
 * are known. Such a row keeps whatever a recycled holder last showed.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSContestant;
import com.fentenex.model.ITSMatchEvent;
import com.fentenex.stats.R;

import java.util.List;

public class MatchEventAdapter  extends RecyclerView.Adapter<MatchEventViewHolder> {
    public List<ITSMatchEvent> mMatchEvents;
    public List<ITSContestant> mMatchContestans;
    public Context mContext;

    public interface OnActionClickListener {
    }

    public interface OnNavigationClickListener {
    }

    public MatchEventAdapter(List<ITSMatchEvent> matchEvents, List<ITSContestant> matchContestants, Context context) {
        mMatchEvents = matchEvents;
        mMatchContestans = matchContestants;
        mContext = context;
    }

    @Override
    public MatchEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()); //get the context and inflate the layout
        View caredItemLayout = inflater.inflate(R.layout.item_match_score_event, parent, false);
        return new MatchEventViewHolder(caredItemLayout);
    }

    @Override
    public void onBindViewHolder(MatchEventViewHolder holder, int position) {
        if (mMatchEvents == null || mMatchEvents.size() <= position || mMatchEvents.get(position) == null) {
            return;
        }

        // At least two contestants are required, but only the first one's id is compared, so any
        // event whose contestant id differs from it is drawn on the team 2 side.
        if (mMatchContestans == null || mMatchContestans.size() <= 1) {
            return;
        }

        ITSMatchEvent matchEvent = mMatchEvents.get(position);
        if (matchEvent == null || matchEvent.getParameters() == null || matchEvent.getContestant() == null) {
            return;
        }

        String contestantId = matchEvent.getContestant().getId();
        if (contestantId == null) {
            return;
        }

        // Example: with contestants [A, B] and an event by B, the flag is false. The navigation
        // and action listener arguments are passed as null.
        holder.bind(mMatchEvents.get(position), contestantId.equals(mMatchContestans.get(0).getId()), mContext, null, null);
    }

    @Override
    public int getItemCount() {
        // A null event list counts as empty rather than failing.
        return mMatchEvents != null ? mMatchEvents.size() : 0;
    }
}
