/*
 * Data-binding adapters that hand the refresh and load-more listeners bound in XML straight to a
 * SmartRefreshLayout, one attribute per listener, through the layout's own setters with no extra
 * handling.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新监听
 */
public class SmartRefreshLayoutBindingAdapter {

    @BindingAdapter("onRefreshListener")
    public static void OnRefreshListeners(SmartRefreshLayout smartRefreshLayout, OnRefreshListener onRefreshListener) {
        smartRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    @BindingAdapter("onLoadMoreListener")
    public static void OnLoadMoreListeners(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener onLoadMoreListener) {
        smartRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }
}
