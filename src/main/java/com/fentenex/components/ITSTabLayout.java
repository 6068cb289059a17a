/*
 * A Material TabLayout that reads three extra integer values from its XML attributes when it is
 * constructed and keeps them in public fields. Each setter stores the new value and calls
 * invalidate so the view is redrawn with it.
 */
package com.fentenex.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.fentenex.stats.R;

public class ITSTabLayout extends TabLayout {

    public int colorBackground;
    public int tabBackgroundSelected;
    public int tabBackgroundDefault;

    public ITSTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Resources.Theme theme = context.getTheme();
        // Zero for both defStyleAttr and defStyleRes means only the attributes in the XML tag and
        // the theme supply values, with no default style applied.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.ITSTabLayout, 0, 0);

        try {
            // Default is white with zero alpha
            colorBackground = a.getColor(R.styleable.ITSTabLayout_colorBackground, 0x00FFFFFF);
            // Both tab values are read with getInt rather than getColor and fall back to 0 when
            // the attribute is absent.
            tabBackgroundSelected = a.getInt(R.styleable.ITSTabLayout_tabBackgroundSelected, 0);
            tabBackgroundDefault = a.getInt(R.styleable.ITSTabLayout_tabBackgroundDefault, 0);

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws, and `a` must not
            // be used after this call.
            a.recycle();
        }
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
        invalidate();
    }

    public int getTabBackgroundSelected() {
        return tabBackgroundSelected;
    }

    public void setTabBackgroundSelected(int tabBackgroundSelected) {
        this.tabBackgroundSelected = tabBackgroundSelected;
        invalidate();
    }

    public int getTabBackgroundDefault() {
        return tabBackgroundDefault;
    }

    public void setTabBackgroundDefault(int tabBackgroundDefault) {
        this.tabBackgroundDefault = tabBackgroundDefault;
        invalidate();
    }
}
