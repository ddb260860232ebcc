/*
 * Shows permission groups in a RecyclerView and lets the user request any group whose flag allows
 * it by tapping the row. The view model fills adapterDatas with Permission items. The observer and
 * onActivityResult both recompute each item's allowPermissions flag from checkSelfPermission over
 * its members, changing the items in place. A tap on an item whose flag is false requests all of
 * its members at once through getPermission, and the callback's result is written back onto that
 * item.
 */
package cn.i4.mobile.my.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.ui.decoration.CommonSpaceItemDecoration
import cn.i4.mobile.commonsdk.app.original.utils.permission.Permission
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.original.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.original.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyPermissionSettingActivityBinding
import cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter
import cn.i4.mobile.my.viewmodel.PermissionSettingViewModel

class PermissionSettingActivity : BaseActivity<PermissionSettingViewModel, MyPermissionSettingActivityBinding>() {
    override fun layoutId(): Int {
        return R.layout.my_permission_setting_activity
    }

    @Point(value = "点击进入权限设置页面", pid = 46005.0)
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The adapter is kept in a field because initEvent attaches its click listener through a
        // null-safe call, which only takes effect if initView has already set the field.
        permissionSettingAdapter = PermissionSettingAdapter()
        mDatabind.adapter = permissionSettingAdapter
        val recyclerView = findViewById<RecyclerView>(R.id.my_permission_rv)
        recyclerView.addItemDecoration(CommonSpaceItemDecoration(10f, 5f, true))
    }

    override fun initData() {
        mViewModel.getPermissionData()
    }

    override fun createObserver() {
        // checkSelfPermission is true for a permission not yet granted, so allowPermissions is
        // true only when no member is missing. If any member is missing, it is false.
        // If member is null, the elvis gives false, so the flag is true.
        mViewModel.adapterDatas.observe(this, {
            it?.forEach { permission ->
                permission.allowPermissions = !(permission.member?.any {
                    return@any PermissionI4.get().checkSelfPermission(this@PermissionSettingActivity, it)
                } ?: false)
            }
        })
    }

    private var permissionSettingAdapter: PermissionSettingAdapter? = null

    override fun initEvent() {
        // Items with allowPermissions true, or with a null member list, are skipped. Otherwise
        // every member is requested together as one vararg.
        permissionSettingAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Permission? ?: return@setOnItemClickListener
            if (item.allowPermissions) {
                return@setOnItemClickListener
            }
            val permission = item.member?.toTypedArray() ?: return@setOnItemClickListener
            // The request is set up with its dialog turned off and FREE_BACK priority before the
            // permissions are added.
            getPermission().apply {
                setDialogShow(false)
                setPriorityState(PermissionI4.PriorityState.FREE_BACK)
            }.addPermissionRequests(
                this,
                permission = permission
            ) {
                Logger.d("rxPermission >>>>> $it")
                // The boolean delivered by the request callback is stored directly on the tapped
                // item.
                item.allowPermissions = it
            }
        }
    }

    /**
     * Reruns the observer's flag calculation on the current list after another activity returns,
     * so grants changed meanwhile are picked up. It does nothing if adapterDatas has no value yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mViewModel.adapterDatas.value?.forEach { permission ->
            permission.allowPermissions = !(permission.member?.any {
                return@any PermissionI4.get().checkSelfPermission(this@PermissionSettingActivity, it)
            } ?: false)
        }
    }
}
