/*
 * Hosts the screencast screen: it only hands the activity_screen_main layout to the base activity
 * through getDataBingingConfig, with no bound variables, and leaves initViewModel and initView
 * empty, so this class adds no view model or view setup of its own.
 */
package cn.i4.screencast.ui;

import android.os.Bundle;

import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.ActivityScreenMainBinding;

public class ScreenMainActivity extends BaseActivity<ActivityScreenMainBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_screen_main);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {

    }
}
