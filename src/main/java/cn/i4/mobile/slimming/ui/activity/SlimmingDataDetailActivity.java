/*
 * Shows one app's size breakdown. Each AppData posted on the event bus under a fixed key goes to
 * the activity-scoped view model, and the data is then redrawn as two sectors on the chart. The
 * layout binds that same view model and a click proxy that opens the system app-details screen for
 * the current package. getDataBingingConfig passes the appDetailViewModel field, so it relies on
 * initViewModel having set that field first.
 */
package cn.i4.mobile.slimming.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.Arrays;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.base.BaseActivity;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.ui.IntentUtil;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingDataDetailBinding;
import cn.i4.mobile.slimming.ui.view.SectorBean;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;
import cn.i4.mobile.slimming.vm.AppDetailViewModel;

public class SlimmingDataDetailActivity extends BaseActivity<ActivitySlimmingDataDetailBinding> {
	AppDetailViewModel appDetailViewModel;

	@Override
	protected void initViewModel() {
		appDetailViewModel = getActivityViewModel(AppDetailViewModel.class);
	}


	@Override
	protected void initView(){

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Observes with this activity as lifecycle owner. Each AppData posted on this key goes to
		// the view model, whose two shares (the app, its cache) are drawn on the sector view.
		LiveDataBus.get().addObserverLifecycle(true).with("slimming_clear_detail_post_data", AppData.class).observe(this, (data) -> {
			appDetailViewModel.dispatchAppDataShow(data);
			// The view model is updated first and the progress values are read from it afterwards.
			// The app share is total size minus cache: 100 MB with 30 MB of cache gives sectors of
			// 70 MB and 30 MB, each formatted to two decimals.
			mBinding.sectorView.setDate(Arrays.asList(
					new SectorBean(getString(R.string.slimming_app_detail_app_size),
							ScanFileUtils.byte2FitMemorySize(appDetailViewModel.getAppSize() - data.getCacheSize(), 2),
							appDetailViewModel.getAppClearSizeProgress().getValue(), R.color.arc_data),
					new SectorBean(getString(R.string.slimming_app_detail_cleanable_size_clear),
							ScanFileUtils.byte2FitMemorySize(data.getCacheSize(), 2),
							appDetailViewModel.getCacheClearSizeProgress().getValue(), R.color.arc_cache)));
		});
	}


	@Override
	protected DataBindingConfig getDataBingingConfig() {
		return new DataBindingConfig(R.layout.activity_slimming_data_detail, BR.appData, appDetailViewModel).addBingingParam(BR.click, new SlimmingSettingProxy());
	}

	public class SlimmingSettingProxy {
		/**
		 * Bound as BR.click. It builds a "package:<name>" URI from the view model's current
		 * AppData, so it needs data to have been posted before a tap.
		 */
		public void toSelfSetting() {
			IntentUtil.get().goActivity(SlimmingDataDetailActivity.this, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.fromParts("package", appDetailViewModel.data.getValue().getPackageName(), null));
		}
	}
}
