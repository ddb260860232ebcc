/*
 * Lets the user tick installed apps to add to the ignore list and jump through the list by letter.
 * The view model loads the apps at start. Row clicks toggle an app's isSelect and recompute the
 * selected flag. addIgnore saves the ticked apps through the view model. Both the back key and the
 * back button pass mViewModel.addIgnoreData to ActivityStart.finishForResult, and
 * ProcessIgnoreActivity reads that result as a list of strings.
 */
package cn.i4.mobile.slimming.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.view.LetterView
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.ActivityProcessAddIgnoreBinding
import cn.i4.mobile.slimming.ui.adapter.ProcessAddBindingAdapter
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener
import cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ProcessAddIgnoreActivity : BaseActivity<ProcessIgnoreViewModel, ActivityProcessAddIgnoreBinding>(), OnPositionListener {

    override fun layoutId(): Int {
        return R.layout.activity_process_add_ignore
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.ignoreData = mViewModel
        // The adapter reports row clicks to this activity's onPositionClick.
        mDatabind.ignoreAdapter = ProcessAddBindingAdapter(this).setOnPositionListener(this)
        mDatabind.proxyClick = ProcessIgnoreProxyClick()
        mViewModel.inquireAllInstallAppList()
    }

    override fun onPositionClick(position: Int) {
        // Flips the tapped row in place; the !! throws if the list value is still null.
        mViewModel.processInfoData.value!![position].isSelect = !(mViewModel.processInfoData.value!![position].isSelect)
        // After each toggle, the selected flag is recomputed by isSelectedAdd rather than flipped.
        mViewModel.selected.value = mViewModel.isSelectedAdd()
    }

    override fun onBackKeyDown() {
        ActivityStart.finishForResult(this, mViewModel.addIgnoreData)
    }

    inner class ProcessIgnoreProxyClick {

        /**
         * Holds the pending hide timer from the last letter click, so a new click can cancel it.
         */
        var disposable: Disposable? = null

        val back = View.OnClickListener {
            ActivityStart.finishForResult(this@ProcessAddIgnoreActivity, mViewModel.addIgnoreData)
        }

        fun addIgnore() {
            mViewModel.addSelectedInstallAppSaveData()
        }

        var characterClickListener = object : LetterView.CharacterClickListener {
            override fun clickCharacter(character: String) {
                val index: Int = mViewModel.getScrollIndex(character)
                // An index of -1 means no row matches the letter, so the list stays put but the
                // letter is still shown; otherwise that row is scrolled to the top with no offset.
                if (index != -1) (mDatabind.rvProcess.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index,0)
                mDatabind.processIgnoreInstallShow.text = character
                mDatabind.processIgnoreInstallShow.visibility = View.VISIBLE
                // The visibility test is always true right after the line above, so any earlier
                // timer is cancelled; with clicks at 0 s and 0.6 s, the hint hides at 1.6 s.
                if (mDatabind.processIgnoreInstallShow.visibility == View.VISIBLE && disposable != null) RxUtils.disConnect(
                    disposable
                )
                // Hide the letter hint one second after the last click
                disposable =
                    Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Long> {
                            @Throws(Exception::class)
                            override fun accept(aLong: Long) {
                                mDatabind.processIgnoreInstallShow.visibility = View.GONE
                            }
                        })
            }
        }

    }
}
