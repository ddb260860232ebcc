package cn.i4.mobile.commonsdk.app.ui.adapter.click

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 落地页Node布局Adapter点击回调事件
 */
interface NodeAdapterProxyClick {

    /**
     * 接收者 一级菜单Item全选事件回调
     */
    fun nodeCheckClick1(entity:BaseNode)

    /**
     * 接收者 单一Item选择事件回调
     */
    fun nodeCheckClick2(entity1:BaseNode, entity2:BaseNode)

}
