package com.calravo.prosguis;

import android.view.ViewGroup;

import com.bazze.tuber.cleaner.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First home page: memory used of total with its ratio, and the home banner.
 */
public class RoundFirstFragment extends HomePageFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.round_first;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMemoryChanged(MemoryChangedEvent event) {
        // The ratio is the one the home screen cached before posting this event.
        textView(R.id.tv_memory_ratio).setText(getString(R.string.memory_ratio, (Integer) CacheStore.get("SPmemoryRatio")));
        textView(R.id.tv_memory).setText(getString(R.string.memory_used, event.used, event.total));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBanner(ViewMessage message) {
        if (message.view.getParent() != null) {
            ((ViewGroup) message.view.getParent()).removeView(message.view);
        }
        ((ViewGroup) getView().findViewById(R.id.fl_banner)).addView(message.view);
    }
}
