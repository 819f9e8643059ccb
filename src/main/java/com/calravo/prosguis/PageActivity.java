package com.calravo.prosguis;

import android.view.View;
import android.widget.TextView;

import com.bazze.tuber.cleaner.R;

/**
 * A plain screen: its label in the title bar, a back that closes it, and one line of text that a
 * screen may fill.
 */
public abstract class PageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.page;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setupViews() {
        TitleBarView titleBar = findViewById(R.id.tilte_bar);
        titleBar.setTitle(getTitle().toString(), R.drawable.fc);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.show();
        ((TextView) findViewById(R.id.tv_page_line)).setText(getLine());
    }

    protected String getLine() {
        return null;
    }
}
