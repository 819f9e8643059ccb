/*
 * Result screen opened after a battery scan: it plays a Lottie animation, then reveals the saver
 * and file-size panels and offers buttons into other cleaner screens. setupViews() asks AdManager
 * for two ads, keeps one as adModule for later and shows the other as a banner in advertContainer,
 * then starts the presenter and the animation. The animation listener drives what follows: at its
 * end the stored ad is started and, one second later, the panels slide in, with isFinishing() and
 * null checks guarding the delayed step. onResume() fills the size labels from CacheStore, and
 * onDestroy() releases both ad holders and drops pending handler posts.
 */
package com.calravo.prosguis;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bazze.tuber.cleaner.R;

public class BatteryResultActivity extends BaseActivity<BatteryPresenter> implements  Animator.AnimatorListener, ActivityHost {

    /**
     * Set only when the slot 600006 callback delivers a ScanTask; while it is null, onAnimationEnd
     * skips the start.
     */
    private ScanTask adModule;
    @BindView(R.id.l3)
    TitleBarView tilteBar;
    @BindView(R.id.fs)
    LinearLayout llResultFiles;
    @BindView(R.id.f8)
    LinearLayout llBatterySaverTop;
    @BindView(R.id.ei)
    ImageView ivCooler;
    @BindView(android.support.design.R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.mq)
    TextView tvVideoSize;
    @BindView(R.id.lo)
    TextView tvAudioSize;
    @BindView(R.id.m_)
    TextView tvPictureSize;
    @BindView(R.id.g0)
    LottieAnimationView lottieAnimationView;

    /**
     * Created on the main thread with the activity, so its posts run there; onDestroy removes
     * every pending post so the delayed reveal cannot run after destruction.
     */
    Handler mainHandler = new Handler();

    @BindView(R.id.a_)
    LinearLayout advertContainer;

    @BindView(R.id.fx)
    RelativeLayout llSmartClean;

    /**
     * Kept only so onDestroy can release both ad requests.
     */
    private AdHolder topAdHolder;
    private AdHolder bottomAdHolder;



    @Override
    protected int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    protected BatteryPresenter createPresenter() {
        return new BatteryPresenter(this);
    }

    @Override
    protected void setupViews() {
        tilteBar.setTitle(getResources().getString(R.string.ap), R.drawable.fc);
        tilteBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exitFlow() runs before finish() here, while onBackPressed calls it after the
                // superclass has handled back.
                exitFlow();
                finish();
            }
        });
        tilteBar.show();

        // ad that is started once the loading animation ends
        topAdHolder = AdManager.getInstance().loadAd(600006, new AdCallback() {
            @Override
            public void onAdLoaded(AdComponent ad) {
                // The ScanTask is stored, not started; onAnimationEnd starts it, so an ad arriving
                // after the animation has ended is never started by this screen.
                if (ad instanceof ScanTask){
                    adModule = (ScanTask) ad;
                }
            }
        });

        // ad shown in advertContainer
        bottomAdHolder = AdManager.getInstance().loadAd(600005, new AdCallback() {
            @Override
            public void onAdLoaded(AdComponent ad) {
                if (ad instanceof BannerAdView){
                    ((BannerAdView) ad).show(advertContainer);
                }
            }
        });


        presenter.start();
        // The animation JSON and its images are read from the app's assets, so both paths must
        // match the packaged asset folders.
        lottieAnimationView.setAnimation("pklse/data.json");
        lottieAnimationView.setImageAssetsFolder("pklse/images/");
        // The listener is added before playAnimation() so onAnimationStart, which hides the title,
        // is not missed.
        lottieAnimationView.addAnimatorListener(this);
        lottieAnimationView.playAnimation();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitFlow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so sizes another screen stored in CacheStore show up on
        // return; each stored value must be a CharSequence or the cast throws.
        CharSequence videoSize = (CharSequence) CacheStore.get("videoSize");
        CharSequence imageSize = (CharSequence) CacheStore.get("imageFolders");
        CharSequence audioSize = (CharSequence) CacheStore.get("audioSize");
        tvVideoSize.setText(videoSize);
        tvPictureSize.setText(imageSize);
        tvAudioSize.setText(audioSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (topAdHolder != null){
            topAdHolder.release();
        }
        if (bottomAdHolder != null){
            bottomAdHolder.release();
        }
        // A null token removes all pending callbacks and messages, including the one-second panel
        // reveal.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.mp, R.id.lu,  R.id.ln, R.id.m9, R.id.mj})
    public void onViewClicked(View view) {
        // Four ids open other screens; mj instead animates the smart-clean card away.
        switch (view.getId()) {
            case R.id.mp:
                openSaverScreen();
                break;
            case R.id.lu:
                openCoolerScreen();
                break;

            case R.id.m9:
                openOtherScreen();
                break;

            case R.id.ln:
                openSimpleScreen();
                break;
            case R.id.mj:
                // The card becomes GONE only in onAnimationEnd, so it keeps its place in the
                // layout while the exit animation plays.
                Animation animations = AnimationUtils.loadAnimation(BatteryResultActivity.this, R.anim.a5);
                animations.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llSmartClean.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                llSmartClean.startAnimation(animations);
                break;
        }
    }

    private void openCoolerScreen() {
        // When the cpuCoolerIntercal flag is set the result screen opens directly; otherwise the
        // presenter mode is set to 3 and the cooler screen receives the cached isAppInfoList flag.
        // Both branches finish this screen, unlike the other buttons.
        boolean isIntercal = CacheStore.getBoolean("cpuCoolerIntercal", false);
        if (!isIntercal) {
            presenter.setMode(3);
            Intent coolerIntent = new Intent(BatteryResultActivity.this, CpuCoolerActivity.class);
            coolerIntent.putExtra("isAppInfoList", CacheStore.getBoolean("SPisAppInfoList", false));
            launchActivity(coolerIntent);
            finish();
        } else {
            launchActivity(new Intent(BatteryResultActivity.this, CpuCoolerResultActivity.class));
            finish();
        }
    }


    private void openSaverScreen() {
        launchActivity(new Intent(BatteryResultActivity.this, BooSaverActivity.class));
    }


    private void openSimpleScreen() {
        launchActivity(new Intent(BatteryResultActivity.this, SimpleListActivity.class));
    }


    private void openOtherScreen() {
        launchActivity(new Intent(BatteryResultActivity.this, BooListSimple.class));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The title stays hidden while the animation plays; the delayed reveal in onAnimationEnd
        // shows it again.
        tilteBar.setTitleVisible(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null llBatterySaverTop means the bindings were cleared, so nothing is started or
        // posted.
        if (llBatterySaverTop != null) {
            // isStarted() keeps an ad that already ran from being started again.
            if (adModule != null && !adModule.isStarted()){
                adModule.start();
            }
            if (!isFinishing()) {
                // The panels appear 1000 ms after the animation ends; the runnable checks
                // isFinishing() and lottieAnimationView again because the screen may close or
                // unbind within that second.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        if (lottieAnimationView == null) return;
                        lottieAnimationView.setVisibility(View.GONE);
                        tilteBar.setTitleVisible(true);
                        llBatterySaverTop.setVisibility(View.VISIBLE);
                        llResultFiles.setVisibility(View.VISIBLE);
                        // The panels are made VISIBLE before their enter animations start so the
                        // animations have something to draw.
                        llBatterySaverTop.startAnimation(AnimationUtils.loadAnimation(BatteryResultActivity.this, R.anim.a4));
                        llResultFiles.startAnimation(AnimationUtils.loadAnimation(BatteryResultActivity.this, R.anim.a6));
                    }
                }, 1000);

            }

        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
