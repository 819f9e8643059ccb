package com.calravo.prosguis;

import com.bazze.tuber.cleaner.R;

/**
 * The junk files screen: its result view when opened with junkFilesResult, else its scan view.
 */
public class JunkFilesActivity extends PageActivity {

    @Override
    protected String getLine() {
        return getString(getIntent().getBooleanExtra("junkFilesResult", false) ? R.string.junk_result : R.string.junk_scan);
    }
}
