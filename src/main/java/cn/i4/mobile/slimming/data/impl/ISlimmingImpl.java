/*
 * Supplies the SlimmingLoadItem entries that fill the slimming adapter.
 */
package cn.i4.mobile.slimming.data.impl;

import cn.i4.mobile.slimming.data.bind.SlimmingLoadItem;

import java.util.List;

public interface ISlimmingImpl {

    /**
     * 获取SlimmingAdapter 数据
     */
    List<SlimmingLoadItem> getSlimmingAdapterData();

}
