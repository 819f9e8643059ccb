package com.calravo.prosguis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bazze.tuber.cleaner.R;

/**
 * The app's title bar: a back button (R.id.iv_title_back) with an icon, and the title.
 */
public class TitleBarView extends LinearLayout {

    private final TextView backView;
    private final TextView titleView;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_bar, this);
        backView = findViewById(R.id.iv_title_back);
        titleView = findViewById(R.id.tv_title);
    }

    public void setTitle(String title, int iconRes) {
        titleView.setText(title);
        backView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Hides the title and turns the back button off, or brings both back.
     */
    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? VISIBLE : INVISIBLE);
        backView.setEnabled(visible);
    }
}
