/*
 * Splash screen that waits on a timer, opens VAppHomeActivity with reorder-to-front and new-task
 * flags, and finishes itself.
 */
package cn.i4.mobile.virtualapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.base.VActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class VAppActivity extends VActivity<BaseViewModel, ViewDataBinding> {
    private Disposable mTimerDisposable;

    @Override
    public int layout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        // After half a second the home opens, on the main thread.
        mTimerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(aLong -> aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    startActivity(new Intent(VAppActivity.this, VAppHomeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // Finishing removes the splash screen from the back stack, so Back from the
                    // home screen does not return to it.
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
    }
}
