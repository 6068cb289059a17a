/*
 * Shows participants in a RecyclerView that is either collapsed to its first three rows or open to
 * the whole list. The open flag, set in the constructor or through setOpen, affects only
 * getItemCount. setOpen forces a full rebind so rows appear or vanish. Each row is bound through
 * SquadParticipantViewHolder.bind with null listeners.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSParticipant;
import com.fentenex.stats.R;

import java.util.List;

public class SquadsParticipantAdapter extends RecyclerView.Adapter<SquadParticipantViewHolder> {


    public Context mContext;
    public boolean isOpen;
    public List<ITSParticipant> mParticipants;
    public interface OnActionClickListener {

    }

    public interface OnNavigationClickListener {

    }
    public SquadsParticipantAdapter(List<ITSParticipant> list, boolean isOpen, Context context) {
        mParticipants = list;
        mContext = context;
        this.isOpen = isOpen;
    }

    /**
     * Callers toggle this to expand or collapse the list. For example, 7 participants give 3 rows
     * when closed and 7 when open.
     */
    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SquadParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad_participant, parent, false);
        return new SquadParticipantViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(SquadParticipantViewHolder holder, int position) {
        // This bounds check means a position past the current list size binds nothing.
        if (mParticipants != null && mParticipants.size() > position) {

            holder.bind(mParticipants.get(position), mContext, null, null);

        }
    }

    @Override
    public int getItemCount() {
        int count = 0;

        if (mParticipants != null) {
            count = mParticipants.size();

            // Collapsed list shows at most three participants
            if (!isOpen) {
                count = Math.min(count, 3);
            }
        }

        return count;
    }
}
