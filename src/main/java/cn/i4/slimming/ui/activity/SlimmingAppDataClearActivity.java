/*
 * Lists app data in two adapters, one for ordinary installed apps and one for system apps, filled
 * from a list passed in the launching intent. A tap in either list arrives on the bus as a
 * position. The activity stores which list was tapped and the position in the view model, opens
 * SlimmingAppDataDetailActivity and posts that app's AppData for it. When the detail screen posts
 * under "slimming_app_detail_clear", notifyRequestBackData runs. Each resume rechecks the lists
 * for uninstalled apps.
 */
package cn.i4.slimming.ui.activity;

import android.os.Bundle;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.databinding.ActivitySlimmingAppDataClearBinding;
import cn.i4.slimming.ui.adapter.SlimmingAppDataSingleBindingAdapter;
import cn.i4.slimming.ui.adapter.SlimmingAppDataSystemBindingAdapter;
import cn.i4.slimming.vm.AppDataClearViewModel;

import java.util.List;

public class SlimmingAppDataClearActivity extends BaseActivity<ActivitySlimmingAppDataClearBinding> {
    AppDataClearViewModel appDataClearViewModel;

    @Override
    protected void initViewModel() {
        appDataClearViewModel = getActivityViewModel(AppDataClearViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both click keys lead to postAppDataDetailValue; only the boolean differs, true for the
        // single-app list and false for the system list.
        LiveDataBus.get().addObserverLifecycle(false).with("slimming_clear_single_onClick", Integer.class)
                .observe(this, position -> postAppDataDetailValue(true, position));

        LiveDataBus.get().addObserverLifecycle(false).with("slimming_clear_system_onClick", Integer.class)
                .observe(this, position -> postAppDataDetailValue(false, position));

        LiveDataBus.get().addObserverLifecycle(true).with("slimming_app_detail_clear", AppData.class)
                .observe(this, appData -> appDataClearViewModel.notifyRequestBackData());
    }

    /**
     * 数据总线发送单个应用数据，用于界面刷新
     *
     * @param isSingleInstallApplication true:普通安装应用，false:系统级别前置应用
     * @param requestClearBackPosition   记录当前数据的position，用于返回后的刷新
     */
    public void postAppDataDetailValue(boolean isSingleInstallApplication, int requestClearBackPosition) {
        // Both values are stored before navigating, so the view model still has them when the
        // detail screen reports back.
        appDataClearViewModel.isSingleInstallApplication = isSingleInstallApplication;
        appDataClearViewModel.requestClearBackPosition = requestClearBackPosition;
        IntentUtil.get().activity(this, SlimmingAppDataDetailActivity.class);
        // The posted item is picked from the list the flag selects. Example: tapping the third
        // system app gives false and 2, which posts getSystemAppDataList().getValue().get(2). A
        // position outside that list makes get throw IndexOutOfBoundsException.
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_clear_detail_post_data").postValue(
                (isSingleInstallApplication ? appDataClearViewModel.getSingleAppDataList() : appDataClearViewModel.getSystemAppDataList())
                        .getValue().get(requestClearBackPosition)
        );
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_app_data_clear, BR.clearData, appDataClearViewModel)
                .addBingingParam(BR.appDataAdapter, new SlimmingAppDataSingleBindingAdapter<>(this))
                .addBingingParam(BR.appDataAdapter2, new SlimmingAppDataSystemBindingAdapter(this));
    }

    @Override
    protected void initView() {
        // noinspection unchecked
        appDataClearViewModel.dispatchData((List) getIntent().getSerializableExtra("serializableData"));

        // Each list's completion view has its own tv_other, and both simply close the screen.
        mBinding.singleComplete.tvOther.setOnClickListener(v -> finish());
        mBinding.systemComplete.tvOther.setOnClickListener(v -> finish());
    }

    /**
     * 检测应用列表中已被卸载的应用
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs when the user comes back from the detail or settings screens, not only on
        // first show.
        appDataClearViewModel.detectUninstallAppList();
    }
}
