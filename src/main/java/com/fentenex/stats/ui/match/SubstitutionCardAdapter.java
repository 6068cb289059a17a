/*
 * Shows one card per substitution comment in the list it was given. Each row is handed to
 * SubstitutionCardViewHolder.bind with null listeners. A null list gives 0 rows.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSComment;
import com.fentenex.stats.R;

import java.util.List;

public class SubstitutionCardAdapter extends RecyclerView.Adapter<SubstitutionCardViewHolder> {

    public List<ITSComment> substitutions;

    public Context mContext;

    public SubstitutionCardAdapter(List<ITSComment> substitutions, Context context) {
        this.substitutions = substitutions;
        mContext = context;
    }

    @NonNull
    @Override
    public SubstitutionCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_substitutions, parent, false);
        return new SubstitutionCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubstitutionCardViewHolder holder, int position) {
        // Binding is skipped when the position is past the end of the list, so a list that shrank
        // without a notify call cannot throw here.
        if (substitutions != null && substitutions.size() > position) {
            ITSComment subst = substitutions.get(position);
            holder.bind(subst, mContext, null, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return substitutions != null ? substitutions.size() : 0;
    }
}
