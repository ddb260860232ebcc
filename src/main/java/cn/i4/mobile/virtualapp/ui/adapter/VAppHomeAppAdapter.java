/*
 * Binds installed-app items to a list row and tints each row's location icon by the item's mode.
 * Taps on the location area are reported to an optional listener with the row's current adapter
 * position.
 */
package cn.i4.mobile.virtualapp.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter;
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.databinding.VappAdapterHomeAppBinding;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VAppHomeAppAdapter extends BaseBindingQuickAdapter<InstallVappItem, VappAdapterHomeAppBinding> {
    public VAppHomeAppAdapter() {
        super(R.layout.vapp_adapter_home_app);
    }

    @Override
    public void convertHolder(BaseViewHolder holder, InstallVappItem item) {

        binding.setInstallItem(item);

        // Mode 10 gets the grey tint and every other mode gets the accent tint.
        SvgUtils.changeSvgColor(binding.vAppHomeLocationIc, R.drawable.vapp_svg_location_ic,
                item.getMode() != 10 ? R.color.public_color_554B6FFF : R.color.public_color_B8C0D4);

        binding.vAppHomeLocationItem.setOnClickListener(v -> {
            if (onTransferPosListener != null) {
                // The position is read when the click happens, not when the row is bound, so it
                // follows later moves. It is -1 if the row has already been removed from the
                // adapter.
                onTransferPosListener.OnPosition(v,holder.getBindingAdapterPosition());
            }
        });

    }


    OnTransferPosListener onTransferPosListener;

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public VAppHomeAppAdapter setOnTransferPosListener(OnTransferPosListener onTransferPosListener) {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }

    @Override
    public DiffUtil.ItemCallback<InstallVappItem> diffCallback() {
        return new DiffUtil.ItemCallback<InstallVappItem>() {
            @Override
            public boolean areItemsTheSame(InstallVappItem oldItem, InstallVappItem newItem) {
                // Item identity is decided by InstallVappItem.equals.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(InstallVappItem oldItem, InstallVappItem newItem) {
                // Content equality compares only package names, so other field changes on an item
                // with the same package do not trigger a rebind.
                return oldItem.getPackageName().equals(newItem.getPackageName());
            }
        };
    }

}
