package cn.i4.slimming.data.room.dao;

import android.content.Context;

import cn.i4.slimming.data.room.database.RecycleDataBase;

/**
 * <pre>
 *     desc:  提供注入 dao 的工具类
 * </pre>
 */
public class Injection {

  /**
   * Callers get the wrapper, so writes come back as Boolean or id results rather than raw row
   * counts.
   */
  public static RecycleDaoImpl provideUserDataSource(Context context) {
    RecycleDataBase database = RecycleDataBase.getInstance(context);
    //使用 dao 的实现类
    return new RecycleDataSource(database.recycleDao());
  }
}
