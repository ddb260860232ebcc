package cn.i4.mobile.commonsdk.app.data.bean

/**
 * 多页列表数据状态封装
 *  @property isSuccess 请求结果是否成功
 *  @property errMessage 请求的错误信息
 *  @property isRefresh 是否是刷新
 *  @property isEmpty 列表数据是否为空，用于区分是不是空页面
 *  @property hasMore 列表是否还有更多数据
 *  @property isFirstEmpty 是否加载第一页数据为空，用于状态页面的显示
 *  @property listData 分页数据
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
