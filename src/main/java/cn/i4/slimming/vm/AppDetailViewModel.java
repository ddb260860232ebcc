package cn.i4.slimming.vm;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.SDK;
import cn.i4.basics.utils.Utils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.ui.view.SectorBean;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
* App 占用存储 明细
 */

public class AppDetailViewModel extends BaseViewModel {

    public UnPeekLiveData<AppData> data;

    public AppDetailViewModel(){
        data = new UnPeekLiveData<>();
    }

    /**
     * App 存储 明细
     */
    public List<SectorBean> dispatchAppDataShow(AppData appData){
        // data must be set before getAppSize reads it below.
        barBinging.setValue(new ToolBarBinging(appData.getAppName(),"",false));
        data.setValue(appData);

        // Both shares use getAppSize(), which already includes cache, as the denominator. For example,
        // on API 26+ with app 200, data 0 and cache 100, the denominator is 300, giving about 66.7 and
        // 33.3. When everything is 0, the float division gives NaN.
        List<SectorBean> sectorBeans = new ArrayList<>();
        // 自身大小
        sectorBeans.add(new SectorBean(
                Utils.getString(R.string.slimming_app_detail_app_size),
                ScanFileUtils.byte2FitMemorySize(getAppSize() - appData.getCacheSize(), 2),
                ((getAppSize() - appData.getCacheSize()) / (float) getAppSize())*100,
                R.color.arc_data));

        // 可清理大小 ： app 缓存
        sectorBeans.add(new SectorBean(
                Utils.getString(R.string.slimming_app_detail_cleanable_size_clear),
                ScanFileUtils.byte2FitMemorySize(appData.getCacheSize(), 2),
                (appData.getCacheSize() /(float) getAppSize())*100,
                R.color.arc_cache));

        return sectorBeans;
    }

    /**
     * App 大小
     */
    public long getAppSize(){
        // Only on API 26 and above does the app's own size count. Below that, only data and cache
        // are added.
        if(SDK.check26()){
            return data.getValue().getAppSize() +
                    data.getValue().getDataSize() +
                    data.getValue().getCacheSize();
        }else {
            return data.getValue().getDataSize() +
                    data.getValue().getCacheSize();
        }
    }
}
