/*
 * Shows one app's data in a sector chart, built from AppData posted on the bus under
 * "slimming_clear_detail_post_data", and offers a button that opens the system app-details
 * settings for that package. Unlike SlimmingAppDataDetailActivity, it starts settings without a
 * request code and does not react to the return from settings or to the app being uninstalled.
 */
package cn.i4.slimming.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.databinding.ActivitySlimmingDataDetailBinding;
import cn.i4.slimming.vm.AppDetailViewModel;

/**
 * 应用数据清理详情页面
 */
public class SlimmingDataDetailActivity extends BaseActivity<ActivitySlimmingDataDetailBinding> {
    AppDetailViewModel appDetailViewModel;

    @Override
    protected void initViewModel() {
        appDetailViewModel = getActivityViewModel(AppDetailViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chart is redrawn from dispatchAppDataShow's result each time AppData is posted under
        // this key.
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_clear_detail_post_data", AppData.class)
                .observe(this, data -> mBinding.sectorView.setDate(appDetailViewModel.dispatchAppDataShow(data)));
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_data_detail, BR.appData, appDetailViewModel)
                .addBingingParam(BR.click, new SlimmingSettingProxy());
    }

    @Override
    protected void initView() {
    }

    /**
     * 清理页面代理类
     */
    public class SlimmingSettingProxy {

        /**
         * 进入应用详情
         */
        public void toSelfSetting() {
            // The package name comes from data.getValue(), so this relies on the observer above
            // having received an app first.
            IntentUtil.get().goActivity(SlimmingDataDetailActivity.this, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", appDetailViewModel.data.getValue().getPackageName(), null));
        }

    }
}
