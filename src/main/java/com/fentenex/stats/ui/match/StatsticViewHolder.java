/*
 * Fills one statistics row with a translated title, the home and away text values, and a progress
 * bar showing the home share. The first record is treated as home and the second as away. The
 * bar's maximum is the group's record sum and its progress is the home numeric value. The bar is
 * tinted grey when neither side has a positive value; otherwise any earlier tint is removed.
 */
package com.fentenex.stats.ui.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class StatsticViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView homeValue;
    public TextView awayValue;
    public ProgressBar progressBar;

    public DataManager mDataManager;

    public StatsticViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.statistic_title);
        homeValue = itemView.findViewById(R.id.statistic_home_value);
        awayValue = itemView.findViewById(R.id.statistic_away_value);
        progressBar = itemView.findViewById(R.id.statistic_progressbar);
    }

    @SuppressLint("DefaultLocale")
    public void bind(ITSStatsRecordSection.ITSStatsRecordGroup statGroup, Context context, StatisticsAdapter.OnNavigationClickListener navigationClickListener, StatisticsAdapter.OnActionClickListener actionClickListener) {
        // At least two records are needed because index 0 and index 1 are read below. A group with
        // fewer records leaves the views untouched.
        if (statGroup == null || statGroup.getRecords() == null || statGroup.getRecords().size() < 2) return;
        mDataManager = DataManager.getInstance(context);
        // The title is looked up through DataManager.getLanguageText with an empty string as the
        // second argument.
        title.setText(mDataManager.getLanguageText(statGroup.getTitle(), ""));
        homeValue.setText(statGroup.getRecords().get(0).getTextValue());
        awayValue.setText(statGroup.getRecords().get(1).getTextValue());
        // Example: if getRecordSum returns 10 and the home value is 6, the bar fills 6 of 10.
        progressBar.setMax(statGroup.getRecordSum());
        // The cast drops any fraction, so a home value of 55.7 becomes progress 55.
        progressBar.setProgress((int)statGroup.getRecords().get(0).getNumericValue());
        // Both values at or below zero draw the bar in the grey colour. The else branch clears the
        // filter, because a recycled holder could otherwise keep the grey tint from an earlier
        // group.
        if (statGroup.getRecords().get(0).getNumericValue() <= 0 && statGroup.getRecords().get(1).getNumericValue() <= 0) progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(progressBar.getContext(), R.color.mako_its), PorterDuff.Mode.SRC_ATOP);
        else progressBar.getProgressDrawable().setColorFilter(null);
    }
}
