/*
 * Result screen of the CPU cooler flow. setupViews requests two ads, starts an intro Lottie
 * animation and tells the presenter to load. onAnimationStart hides the title, the top section and
 * the result list while the animation runs. When it ends, onAnimationEnd starts the ad-supplied
 * ScanTask if one has arrived and has not started, and a Handler reveals the sections one second
 * later. onResume fills three size labels from CacheStore, the buttons open other clean screens,
 * and onDestroy releases both ads and drops any pending reveal.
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

public class CpuCoolerResultActivity extends BaseActivity implements Animator.AnimatorListener, View.OnClickListener, CpuCoolerResultView
{

	@BindView(R.id.lottieAnimationView) LottieAnimationView lottieAnimationView;
	@BindView(R.id.tilte_bar) TitleBarView tilteBar;
	@BindView(R.id.ll_result_files) LinearLayout llResultFiles;
	@BindView(R.id.ll_cpu_cooler_top) LinearLayout llCpuCoolerTop;
	@BindView(R.id.iv_cooler) ImageView ivCooler;
	@BindView(R.id.scrollView) NestedScrollView mScrollView;
	@BindView(R.id.tv_video_size) TextView tvVideoSize;
	@BindView(R.id.tv_audio_size) TextView tvAudioSize;
	@BindView(R.id.tv_picture_size) TextView tvPictureSize;
	@BindView(R.id.advert_container) LinearLayout advertContainer;
	@BindView(R.id.llSmartClean) RelativeLayout llSmartClean;
	private AdHolder topAdHolder;
	private AdHolder bottomAdHolder;

	@Override
	protected BasePresenter createPresenter()
	{
		return newPresenter();
	}

	protected CpuCoolerResultPresenter newPresenter()
	{
		return new CpuCoolerResultPresenter(this);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_cpu_cooler_result;
	}

	@Override
	protected void setupViews()
	{

		tilteBar.setTitle(getResources().getString(R.string.cpu_cooler), R.drawable.ic_title_bar);
		tilteBar.setOnBackClickListener(this);
		tilteBar.show();
		// The top slot is used only when its callback delivers a ScanTask. It is stored so
		// onAnimationEnd can start it, and it is still null if the ad has not arrived by then.
		topAdHolder = AdManager.getInstance().loadAd(600008, new AdCallback() {
			@Override
			public void onAdLoaded(AdComponent ad) {
				if (ad instanceof ScanTask) {
					scanTask = (ScanTask)ad;
				}
			}
		});

		bottomAdHolder = AdManager.getInstance().loadAd(600007, new AdCallback() {
			@Override
			public void onAdLoaded(AdComponent ad) {
				// Ads of any other type are ignored for the bottom slot.
				if (ad instanceof BannerAdView) {
					((BannerAdView) ad).show(advertContainer);
				}
			}
		});
		lottieAnimationView.setAnimation("gaews/data.json");
		lottieAnimationView.setImageAssetsFolder("gaews/images/");
		lottieAnimationView.addAnimatorListener(this);
		lottieAnimationView.playAnimation();

		((CpuCoolerResultPresenter) presenter).startLoad();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the labels reread CacheStore each time the screen returns to
		// the front. A stored value that is not a CharSequence makes the cast throw
		// ClassCastException.
		tvVideoSize.setText((CharSequence) CacheStore.get("videoSize"));
		tvPictureSize.setText((CharSequence) CacheStore.get("imageFolders"));
		tvAudioSize.setText((CharSequence) CacheStore.get("audioSize"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (topAdHolder != null) {
			topAdHolder.release();
		}
		if (bottomAdHolder != null) {
			bottomAdHolder.release();
		}
		// Passing null removes every pending callback, so the one-second reveal never runs after
		// the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onAnimationStart(Animator animation)
	{
		tilteBar.setTitleVisible(false);
		llCpuCoolerTop.setVisibility(View.GONE);
		llResultFiles.setVisibility(View.GONE);
	}
	
	@Override
	public void onAnimationEnd(Animator animation)
	{

		if(llCpuCoolerTop != null)
		{
			// The isStarted check stops a repeated animation end from starting the same task
			// twice.
			if (scanTask != null && !scanTask.isStarted()){
				scanTask.start();
			}

			if (isFinishing()) {
				return;
			}
			// The reveal waits 1000 ms after the animation ends. The runnable checks isFinishing
			// and tilteBar again because by then the screen may be closing or its views unbound.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isFinishing()) {
						return;
					}

					if (tilteBar == null) {
						return;
					}
					tilteBar.setTitleVisible(true);
					llCpuCoolerTop.setVisibility(View.VISIBLE);
					lottieAnimationView.setVisibility(View.GONE);
					// The top section uses view_show and the file list uses result_files_show, so
					// the two enter with separate animations.
					llCpuCoolerTop.startAnimation(AnimationUtils.loadAnimation(CpuCoolerResultActivity.this,R.anim.view_show));
					llResultFiles.setVisibility(View.VISIBLE);
					llResultFiles.startAnimation(AnimationUtils.loadAnimation(CpuCoolerResultActivity.this,R.anim.result_files_show));
				}
			},1000);
		}
	}
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		if(lottieAnimationView.isAnimating())
		{
			lottieAnimationView.cancelAnimation();
		}
		finish();
		exitFlow();
	}

	@Override
	public void onClick(View v)
	{
		if(v.getId() == R.id.iv_title_back)
		{
			if(lottieAnimationView.isAnimating())
			{
				lottieAnimationView.cancelAnimation();
			}
			exitFlow();
			finish();
		}
	}

	/**
	 * Created with the no-argument constructor while the activity is being constructed, so it
	 * posts to the main thread's Looper.
	 */
	Handler handler = new Handler();
	private ScanTask scanTask;
	/**
	 * All four views share this method, and the view id picks the action.
	 */
	@OnClick({R.id.tv_simple_clean, R.id.tv_detail_simple, R.id.iv_close_smart_clean,R.id.tv_detail_clean})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_detail_clean:
				openDetailCleanPage();
				break;
			case R.id.tv_simple_clean:
				openSimpleCleanPage();
				break;
			case R.id.tv_detail_simple:
				openDetailSimplePage();
				break;
			case R.id.iv_close_smart_clean:
				// The panel is set GONE only in onAnimationEnd, so it stays on screen for the
				// whole fade instead of vanishing at once.
				Animation disappearAnim = AnimationUtils.loadAnimation(this, R.anim.view_hide);
				disappearAnim.setAnimationListener(new Animation.AnimationListener() {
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
				llSmartClean.startAnimation(disappearAnim);
				break;
		}
	}


	private void openDetailCleanPage() {
		Intent intent = new Intent(this, BooDetailActivity.class);
		launchActivity(intent);
	}

	private void openSimpleCleanPage() {
		Intent intent = new Intent(this, SimpleCleanActivity.class);
		launchActivity(intent);
	}

	private void openDetailSimplePage() {
		Intent intent = new Intent(this, BooDetailSimple.class);
		launchActivity(intent);
	}



	@Override
	public void onAnimationRepeat(Animator animation)
	{
	}

	@Override
	public void onAnimationCancel(Animator animation)
	{
	}

	@Override
	public Activity getActivity()
	{
		return this;
	}

}
