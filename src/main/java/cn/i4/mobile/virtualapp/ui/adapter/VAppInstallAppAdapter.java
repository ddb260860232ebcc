/*
 * Binds installable-app items to a row and passes the tapped item itself, not its position, to an
 * optional click callback. One hard-coded package name is excluded, so tapping that row does
 * nothing.
 */
package cn.i4.mobile.virtualapp.ui.adapter;

import android.view.View;

import cn.i4.mobile.commonsdk.app.original.ui.binding.OnEventBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.databinding.AdapterVappInstallAppBinding;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VAppInstallAppAdapter extends BaseBindingQuickAdapter<InstallVappItem, AdapterVappInstallAppBinding> {
    public VAppInstallAppAdapter() {
        super(R.layout.adapter_vapp_install_app);
    }

    @Override
    public void convertHolder(BaseViewHolder holder, InstallVappItem item) {

        binding.setAppItem(item);

        OnEventBindingAdapter.INSTANCE.setOnDelayClick(binding.vAppInstallAdapterCl, view -> {
            if (onItemInstallClick != null) {
                // The item captured at bind time is compared. If the package names match, the
                // click is dropped silently and the callback never runs.
                if (!item.getPackageName().equals("com.alibaba.android.rimet")) {
                    onItemInstallClick.onPosition(view, item);
                }
            }
        }, 2000);

    }

    OnItemInstallClick onItemInstallClick;

    /**
     * Despite its name, this setter takes an OnItemInstallClick. It returns this for chaining.
     */
    public VAppInstallAppAdapter setOnTransferPosListener(OnItemInstallClick onItemInstallClick) {
        this.onItemInstallClick = onItemInstallClick;
        return this;
    }

    public interface OnItemInstallClick {

        void onPosition(View view, InstallVappItem item);
    }
}
