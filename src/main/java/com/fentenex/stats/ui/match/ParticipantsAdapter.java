/*
 * Adapts a list of ITSParticipant to item_participant rows. It inflates one ParticipantsViewHolder
 * per row and binds each with the stored Context and no listeners.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSParticipant;
import com.fentenex.stats.R;

import java.util.List;

public class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsViewHolder>{

    public Context mContext;
    public List<ITSParticipant> mParticipants;

    /**
     * The list is kept by reference, not copied, so later changes to it appear only after the
     * adapter is notified.
     */
    public ParticipantsAdapter(List<ITSParticipant> mParticipants, Context mContext) {
        this.mParticipants = mParticipants;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ParticipantsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participant, parent, false);
        return new ParticipantsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParticipantsViewHolder holder, int position) {
        // Skips binding when the list is null or the position is past its end.
        if (mParticipants != null && mParticipants.size() > position) {
            holder.bind(mParticipants.get(position), mContext, null, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mParticipants != null ? mParticipants.size() : 0;
    }
}
