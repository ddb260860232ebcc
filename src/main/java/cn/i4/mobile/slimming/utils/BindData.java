/*
 * Helpers for a list of recycle paths: one tests whether a path is in the list, and the others
 * post a non-empty list to the LiveDataBus channel named by the title.
 */
package cn.i4.mobile.slimming.utils;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;

import java.util.List;

public class BindData {

    /**
     * Linear scan that stops at the first match, so an empty list gives false; remotePath must be
     * non-null because equals is called on it.
     */
    public static boolean checkSameRecycleData(List<String> recyclePath, String remotePath) {
        for (String path : recyclePath) {
            if (remotePath.equals(path)) {
                return true;
            }
        }
        return false;
    }

    public static void sendDeleteNotifyData(String title, List<String> recyclePath) {
        if (recyclePath.size() > 0) {
            LiveDataBus.get().addObserverLifecycle(true).with(title).setValue(recyclePath);
        }
    }


    public static <T> T sendDeleteRecycleNotifyData(String title,List<T> recyclePath){
        if (recyclePath.size()>0){
            LiveDataBus.get().addObserverLifecycle(true).with(title).setValue(recyclePath);
        }
        return (T) recyclePath;
    }
}
