/*
 * Shows CPU usage and clock from CpuChangedEvent on a home page; with sticky=true, the latest
 * event posted through MessageBus reaches it even when posted before the fragment registered.
 */
package com.calravo.prosguis;

import com.bazze.tuber.cleaner.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Second home page: CPU usage and clock.
 */
public class RoundSecondFragment extends HomePageFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.round_second;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCpuChanged(CpuChangedEvent event) {
        textView(R.id.tv_cpu).setText(getString(R.string.cpu_usage, event.usage, event.rate));
    }
}
