/*
 * Declares one call returning the category items of the slimming scan screen.
 */
package cn.i4.slimming.data.impl;

import cn.i4.slimming.data.bind.SlimmingLoadItem;

import java.util.List;

public interface ISlimmingImpl {

    /**
     * 获取瘦身功能扫描活动界面的 类别列表数据
     */
    List<SlimmingLoadItem> getSlimmingAdapterData();

}
