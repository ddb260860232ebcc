package cn.i4.mobile.commonsdk.app.original.data.repository.impl;

import androidx.lifecycle.MutableLiveData;

import cn.i4.mobile.commonsdk.app.original.data.bean.DateBean;

public interface IMainData {

  /**
   * Implementations deliver the result by posting into res instead of returning it, so callers
   * observe the LiveData.
   */
  void loadData(MutableLiveData<DateBean> res);

}
