package cn.i4.mobile.commonsdk.app.data.bean

/**
 * 后台接口统一返回 ResultDataList 泛型类
 * 包含 code :状态码信息
 *     data  为开发需要接收返回数据实体类
 */
data class ResultDataList<T>(val code: Int, val data: ListBean<T>){
    /**
     * True when the page list is null or has no items.
     */
    fun isEmpty() = data.isEmpty()
}
