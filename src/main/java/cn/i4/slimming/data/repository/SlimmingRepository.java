/*
 * Builds the category rows of the slimming scan screen from a string-array resource paired with
 * icons by index, and supplies the matching success-state icons. Both icon arrays list images in
 * the order 1, 2, 4, 3, 5, 6, so index i in one matches index i in the other.
 */
package cn.i4.slimming.data.repository;

import android.graphics.drawable.Drawable;

import cn.i4.basics.utils.Utils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.SlimmingLoadItem;
import cn.i4.slimming.data.impl.ISlimmingImpl;

import java.util.ArrayList;
import java.util.List;

public class SlimmingRepository implements ISlimmingImpl {

    @Override
    public List<SlimmingLoadItem> getSlimmingAdapterData() {
        List<SlimmingLoadItem> list = new ArrayList<>();
        String[] strings = Utils.getContext().getResources().getStringArray(R.array.slimming_adapter_load_data_item);
        // Icons are indexed by string position, so the string array may have at most six entries
        // or resourceIds[i] throws ArrayIndexOutOfBoundsException; with fewer entries the trailing
        // icons go unused.
        Drawable[] resourceIds = {
                Utils.getDrawable(R.mipmap.slimming_scan_1),
                Utils.getDrawable(R.mipmap.slimming_scan_2),
                Utils.getDrawable(R.mipmap.slimming_scan_4),
                Utils.getDrawable(R.mipmap.slimming_scan_3),
                Utils.getDrawable(R.mipmap.slimming_scan_5),
                Utils.getDrawable(R.mipmap.slimming_scan_6)};
        for (int i = 0; i < strings.length; i++) {
            SlimmingLoadItem slimmingLoadItem = new SlimmingLoadItem();
            slimmingLoadItem.setText(strings[i]);
            slimmingLoadItem.setResourceId(resourceIds[i]);
            list.add(slimmingLoadItem);
        }
        return list;
    }

    /**
     * Builds a new array on each call in the same index order as the list items, so item i's icon
     * can be swapped for element i.
     */
    public Drawable[] getSlimmingUpdateDrawable(){
        Drawable[] resourceIds = {
                Utils.getDrawable(R.mipmap.slimming_scan_success_1),
                Utils.getDrawable(R.mipmap.slimming_scan_success_2),
                Utils.getDrawable(R.mipmap.slimming_scan_success_4),
                Utils.getDrawable(R.mipmap.slimming_scan_success_3),
                Utils.getDrawable(R.mipmap.slimming_scan_success_5),
                Utils.getDrawable(R.mipmap.slimming_scan_success_6)};
        return resourceIds;
    }
}
