/*
 * Feeds the season selector list: entries that are seasons with id YEAR become header rows of type
 * 0, and all other entries become selectable rows of type 1. The selected index is seeded from the
 * LiveData and compared with each row's position while binding. A tap sets the index and rebinds
 * every row; only when the index differs from the seeded one is it posted to the LiveData and
 * forwarded to the listener given through setOnActionClickListener.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSMutableInt;
import com.fentenex.model.ITSSeason;
import com.fentenex.stats.R;

import java.util.List;

public class CompetitionYearSelectorAdapter extends RecyclerView.Adapter<CompetitionYearViewHolder> {

    public int originalPosition;
    public int selectedPosition;
    public List<ITSBase> mYearCompetitionsList;

    public Context mContext;
    public OnActionClickListener onActionClickListener;
    public MutableLiveData<ITSMutableInt> listener;

    public CompetitionYearSelectorAdapter(List<ITSBase> yearCompetitionsList, MutableLiveData<ITSMutableInt> listener, Context context) {
        this.mContext = context;

        // Without a LiveData or value, a fresh LiveData is used and both indexes stay 0, so row 0
        // starts selected and tapping it posts nothing.
        if (listener != null && listener.getValue() != null) {
            this.listener = listener;
            this.originalPosition = listener.getValue().getValue();
            this.selectedPosition = originalPosition;
        }
        else {
            this.listener = new MutableLiveData<>();
        }
        mYearCompetitionsList = yearCompetitionsList;
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.onActionClickListener = listener;
    }

    @NonNull
    @Override
    public CompetitionYearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View
            parentView = LayoutInflater.from(mContext).inflate(R.layout.item_season_selector, parent, false);
        return new CompetitionYearViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(@NonNull CompetitionYearViewHolder holder, int position) {
        // Positions beyond the list are skipped, leaving the holder as inflated.
        if (mYearCompetitionsList != null && mYearCompetitionsList.size() > position) {
            holder.bind(mYearCompetitionsList.get(position), getItemViewType(position), position, position == selectedPosition, mContext, new OnActionClickListener() {
                @Override
                public void onClick(int position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    // originalPosition is never updated, so with a seeded 2, tapping 4 posts 4,
                    // and a later tap on 2 posts nothing.
                    if (originalPosition != selectedPosition) {
                        listener.setValue(new ITSMutableInt(selectedPosition, true));
                        // Needs setOnActionClickListener to have been called before a tap that
                        // changes the index.
                        onActionClickListener.onClick(selectedPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type -1, for which the holder fills in no content.
        if (mYearCompetitionsList != null && mYearCompetitionsList.get(position) != null) {
            ITSBase body = mYearCompetitionsList.get(position);
            // Any non-season entry is typed 1 as well, but the holder fills only rows that are
            // seasons.
            return body instanceof ITSSeason && "YEAR".equals(((ITSSeason) body).getId()) ? 0 : 1;
        }
        else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mYearCompetitionsList != null ? mYearCompetitionsList.size() : 0;
    }

    public interface OnActionClickListener {
        void onClick(int position);
    }
}
