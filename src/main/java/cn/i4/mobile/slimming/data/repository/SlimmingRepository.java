/*
 * Builds the fixed entry list for the slimming home screen and supplies the icon set shown when
 * scans succeed. Titles come from a string-array resource and are paired by position with six
 * drawable icons, each turned into one SlimmingLoadItem.
 */
package cn.i4.mobile.slimming.data.repository;

import android.graphics.drawable.Drawable;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.SlimmingLoadItem;
import cn.i4.mobile.slimming.data.impl.ISlimmingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe： 瘦身数据仓库
 */
public class SlimmingRepository implements ISlimmingImpl {

    @Override
    public List<SlimmingLoadItem> getSlimmingAdapterData() {
        List<SlimmingLoadItem> mSlimmingLoadItems = new ArrayList<>();
        String[] slimmingLoadTitleArray = Utils.getContext().getResources()
                .getStringArray(R.array.slimming_adapter_load_data_item);
        Drawable[] slimmingLoadResourcesArray = new Drawable[]{
                Utils.getDrawable(R.drawable.slimming_svg_ic_rubbish),
                Utils.getDrawable(R.drawable.slimming_svg_ic_image),
                Utils.getDrawable(R.drawable.slimming_svg_ic_audio),
                Utils.getDrawable(R.drawable.slimming_svg_ic_video),
                Utils.getDrawable(R.drawable.slimming_svg_ic_app),
                Utils.getDrawable(R.drawable.slimming_svg_ic_document)
        };
        // Titles and icons are matched by index, so the title array must have at most six entries
        // or slimmingLoadResourcesArray[i] throws ArrayIndexOutOfBoundsException. The icon order
        // (rubbish, image, audio, video, app, document) must match the title order in the
        // resource.
        for (int i = 0; i < slimmingLoadTitleArray.length; i++) {
            SlimmingLoadItem mLoadItem = new SlimmingLoadItem();
            mLoadItem.setText(slimmingLoadTitleArray[i]);
            mLoadItem.setResourceId(slimmingLoadResourcesArray[i]);
            mSlimmingLoadItems.add(mLoadItem);
        }
        return mSlimmingLoadItems;
    }

    /**
     * Builds a new array of six success icons on every call, in the order rubbish, image, video,
     * audio, app, document.
     */
    public Drawable[] getSlimmingUpdateDrawable() {
        return new Drawable[]{
                Utils.getDrawable(R.mipmap.slimming_scan_success_rubbish),
                Utils.getDrawable(R.mipmap.slimming_scan_success_image),
                Utils.getDrawable(R.mipmap.slimming_scan_success_video),
                Utils.getDrawable(R.mipmap.slimming_scan_success_audio),
                Utils.getDrawable(R.mipmap.slimming_scan_success_app),
                Utils.getDrawable(R.mipmap.slimming_scan_success_document)
        };
    }
}
