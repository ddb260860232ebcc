/*
 * Shows a bottom sheet whose rows each pair an icon from resId with the string at the same index
 * of a string array, listed in a vertical RecyclerView. A caller chains setOnTransferPosListener
 * before the sheet is created, and onCreate hands that listener to the adapter. A cancel view
 * dismisses the sheet.
 */
package cn.i4.mobile.virtualapp.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.location.VAppDialogSetItem;
import cn.i4.mobile.virtualapp.ui.adapter.VAppHomeDialogAppAdapter;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class VAppSetBottomDialog extends BottomPopupView {

    OnTransferPosListener onTransferPosListener;

    /**
     * Icons in display order; the string array must have at least this many entries, because
     * onCreate reads it by the same index.
     */
    int[] resId = new int[]{R.drawable.vapp_svg_item_location,
        R.drawable.vapp_svg_item_desktop, R.drawable.vapp_svg_item_repair, R.drawable.vapp_svg_item_reduction, R.drawable.vapp_svg_item_uninstall};


    public VAppSetBottomDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.vapp_dialog_bottom_set;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView vAppHomeDialogRv = findViewById(R.id.v_app_home_dialog_rv);
        String[] items = Utils.getStringArray(R.array.v_app_home_set_item);
        List listVAppDialogSetItems = new ArrayList<>();
        for (int i = 0; i < resId.length; i++) {

            listVAppDialogSetItems.add(new VAppDialogSetItem(Utils.getDrawable(resId[i]),items[i]));
        }

        VAppHomeDialogAppAdapter vAppHomeDialogAppAdapter = new VAppHomeDialogAppAdapter();
        // The listener is read only here, so setting it after onCreate has run does not reach the
        // adapter.
        if (onTransferPosListener!=null){
            vAppHomeDialogAppAdapter.setOnTransferPosListener(onTransferPosListener);
        }
        vAppHomeDialogRv.setLayoutManager(new LinearLayoutManager(vAppHomeDialogRv.getContext()));
        vAppHomeDialogRv.setAdapter(vAppHomeDialogAppAdapter);

        vAppHomeDialogAppAdapter.setList(listVAppDialogSetItems);

        findViewById(R.id.v_app_home_dialog_cancel).setOnClickListener(v -> dismiss());

    }
    /**
     * Returns this so the call can be chained onto the constructor before the sheet is shown.
     */
    public VAppSetBottomDialog setOnTransferPosListener(OnTransferPosListener onTransferPosListener) {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }
}
