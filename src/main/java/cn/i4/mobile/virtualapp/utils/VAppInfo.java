/*
 * Keeps a list of package names with their last timestamps in Hawk under one key. save updates an
 * existing entry's time or appends a new entry, getAllData reads the list back, and del removes a
 * package's entries. Each write stores the whole list again.
 */
package cn.i4.mobile.virtualapp.utils;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.virtualapp.home.models.VAppSaveTime;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VAppInfo {

    public static void save(String packageName){

        ArrayList<VAppSaveTime> timeArray = Hawk.get("key_save_v_app_time");
        // The lookup runs before the null check; isContains returns -1 for a null list, and that
        // case then takes the new-list branch.
        int position = isContains(timeArray, packageName);

        if (timeArray!=null){
            if (position!=-1){
                Logger.d("packageName >>"+packageName+", "+
                    "timeArray >> "+timeArray.toString());
                timeArray.get(position).setTime(System.currentTimeMillis());
            }else {
                timeArray.add(new VAppSaveTime(packageName, System.currentTimeMillis()));
            }
        }else {

            timeArray = new ArrayList<>();
            timeArray.add(new VAppSaveTime(packageName, System.currentTimeMillis()));
        }
        Logger.d("timeArray >>>>"+timeArray.size());
        Hawk.put("key_save_v_app_time", timeArray);
    }

    public static List<VAppSaveTime> getAllData(){
        ArrayList<VAppSaveTime> timeArray = Hawk.get("key_save_v_app_time");
        if (timeArray==null){
            return new ArrayList<>();
        }
        return timeArray;
    }

    /**
     * Returns the index of the first entry whose package name equals packageName. Returns -1 for a
     * null list, a null or empty packageName, or no match. The scan also stops with -1 at the
     * first entry whose own package name is null or empty, so later entries go unchecked.
     */
    public static int isContains(ArrayList<VAppSaveTime> itemArrayList, String packageName){
        if (itemArrayList!=null){
            if (packageName!=null && !"".equals(packageName)){
                for (int i = 0; i <itemArrayList.size() ; i++) {

                    VAppSaveTime item = itemArrayList.get(i);
                    if (item.getPackageName()!=null && !"".equals(item.getPackageName())){
                        if (itemArrayList.get(i).getPackageName().equals(packageName)){
                            return i;
                        }
                    }else {
                        return -1;
                    }
                }
            }
        }

        return -1;
    }

    public static void del(String packageName){
        List<VAppSaveTime> saveTimes = getAllData();
        Iterator<VAppSaveTime> it = saveTimes.iterator();
        while (it.hasNext()){
            String savedPackageName = it.next().getPackageName();
            if ( savedPackageName.equals(packageName) ){
                it.remove();
            }
        }
        Hawk.put("key_save_v_app_time", saveTimes);
    }

}
