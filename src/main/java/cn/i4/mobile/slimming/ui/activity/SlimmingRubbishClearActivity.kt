/*
 * Shows scanned rubbish in a grouped RecyclerView, lets the user select and clear entries, and
 * keeps the UI in step with RubbishClearViewModel, which holds all selection and clearing state.
 * Rubbish lists arrive over LiveDataBus and go to the ViewModel for restructuring. Group, child,
 * select-all and clear clicks are forwarded to ViewModel methods. Observers of the clear status
 * and cleared size restyle the toolbar and move the circular progress. Leaving the page may post
 * transformed data back over LiveDataBus before finishing.
 */
package cn.i4.mobile.slimming.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.setToolBarBackColor
import cn.i4.mobile.commonsdk.app.ext.setToolBarBackgroundColor
import cn.i4.mobile.commonsdk.app.ext.setToolBarEndColor
import cn.i4.mobile.commonsdk.app.ext.setToolBarEndVisibility
import cn.i4.mobile.commonsdk.app.ext.setToolBarTitleColor
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.RubbishData
import cn.i4.mobile.slimming.databinding.ActivitySlimmingRubbishClearBinding
import cn.i4.mobile.slimming.ui.adapter.SlimmingRubbishBindingAdapter
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import cn.i4.mobile.slimming.vm.RubbishClearViewModel
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.node.BaseNode

class SlimmingRubbishClearActivity : BaseActivity<RubbishClearViewModel, ActivitySlimmingRubbishClearBinding>(),
    NodeAdapterProxyClick {
    override fun layoutId() = R.layout.activity_slimming_rubbish_clear

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The layout reads list and progress state straight from the ViewModel through this
        // binding variable.
        mDatabind.rubbishData = mViewModel
        mDatabind.rvRubbish.layoutManager = LinearLayoutManager(this)
        mDatabind.rubbishAdapter = SlimmingRubbishBindingAdapter(this)
        // An inner class, so its listeners can reach mViewModel and onBackKeyDown of this
        // activity.
        mDatabind.proxyClick = SlimmingRubbishProxyClick()
        //初始化Toolbar
        initToolbarView()
    }

    override fun createObserver() {

        //清理状态
        mViewModel.clearStatus.observe(this, Observer { status ->
            LogUtils.d("status >>> $status")
            val toolbarView = findViewById<View>(R.id.slimming_include_rubbish_title)
            // Statuses 2 and 3 give the green toolbar; every other value, including 0, restores
            // the initial blue.
            when (status) {
                //状态为2、3时 改变Toolbar 背景颜色
                2, 3 -> {
                    setToolBarBackgroundColor(toolbarView, R.color.public_color_09C988)
                }
                else -> {
                    setToolBarBackgroundColor(toolbarView, R.color.public_color_4B6FFF)
                }
            }

            //非初始状态时展示右侧按钮
            setToolBarEndVisibility(toolbarView, status != 0)
        })

        //已清理大小
        mViewModel.alreadyClearSize.observe(this, Observer { size ->
            if (size > 0) {

                // The last two characters are treated as the unit: if this returned "12.50MB", the
                // ring would get "12.50" as value and "MB" as unit. Sizes of 0 or less skip the
                // update, so the ring keeps its last value.
                val rubbishSize = ScanFileUtils.byte2FitMemorySize(size, 2)
                mDatabind.circleProgress.setProgress(
                    mViewModel.progress.toInt(),
                    rubbishSize.substring(0, rubbishSize.length - 2),
                    rubbishSize.substring(rubbishSize.length - 2)
                )

            }

        })

        /**
         * 通过LiveDataBus 接收发送过来的垃圾数据，
         * 并交由ViewModel 转换成目前需要的结构
         */
        LiveDataBus.get().addObserverLifecycle(true)
            .with("slimming_clear_post_data", List::class.java)
            .observe(this, Observer { list ->
                mViewModel.dispatchRubbishData(list as MutableList<RubbishData>)
            })
    }



    /**
     * 初始化标题
     */
    private fun initToolbarView() {
        val toolbarView = findViewById<View>(R.id.slimming_include_rubbish_title)

        //添加颜色
        setToolBarBackColor(toolbarView, R.color.public_white)
        setToolBarBackgroundColor(toolbarView, R.color.public_color_4B6FFF)
        setToolBarTitleColor(toolbarView, R.color.public_white)
        setToolBarEndColor(toolbarView, R.color.public_white)
    }

    /**
     *  需要更新时通过LiveDataBus 回传数据，然后关闭页面
     */
    override fun onBackKeyDown() {
        // The non-null assertion throws if isUpdate has not been given a value before the user
        // leaves.
        val update = mViewModel.isUpdate.value!!

        //需要通知更新
        if (update) {
            // Posting only when an update is flagged means no stale result is sent if nothing
            // changed.
            LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_rubbish_finish_result").value = mViewModel.transformRubbishData()
        }

        // The page closes whether or not a result was posted.
        finish()
    }

    //当分组被选中时
    override fun nodeCheckClick1(entity: BaseNode) {
        // Group checkbox toggles go to the ViewModel, which owns the selection state.
        mViewModel.dispatchSelectedGroup(entity)

    }

    //当子项被选中时
    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        // Both nodes are passed on, so the ViewModel can handle the child together with its group.
        mViewModel.dispatchSelectedChild(entity1,entity2)
    }



    /************Click Action**************/
    inner class SlimmingRubbishProxyClick {
        //返回点击事件
        val back = View.OnClickListener {
            // The toolbar back button goes through the same path as the back key, so the result is
            // posted either way.
            onBackKeyDown()
        }

        //全选点击
        val endClick = View.OnClickListener {
            // Bound to the toolbar end button, which is hidden while the clear status is 0.
            mViewModel.dispatchAllSelect()
        }

        //清理点击
        val clear = View.OnClickListener {
            mViewModel.clearSelectDataOrUpdateView()
        }
    }
}
