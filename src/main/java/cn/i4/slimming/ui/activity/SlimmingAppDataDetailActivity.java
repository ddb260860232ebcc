/*
 * Shows one app's data split in a sector chart and offers a jump to the system app-details
 * settings for that package. The AppData arrives on the bus under
 * "slimming_clear_detail_post_data" and passes through dispatchAppDataShow. When settings returns
 * with request 100, the app's sizes are read again through ScanResourcesRepository. Only a result
 * whose cache size is zero redraws the chart and is posted under "slimming_app_detail_clear" for
 * the list screen. On each resume, if getInstallAppDetect returns true for this package, a toast
 * is shown, the current data is posted under that key and the screen finishes.
 */
package cn.i4.slimming.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.AutoWired;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.data.repository.ScanResourcesRepository;
import cn.i4.slimming.databinding.ActivitySlimmingAppDataDetailBinding;
import cn.i4.slimming.vm.AppDataClearViewModel;
import cn.i4.slimming.vm.AppDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 应用数据清理详情页面
 */
public class SlimmingAppDataDetailActivity extends BaseActivity<ActivitySlimmingAppDataDetailBinding> {
    AppDetailViewModel appDetailViewModel;
    @AutoWired
    ScanResourcesRepository scanResourcesRepository;

    @Override
    protected void initViewModel() {
        appDetailViewModel = getActivityViewModel(AppDetailViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume, onActivityResult and the settings proxy all read data.getValue(), so they rely
        // on data holding an app by the time they run.
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_clear_detail_post_data", AppData.class)
                .observe(this, data -> mBinding.sectorView.setDate(appDetailViewModel.dispatchAppDataShow(data)));
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_app_data_detail, BR.appData, appDetailViewModel)
                .addBingingParam(BR.click, new SlimmingSettingProxy());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getInstalledPackages(0) asks for every installed package with no extra flags, and the
        // check compares that list with this screen's package name.
        if (AppDataClearViewModel.getInstallAppDetect(Utils.getApp().getPackageManager().getInstalledPackages(0),
                appDetailViewModel.data.getValue().getPackageName())) {
            ToastUtils.show(appDetailViewModel.data.getValue().getAppName() + ResUtils.getString(R.string.slimming_app_uninstall_hint));
            LiveDataBus.get().addObserverLifecycle(true).with("slimming_app_detail_clear", AppData.class)
                    .setValue(appDetailViewModel.data.getValue());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only requestCode 100, the one toSelfSetting uses, passes the first filter. The second
        // filter keeps a rescan only if its cache size is 0L. Example: after the user clears the
        // cache, a size of 0 redraws the chart and notifies the list, while a size of 4096 leaves
        // everything as it was.
        addObserverDisposable(Observable.just(requestCode)
                .filter(integer -> integer == 100)
                .concatMap(integer -> scanResourcesRepository.getApkDataSize(this, appDetailViewModel.data.getValue()))
                .filter(data1 -> data1.getCacheSize() == 0L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data2 -> {
                    mBinding.sectorView.setDate(appDetailViewModel.dispatchAppDataShow(data2));
                    LiveDataBus.get().addObserverLifecycle(true).with("slimming_app_detail_clear", AppData.class).setValue(data2);
                }, e -> Logger.d("获取失败：" + e.getMessage())));
    }

    /**
     * 清理页面代理类
     */
    public class SlimmingSettingProxy {

        /**
         * 进入应用详情
         */
        @Point(pid = 48014.0, value = "\u5feb\u901f\u6e05\u7406")
        public void toSelfSetting() {
            // Request code 100 is what lets onActivityResult recognise the return from the
            // settings screen.
            IntentUtil.get().goActivityResult(SlimmingAppDataDetailActivity.this, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", appDetailViewModel.data.getValue().getPackageName(), null), 100);
        }

    }

}
