package cn.i4.mobile;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import cn.i4.mobile.helper.MyApplication;

/**
 * Base of the older screens: sets up their shared managers (MyApplication.init) and keeps the
 * open screens, so that finishAll closes them all.
 */
public class BaseActivity extends AppCompatActivity {
    private static final List<Activity> sActivities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.init();
        sActivities.add(this);
    }

    @Override
    protected void onDestroy() {
        sActivities.remove(this);
        super.onDestroy();
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) activity.finish();
        }
    }
}
