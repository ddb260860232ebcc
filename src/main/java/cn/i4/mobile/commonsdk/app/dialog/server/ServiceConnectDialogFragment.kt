/*
 * Shows a centered, full-width dialog that reports one device connection stage, chosen by an
 * integer deviceState, with an animated GIF and a hint line. Callers use show(manager,
 * deviceState). It dismisses any visible instance under the same class-name tag, then shows this
 * one and stores the state. In states 0, 2 and 3 a two-second RxJava timer closes the dialog. The
 * dismiss and destroy callbacks share that timer handle and both dispose it, so the delayed close
 * cannot act on a dialog that is gone.
 */
package cn.i4.mobile.commonsdk.app.dialog.server

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.databinding.DialogServerConnectBinding
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class ServiceConnectDialogFragment : DialogFragment() {
    lateinit var binding: DialogServerConnectBinding
    /**
     * Index into the hint string array and value passed to the layout binding; show() sets it and
     * onCreateView reads it, so it must be set before the view is created.
     */
    var deviceState = 0
    /**
     * Pending auto-close timer; it is null until connectSuccessLog runs and is disposed in
     * onDismiss and onDestroy.
     */
    var timeDisposable: Disposable? = null

    // 两秒后自动关闭弹窗
    @Point(pid = 41500.0, value = "连接PC端成功")
    fun connectSuccessLog() {
        timeDisposable = Observable.timer(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The timer fires two seconds later, so the dialog may already be closed or
                    // the fragment hidden; both are checked before dismissing.
                    val dialog = dialog
                    if (dialog != null && dialog.isShowing && isVisible) {
                        dialog.dismiss()
                    }
                }, { e ->
                    Logger.d("service connect dialog >>> $e")
                })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding = DataBindingUtil.inflate(LayoutInflater.from(inflater.context), R.layout.dialog_server_connect, container, false)
        // The layout bindings get the state first; initView below reads the same field for the
        // hint text.
        binding.deviceState = deviceState

        initView()
        addEventListener()
        initDialogStyle()

        val context = inflater.context
        Glide.with(context)
                .asGif()
                .load(R.drawable.public_gif_device_connect)
                .into(binding.serverConnectLoad)

        return binding.root
    }

    private fun initView() {
        val hintArray = Utils.getStringArray(R.array.public_device_connect_state)
        // A state past the end of the array leaves the hint text as the layout defines it; for
        // example, state 4 with four hints sets nothing.
        if (deviceState < hintArray.size) {
            binding.serverConnectHint.setText(hintArray[deviceState])
        }
    }

    private fun addEventListener() {
        binding.serverConnectDismiss.setOnClickListener { dismiss() }
        binding.serverConnectBack.clickNoRepeat {
            // Back closes the dialog only in states 0 and 3; in any other state the tap does
            // nothing.
            if(deviceState == 0 || deviceState == 3) {
                dismiss()
            }
        }
    }

    private fun initDialogStyle() {
        val window = dialog?.window
        if(window != null) {
            window.decorView.setPadding(0, 0, 0, 0)

            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.windowAnimations = R.style.public_DialogFragment_Common_Style
            // The attributes object is assigned back so the changed gravity, size and animation
            // take effect.
            window.attributes = attributes

            window.setBackgroundDrawableResource(R.color.public_color_transparent)
        }
    }

    fun show(manager: FragmentManager, deviceState: Int): ServiceConnectDialogFragment {
        val existFragment = manager.findFragmentByTag(this::class.java.name)
        if(existFragment != null && existFragment.isVisible) {
            (existFragment as ServiceConnectDialogFragment).dismiss()
        }
        // show() commits a transaction that runs later, so the deviceState assigned on the next
        // line is already in place when onCreateView reads it.
        this.show(manager, this::class.java.name)
        this.deviceState = deviceState

        // States 2, 0 and 3 close themselves after two seconds; other states stay open until the
        // user closes them.
        if(deviceState == 2 || deviceState == 0 || deviceState == 3) {
            connectSuccessLog()
        }

        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RxUtils.disConnect(timeDisposable)
        // Removes the fragment without a state-saved check, so dismissing by touch or by the timer
        // does not fail after state was saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxUtils.disConnect(timeDisposable)
    }
}
