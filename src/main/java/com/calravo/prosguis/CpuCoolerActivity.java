/*
 * Screen for the CPU cooler flow. setupViews starts an intro Lottie animation and chooses either
 * an app list or a memory list for the RecyclerView, based on the presenter's isAppInfoList. When
 * the animation ends, onAnimationEnd shows a spinner and asks the presenter to scan. The presenter
 * answers through onAppsLoaded or onMemoryLoaded, which hide the spinner, refill the list and
 * reveal the cooler_down button. onStateChanged then shows or hides that button as selections
 * change, and tapping it opens CpuCoolerResultActivity and closes this screen.
 */
package com.calravo.prosguis;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bazze.tuber.cleaner.R;

import java.util.ArrayList;
import java.util.List;

public class CpuCoolerActivity extends BaseActivity implements Animator.AnimatorListener, View.OnClickListener, CpuCoolerView
{
	@BindView(R.id.tilte_bar)
	TitleBarView tilteBar;
	@BindView(R.id.tv_cooler_rotia) TextView tvCoolerRotia;
	@BindView(R.id.mRecycView) RecyclerView mRecycView;
	@BindView(R.id.cooler_down) TextView coolerDown;
	@BindView(R.id.lottieAnimationView) LottieAnimationView lottieAnimationView;
	@BindView(R.id.cpucool_scan_notification) TextView cpucoolScanNotification;
	@BindView(R.id.ll_cooler_top) LinearLayout llCoolerTop;
	@BindView(R.id.stickyHeaderLayout) StickyHeaderLayout stickyHeaderLayout;
	@BindView(R.id.pb_junk) ProgressSpinWheel pbJunk;

	/**
	 * Only one of these two lists and its adapter is created, in setupViews. The presenter must
	 * answer through the callback that matches isAppInfoList, since the other list and adapter
	 * stay null.
	 */
	private List<AppInfo> appItems;
	private ArrayList<MemoryItem> memoryItems;

	private AppAdapter appAdapter;
	private MemoryAdapter memoryAdapter;
	@Override
	protected BasePresenter createPresenter()
	{
		return newPresenter();
	}

	protected CpuCoolerPresenter newPresenter()
	{
		return new CpuCoolerPresenter(this);
	}
	private Animation fadeInAnim;
	private Animation fadeOutAnim;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_cpu_cooler;
	}

	@Override
	protected void setupViews()
	{
		tilteBar.setTitle(getResources().getString(R.string.cpu_cooler), R.drawable.ic_title_bar);
		tilteBar.setOnBackClickListener(this);
		tilteBar.show();
		fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.view_show);
		fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.view_hide);

		lottieAnimationView.setAnimation("ymjkl/data.json");
		lottieAnimationView.setImageAssetsFolder("ymjkl/images/");
		lottieAnimationView.addAnimatorListener(this);
		lottieAnimationView.playAnimation();
		mRecycView.setLayoutManager(new LinearLayoutManager(this));
		// The mode is fixed here for the life of the screen, and onViewClicked reads the same flag
		// to choose its extras.
		if(((CpuCoolerPresenter) presenter).isAppInfoList())
		{
			appItems = new ArrayList<>();
			appAdapter = new AppAdapter(this, appItems, getResources().getString(R.string.cpu_cooler_list_header));
			mRecycView.setAdapter(appAdapter);
		}
		else
		{
			memoryItems = new ArrayList<>();
			memoryAdapter = new MemoryAdapter(this, memoryItems, getResources().getString(R.string.cpu_cooler_list_header));
			mRecycView.setAdapter(memoryAdapter);
		}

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
			finish();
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
	}
    
	@Override
	public void onAppsLoaded(List<AppInfo> appItems)
	{
		pbJunk.setVisibility(View.GONE);
		// Clears and refills the list object given to the AppAdapter constructor rather than
		// assigning a new one, so this field stays the object the adapter was built with.
		this.appItems.clear();
		this.appItems.addAll(appItems);
		appAdapter.setLoaded(true);
		playLayoutAnimation();
		coolerDown.setVisibility(View.VISIBLE);
		coolerDown.startAnimation(fadeInAnim);
	}

	@Override
	public void onMemoryLoaded(ArrayList<MemoryItem> memoryItems)
	{
		pbJunk.setVisibility(View.GONE);
		this.memoryItems.clear();
		this.memoryItems.addAll(memoryItems);
		memoryAdapter.setLoaded(true);
		playLayoutAnimation();
		coolerDown.setVisibility(View.VISIBLE);
		coolerDown.startAnimation(fadeInAnim);
	}
	private void playLayoutAnimation()
	{
		// Loads the list layout animation and schedules it, so the rows animate in on the
		// RecyclerView's next layout pass after the data change.
		LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.list_layout_anim);
		mRecycView.setLayoutAnimation(animationController);
		mRecycView.scheduleLayoutAnimation();
	}

	@Override
	public void onStateChanged(BoosterState newState)
	{
		// Shows the button when apps or items are checked and it is hidden, and hides it when
		// neither is checked and it is visible. For example, unchecking the last item makes both
		// flags false, so a visible button fades out. The visibility checks stop the fade from
		// replaying on every state change.
		if(newState.hasCheckedApps() && coolerDown.getVisibility() == View.GONE
		|| newState.hasCheckedItems() && coolerDown.getVisibility() == View.GONE)
		{
			coolerDown.setVisibility(View.VISIBLE);
			coolerDown.startAnimation(fadeInAnim);
		}
		else if((!newState.hasCheckedApps() && !newState.hasCheckedItems()) && coolerDown.getVisibility() == View.VISIBLE)
		{
			coolerDown.startAnimation(fadeOutAnim);
			coolerDown.setVisibility(View.GONE);
		}
	}

	@Override
	public void showTemperature(double temperature)
	{
		// Concatenating with an empty string gives Java's default double text, so 40 shows as
		// "40.0".
		tvCoolerRotia.setText(temperature + "");
	}

	@OnClick({R.id.cooler_down})
	public void onViewClicked() {
		// Ignores the click while the button is GONE, the state onStateChanged sets when nothing
		// is checked.
		if(coolerDown.getVisibility() == View.GONE){
			return;
		}
		Intent intent = new Intent(this, CpuCoolerResultActivity.class);
		if(((CpuCoolerPresenter) presenter).isAppInfoList())
		{
			// The selected size is sent only in app-list mode, because appAdapter exists only
			// then. The mode flag itself is sent in both modes.
			intent.putExtra("selectMemorySize",appAdapter.getSelectedSize());
		}
		intent.putExtra("isAppInfoList",((CpuCoolerPresenter) presenter).isAppInfoList());
		launchActivity(intent);
		finish();
	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
		// unbind sets the bound view fields to null, so an animation that ends after that skips
		// the scan and all the view changes.
		if(cpucoolScanNotification != null)
		{
			pbJunk.setVisibility(View.VISIBLE);
			((CpuCoolerPresenter) presenter).startScan();
			cpucoolScanNotification.setVisibility(View.GONE);
			lottieAnimationView.setVisibility(View.GONE);
			llCoolerTop.setVisibility(View.VISIBLE);
			llCoolerTop.startAnimation(AnimationUtils.loadAnimation(this,R.anim.view_show));
			stickyHeaderLayout.setVisibility(View.VISIBLE);

		}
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
	public void onAnimationStart(Animator animation)
	{
	}

	@Override
	public Activity getActivity()
	{
		return this;
	}
}
