/*
 * Binds dialog option items to a row and reports a tap on the row to an optional listener with the
 * row's current adapter position. The click goes through OnEventBindingAdapter.setOnDelayClick
 * with 2000 as its last argument rather than a plain click listener.
 */
package cn.i4.mobile.virtualapp.ui.adapter;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.mobile.commonsdk.app.original.ui.binding.OnEventBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.databinding.VappDialogBottomSetAdapterBinding;
import cn.i4.mobile.virtualapp.home.location.VAppDialogSetItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VAppHomeDialogAppAdapter extends BaseBindingQuickAdapter<VAppDialogSetItem, VappDialogBottomSetAdapterBinding> {
    public VAppHomeDialogAppAdapter() {
        super(R.layout.vapp_dialog_bottom_set_adapter);
    }

    @Override
    public void convertHolder(BaseViewHolder holder, VAppDialogSetItem item) {

        binding.setItem(item);

        OnEventBindingAdapter.INSTANCE.setOnDelayClick(binding.vAppHomeDialogAdapterCl, view -> {
            if (onTransferPosListener != null) {
                // The position is read at click time, so it follows moves. It is -1 once the row
                // has been removed.
                onTransferPosListener.OnPosition(view, holder.getBindingAdapterPosition());
            }
        }, 2000);

    }


    OnTransferPosListener onTransferPosListener;

    public VAppHomeDialogAppAdapter setOnTransferPosListener(OnTransferPosListener onTransferPosListener) {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }
}
