package cn.i4.mobile.commonsdk.app.data.bean

/**
 * 多页列表数据状态封装
 *  @property total 总数据数量
 *  @property list 分页行数据
 */
data class ListBean<T>(
    val total: Int,
    val list: T
){
    /**
     * list must be null or a List; any other type throws ClassCastException.
     */
    fun isEmpty() = list == null || (list as List<*>).isEmpty()
}
