package cn.i4.mobile.virtualapp.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.i4.mobile.commonsdk.app.app.BaseActivity;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.databinding.VappActivityHomeBinding;
import cn.i4.mobile.virtualapp.home.models.InstallData;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;
import cn.i4.mobile.virtualapp.home.models.VAppSaveTime;
import cn.i4.mobile.virtualapp.state.VAppHomeViewModel;
import cn.i4.mobile.virtualapp.ui.adapter.VAppHomeAppAdapter;
import cn.i4.mobile.virtualapp.ui.dialog.VAppSetBottomDialog;
import cn.i4.mobile.virtualapp.ui.dialog.VAppStatementDialog;
import cn.i4.mobile.virtualapp.utils.ShortcutUtils;
import cn.i4.mobile.virtualapp.utils.VAppInfo;
import cn.i4.mobile.virtualapp.utils.VAppSequence;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lody.virtual.client.core.VirtualCore;
import com.lody.virtual.client.ipc.VActivityManager;
import com.lody.virtual.client.ipc.VirtualLocationManager;
import com.lody.virtual.remote.InstalledAppInfo;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home of the virtual apps (route /Vapp/VAppHomeActivity): the apps cloned into the VirtualApp
 * engine, newest opened first, each with its virtual location. A tap opens the clone, the location
 * icon opens its settings sheet (location, desktop shortcut, repair, restore the real location,
 * uninstall); edit mode selects clones to uninstall. "Add" picks an installed app to clone. A
 * desktop shortcut opens this screen with the clone's package and user id, and launches the clone.
 */
public class VAppHomeActivity extends BaseActivity<VAppHomeViewModel, VappActivityHomeBinding> {
    private static final int REQUEST_INSTALL = 1001;
    private static final int REQUEST_LOCATION = 1002;
    /** Location mode of a clone without a virtual location (see the home list item). */
    private static final int MODE_NO_LOCATION = 10;
    /** Extras of a desktop shortcut: the clone it launches and its user id in the virtual space. */
    private static final String EXTRA_PACKAGE = "packageName";
    private static final String EXTRA_USER_ID = "userId";

    private VAppHomeAppAdapter homeAppAdapter;

