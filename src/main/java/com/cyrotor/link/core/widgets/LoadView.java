package com.cyrotor.link.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resources.DrawableIds;
import app.resources.LayoutIds;

/**
 * Spinner with a message line inflated from view_load. Both children are looked up once and
 * null-checked on every call.
 */
public class LoadView extends LinearLayout {
    public ProgressBar progressBar;
    public TextView messageView;

    public LoadView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LoadView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, LayoutIds.view_load, this);
        progressBar = findViewById(DrawableIds.progress_bar);
        messageView = findViewById(DrawableIds.message_text);
    }

    public void showLoading(String text) {
        if (progressBar != null) {
            progressBar.setVisibility(VISIBLE);
        }
        if (messageView != null) {
            messageView.setText(text);
        }
    }

    /**
     * This hides the spinner but still sets the text, so the final or error message stays visible.
     */
    public void hideLoading(String text) {
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        if (messageView != null) {
            messageView.setText(text);
        }
    }
}
