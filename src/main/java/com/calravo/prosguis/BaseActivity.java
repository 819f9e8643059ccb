package com.calravo.prosguis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds the views through their X_ViewBinding class,
 * creates the presenter and lets the screen set up its views.
 */
public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity {

    protected P presenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bound fields become null, which the screens' late callbacks check.
        unbinder.unbind();
        if (presenter != null) {
            MessageBus.getInstance().unregister(presenter);
        }
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Leaves a flow by bringing the home screen back to the top.
     */
    public void exitFlow() {
        Intent intent = new Intent(this, MainHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchActivity(intent);
    }
}
