/*
 * Helpers that test a name against a list and post non-empty lists to LiveDataBus under a
 * caller-given key.
 */
package cn.i4.slimming.utils;

import cn.i4.basics.lifycycle.bus.LiveDataBus;

import java.util.List;

/**
 * 更新ui使用
 */
public class BindData {


    /**
     * 查看当前的是否已经存在更新的
     */
    public static boolean checkSameRecycleData(List<String> clearSelectFileNameList, String s) {
        // A linear scan with equals, so s must not be null; an empty list returns false.
        for (String clearSelectFileName : clearSelectFileNameList) {
            if (s.equals(clearSelectFileName)) {
                return true;
            }
        }
        return false;
    }


    public static void sendDeleteNotifyData(String KEY_LIVE_FILTRATE_RESULT, List<String> clearSelectFileNameList) {
        // Empty lists are never posted, so observers only receive non-empty lists.
        if (clearSelectFileNameList.size() > 0) {
            LiveDataBus.get()
                    .addObserverLifecycle(true)
                    .with(KEY_LIVE_FILTRATE_RESULT)
                    .setValue(clearSelectFileNameList);
        }
    }

    public static <T> T sendDeleteRecycleNotifyData(String KEY_LIVE_FILTRATE_RESULT, List<T> clearSelectFileNameList) {
        if (clearSelectFileNameList.size() > 0) {
            LiveDataBus.get()
                    .addObserverLifecycle(true)
                    .with(KEY_LIVE_FILTRATE_RESULT)
                    .setValue(clearSelectFileNameList);
        }
        // Returns the same list object, cast unchecked to T, whether or not it was posted.
        return (T) clearSelectFileNameList;
    }
}