    @Override
    public int layoutId() {
        return R.layout.vapp_activity_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDatabind.setData(mViewModel);
        mDatabind.setProxyClick(new VAppHomeProxyClick());
        mDatabind.vAppHomeEmptyAdd.setOnClickListener(v -> mDatabind.getProxyClick().startInstallAppPage());
        homeAppAdapter = new VAppHomeAppAdapter().setOnTransferPosListener((view, position) -> showSetDialog(position));
        homeAppAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (Boolean.TRUE.equals(mViewModel.editState.getValue())) {
                mViewModel.selectSingle(position);
            } else {
                launchApp(mViewModel.getItemData(position));
            }
        });
        mDatabind.setInstallAdapter(homeAppAdapter);
        String shortcutPackage = getIntent().getStringExtra(EXTRA_PACKAGE);
        if (shortcutPackage != null && savedInstanceState == null) {
            VAppInfo.save(shortcutPackage);
            VActivityManager.get().launchApp(getIntent().getIntExtra(EXTRA_USER_ID, 0), shortcutPackage);
        }
        loadInstalledApps();
    }

    /**
     * Reads the clones from the engine, sorted by the time each was last opened.
     */
    private void loadInstalledApps() {
        PackageManager pm = getPackageManager();
        List<VAppSaveTime> saveTimes = VAppInfo.getAllData();
        List<InstallVappItem> items = new ArrayList<>();
        for (InstalledAppInfo info : VirtualCore.get().getInstalledApps(0)) {
            ApplicationInfo applicationInfo = info.getApplicationInfo(0);
            if (applicationInfo == null) {
                continue;
            }
            InstallVappItem item = new InstallVappItem(applicationInfo.loadLabel(pm).toString(),
                    applicationInfo.loadIcon(pm), info.getApkPath(), info.packageName, 0);
            for (VAppSaveTime saveTime : saveTimes) {
                if (info.packageName.equals(saveTime.getPackageName())) {
                    item.setTime(saveTime.getTime());
                }
            }
            item.setEdit(Boolean.TRUE.equals(mViewModel.editState.getValue()));
            items.add(item);
        }
        Collections.sort(items, new VAppSequence.VAppTimeComparator());
        mViewModel.installItem.setValue(items);
        mViewModel.isFirstLoad.set(true);
    }

    private void launchApp(InstallVappItem item) {
        VAppInfo.save(item.getPackageName());
        VActivityManager.get().launchApp(0, item.getPackageName());
        loadInstalledApps();
    }

    private void showSetDialog(int position) {
        InstallVappItem item = mViewModel.getItemData(position);
        VAppSetBottomDialog dialog = new VAppSetBottomDialog(this);
        dialog.setOnTransferPosListener((view, index) -> {
            dialog.dismiss();
            onSetItem(item, index);
        });
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    /**
     * One row of the settings sheet, in the order of R.array.v_app_home_set_item.
     */
    private void onSetItem(InstallVappItem item, int index) {
        switch (index) {
            case 0:
                startActivityForResult(new Intent(this, VAppMarkerActivity.class)
                        .putExtra("type", 0)
                        .putExtra("virtual_install", new InstallData(item.getPackageName(), item.getPath(), item.getMode(), item.getLocation())), REQUEST_LOCATION);
                break;
            case 1:
                addShortcut(item);
                break;
            case 2:
                boolean repaired = VirtualCore.get().installPackage(item.getPath(), 0).isSuccess;
                ToastUtils.showShort(repaired ? R.string.v_app_home_repair_success : R.string.v_app_home_repair_fail);
                break;
            case 3:
                VirtualLocationManager.get().setMode(0, item.getPackageName(), MODE_NO_LOCATION);
                ToastUtils.showShort(R.string.v_app_home_restore_success);
                loadInstalledApps();
                break;
            case 4:
                uninstall(item);
                loadInstalledApps();
                break;
        }
    }

    private void addShortcut(InstallVappItem item) {
        if (Build.VERSION.SDK_INT < 26 || ShortcutUtils.isExistShortcut(this, item.getPackageName())) {
            return;
        }
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        Intent intent = new Intent(this, VAppHomeActivity.class).setAction(Intent.ACTION_VIEW)
                .putExtra(EXTRA_PACKAGE, item.getPackageName()).putExtra(EXTRA_USER_ID, 0);
        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(this, item.getPackageName() + "@0")
                .setShortLabel(item.getName())
                .setIcon(Icon.createWithBitmap(ImageUtils.drawable2Bitmap(item.getIcon())))
                .setIntent(intent)
                .build();
        shortcutManager.requestPinShortcut(shortcutInfo, null);
    }

    private void uninstall(InstallVappItem item) {
        VirtualCore.get().uninstallPackage(item.getPackageName());
        VAppInfo.del(item.getPackageName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadInstalledApps();
        }
    }

    public class VAppHomeProxyClick {
        public View.OnClickListener editClick = v -> mViewModel.editOrQuitEdit();

        public View.OnClickListener backClick = v -> finish();

        public void startInstallAppPage() {
            startActivityForResult(new Intent(VAppHomeActivity.this, VAppInstallActivity.class), REQUEST_INSTALL);
        }

        public void showStatement() {
            new XPopup.Builder(VAppHomeActivity.this)
                    .asCustom(new VAppStatementDialog(VAppHomeActivity.this))
                    .show();
        }

        public void delSelected() {
            List<InstallVappItem> selected = new ArrayList<>();
            for (InstallVappItem item : mViewModel.installItem.getValue()) {
                if (item.isGroup()) {
                    selected.add(item);
                }
            }
            if (selected.isEmpty()) {
                return;
            }
            for (InstallVappItem item : selected) {
                uninstall(item);
            }
            mViewModel.editOrQuitEdit();
            loadInstalledApps();
            ToastUtils.showShort(R.string.v_app_home_uninstall_success);
        }

        public void allSelected() {
            mViewModel.allOrQuitSelected();
        }
    }
}
