/*
 * Builds the tabbed ringtone home screen and its mini player bar. In initView it sets up two extra
 * page bindings, one for the topic list and one for the classification grid. initData and the
 * type-data observer then fill the view model's importBinding list with one RingtoneBinding per
 * pager tab: hottest, latest and topic at indices 0–2, one tab per fetched category from index 3,
 * and the classification page last. Event-bus messages carry a tab index that is used directly as
 * a position in importBinding, so tab indices must always match list positions. Player-service
 * observers update the bar, and allState recolors its controls.
 */
package cn.i4.mobile.ring.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.ext.showError
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.original.utils.ui.ViewTouch
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsHeader
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.paging.RingtoneBinding
import cn.i4.mobile.ring.databinding.RingFragmentHomeBinding
import cn.i4.mobile.ring.databinding.RingIncludeTabClassificationBinding
import cn.i4.mobile.ring.databinding.RingIncludeTabRingBinding
import cn.i4.mobile.ring.state.RingViewModel
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity
import cn.i4.mobile.ring.ui.adapter.RingtoneTopicShowAdapter
import cn.i4.mobile.ring.ui.adapter.RingtoneTypeShowAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.jetpackmvvm.ext.util.getBindingView
import me.hgj.jetpackmvvm.util.ActivityMessenger

class RingFragment : BaseFragment<RingViewModel, RingFragmentHomeBinding>() {
    /**
     * Wraps the topic refresh layout so it can show loading, empty, error or success; its retry
     * callback reloads the topics.
     */
    private lateinit var topicLoadSir: LoadService<Any>
    private lateinit var ringTopicBinding: RingIncludeTabRingBinding
    /**
     * Set only inside the context check in initView, so reading it when the context was null would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var ringClassificationBinding: RingIncludeTabClassificationBinding

    override fun layoutId(): Int = R.layout.ring_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mDatabind.click = ProxyClick()
        // Running in the ProxyClick scope lets the adapters reach its listener fields directly.
        mDatabind.click?.apply {
            mDatabind.topicAdapter = RingtoneTopicShowAdapter().setOnItemClickListener(onTopicItemClick)
            mDatabind.classificationAdapter = RingtoneTypeShowAdapter().setOnItemClickListener(onTypeItemClick)
        }
        mDatabind.ringData = mViewModel
        mDatabind.click?.let { proxyClick ->
            context?.let { ctx ->
                ringTopicBinding = cn.i4.mobile.ring.R.layout.ring_include_tab_ring.getBindingView(ctx)
                ringTopicBinding.apply {
                    topicAdapter = RingtoneTopicShowAdapter().setOnItemClickListener(proxyClick.onTopicItemClick)
                    click = proxyClick
                    topicData = mViewModel
                    ringRefreshTopic.setRefreshHeader(I4ClassicsHeader(ctx))
                    // Links the latest list to its back-to-top button, which scrollToTop later
                    // hides again.
                    ViewTouch.moveTopOnEvent(ringRvLatest, ringTopLatest)
                }
                ringClassificationBinding = cn.i4.mobile.ring.R.layout.ring_include_tab_classification.getBindingView(ctx)
                ringClassificationBinding.apply {
                    classificationAdapter = RingtoneTypeShowAdapter().setOnItemClickListener(proxyClick.onTypeItemClick)
                    classificationData = mViewModel
                }
            }
        }
        // On retry the loading state is shown first, and notifyTopicRingtoneUi fetches again only
        // if the topic list is still empty.
        topicLoadSir = loadServiceInit(ringTopicBinding.ringRefreshTopic) {
            topicLoadSir.showLoading()
            notifyTopicRingtoneUi()
        }
    }

    override fun lazyLoadData() {
        // Loads the first tab (hottest) lazily; the safe calls skip this when importBinding has
        // not been filled yet.
        mViewModel.importBinding.value?.get(0)?.scrollNotifyData()
    }

    override fun initData() {
        mViewModel.getTypeRingtoneData()
        mViewModel.importBinding.value?.apply {
            activity?.let {
                // These indices must equal list positions because the bus observers look up
                // importBinding by the index they receive.
                add(RingtoneBinding(0, getString(R.string.ring_tab_hottest),it))
                add(RingtoneBinding(1, getString(R.string.ring_tab_latest),it))
                // Unlike the first two tabs, the topic tab passes the prebuilt topic page view as
                // its content.
                add(RingtoneBinding(2, getString(R.string.ring_tab_ring), it, 0, ringTopicBinding.root))
            }
            // Assigning the same list back makes LiveData emit, since adding to it in place
            // notifies no observer.
            mViewModel.importBinding.value = mViewModel.importBinding.value
        }
    }

    override fun createObserver() {
        mViewModel.ringtoneTopicInfo.observe(this, Observer {
            // The empty state is shown for zero topics, but the adapter still gets the list either
            // way.
            if (it.size > 0) {
                topicLoadSir.showSuccess()
            } else {
                topicLoadSir.showEmpty()
            }
            ringTopicBinding.topicAdapter?.setList(it)
        })
        addEventLiveData("ring_bus_template_click", this, Observer<Int> {
            // allState is left unchanged only when the same list and the same clicked position are
            // playing again. For example, replaying item 4 of tab 1 right after it keeps the
            // state, while item 5, or any item in tab 0, sets it to true.
            if (mViewModel.playerListWhat.get() == it) {
                if (mViewModel.previousMusicIndex != mViewModel.importBinding.value!![it].clickPosition) {
                    mViewModel.allState.value = true
                }
            } else {
                mViewModel.allState.value = true
            }
            mViewModel.dispatchPlayMusic(it, mViewModel.importBinding.value!![it].clickPosition)
        })
        addEventLiveData("ring_bus_template_setting", this, Observer<Int> {
            mViewModel.importBinding.value!![it].apply {
                // Opens the settings dialog for the item at this tab's last clicked position.
                RingDialogFragment().show(parentFragmentManager, ringtoneBindingInfo[clickPosition])
            }
        })
        addEventLiveData("ring_bus_template_notify", this, Observer<Int> {
            // Hands the tab's page number and item list to the view model so it can load more for
            // that tab.
            mViewModel.importBinding.value?.get(it)?.let { binding ->
                mViewModel.bindRefreshLayoutEvent(binding.pagerNum, it, binding.ringtoneBindingInfo)
            }
        })
        // Tab 2 holds the topic list; the last tab is the static classification page
        addEventLiveData("ring_bus_template_scroll", this, Observer<Int> {
            when (it) {
                2 -> {
                    notifyTopicRingtoneUi()
                }
                // The empty branch leaves the classification page alone because it loads nothing.
                // With 5 categories the list holds 3 + 5 + 1 = 9 tabs, so index 8 lands here.
                mViewModel.importBinding.value!!.size - 1 -> {
                }
                else -> {
                    mViewModel.importBinding.value?.get(it)?.scrollNotifyData()
                }
            }
        })
        mViewModel.ringtoneTypeInfo.observe(this, Observer {
            context?.let { ctx ->
                mViewModel.importBinding.value?.apply {
                    for ((index, ringType) in it.withIndex()) {
                        // Category tabs are numbered from 3 so they follow the three fixed tabs.
                        add(
                            RingtoneBinding(
                                index + 3,
                                ringType.name,
                                ctx,
                                typeId = ringType.id
                            )
                        )
                    }
                    // The classification tab takes the current size as its index, which makes it
                    // last. With 5 categories the size is 8, so it gets index 8.
                    add(
                        RingtoneBinding(
                            size,
                            getString(R.string.ring_tab_classification),
                            ctx,
                            0,
                            ringClassificationBinding.root
                        )
                    )
                }
            }
            // Re-emits the list so the pager sees the new tabs, then starts loading the first tab.
            mViewModel.importBinding.value = mViewModel.importBinding.value
            mViewModel.importBinding.value?.get(0)?.scrollNotifyData()
        })
        mViewModel.apply {
            playerService.currentPlayerIndex.observe(this@RingFragment, Observer {
                // This bounds check keeps a player index past the end of the current list from
                // throwing.
                if (getMusicTypeData(playerListWhat.get()!!).size > playerService.getCurrentPlayerIndex()) {
                    playerRingtoneItem.set(getMusicTypeData(playerListWhat.get()!!)[playerService.getCurrentPlayerIndex()])
                }
                allState.value=true
                mDatabind.ringIncludePlay.ringPlayIcon.setImageResource(getAlbumIndex())
            })
            playerService.currentPlayerProgress.observe(this@RingFragment) {
                // Writes the player's progress straight into the bar's progress bar on each
                // emission.
                requireView().findViewById<ProgressBar>(R.id.ring_play_progress).progress = it
            }
            playerService.nextPlayerNotify.observe(this@RingFragment) {
                // When the network is unavailable, the next track is not played. Playback is
                // marked stopped, the last played item gets isPlayer = 1, and the observer returns
                // before dispatching.
                if (!isNetwork(this@RingFragment)) {
                    mViewModel.playerStatus.set(false)
                    getMusicTypeData(playerListWhat.get()!!)[previousMusicIndex].player = 1
                    return@observe
                }
                dispatchPlayMusic(playerListWhat.get()!!, it)
            }
            allState.observe(this@RingFragment) {
                // true selects C8CCDB for every control and the album1 image, and false selects
                // DFE4F1 and the default image. The start button also switches between its resume
                // and stop drawables according to playerStatus.
                SvgUtils.changeSvgColor(requireView().findViewById<AppCompatImageButton>(R.id.ring_play_on),
                    R.drawable.ring_svg_play_on, if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)
                SvgUtils.changeSvgColor(requireView().findViewById<AppCompatImageButton>(R.id.ring_play_start),
                    if (playerStatus.get()!!) R.drawable.public_svg_ring_player_resume else R.drawable.public_svg_ring_play_stop, if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)
                SvgUtils.changeSvgColor(requireView().findViewById<AppCompatImageButton>(R.id.ring_play_next),
                    R.drawable.ring_svg_play_next, if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)
                SvgUtils.changeSvgColor(requireView().findViewById<AppCompatImageButton>(R.id.ring_play_mode),
                    R.drawable.ring_svg_play_mode, if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)
                mDatabind.ringIncludePlay.ringPlayIcon.setImageResource( if (it) R.mipmap.ring_ic_play_album1 else R.mipmap.ring_ic_play_album_default)
            }
            // Called only after every player observer above has been registered.
            playerService.monitorPlayer(100)
        }
    }

    private fun notifyTopicRingtoneUi() {
        // Fetches only when nothing is cached. A failed fetch shows the error state, while a
        // successful one is handled by the ringtoneTopicInfo observer.
        if (mViewModel.ringtoneTopicInfo.value!!.size == 0) {
            mViewModel.getTopicRingtoneData {
                if (!it) topicLoadSir.showError()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the fragment pauses audio, clears the playing flag and stops the adapters'
        // Lottie animations, so no playback continues in the background.
        mViewModel.playerStatus.set(false)
        mViewModel.playerService.pauseAudio()
        mViewModel.stopAdapterLottieAnim()
    }
    inner class ProxyClick {
        /**
         * Pull-to-refresh always refetches the topics and ends the refresh with the success flag
         * from the callback.
         */
        var onTopicRefreshHeader = OnRefreshListener {
            mViewModel.getTopicRingtoneData { success: Boolean ->
                it.finishRefresh(success)
            }
        }
        var onTopicItemClick = OnTransferPosListener { _, i ->
            context?.let {
                // The clicked topic object is passed to the topic screen under the key "topic".
                ActivityMessenger.startActivity(this@RingFragment, RingtoneTopicActivity::class, Pair("topic", mViewModel.ringtoneTopicInfo.value!![i]))
            }
        }
        var onTypeItemClick = OnTransferPosListener { _, i ->
            mDatabind.viewPager.currentItem = i + 3
        }

        fun scrollToTop() {
            ringTopicBinding.ringRvLatest.scrollToPosition(0)
            // The back-to-top button is hidden once the list is back at its start.
            ringTopicBinding.ringTopLatest.visibility = View.INVISIBLE
        }

        @CheckNet
        fun playerNext() {
            mViewModel.playerService.playNext()
            // After the service steps to the next track, its new index is dispatched against the
            // current list so the view model plays that item.
            mViewModel.dispatchPlayMusic(mViewModel.playerListWhat.get()!!, mViewModel.playerService.getCurrentPlayerIndex())
        }

        @CheckNet
        fun playerPrevious() {
            mViewModel.playerService.playPrevious()
            mViewModel.dispatchPlayMusic(mViewModel.playerListWhat.get()!!, mViewModel.playerService.getCurrentPlayerIndex())
        }

        @CheckNet
        fun playerPauseOrStart() {
            // -1 means nothing has been played yet, so there is nothing to pause or resume.
            if (mViewModel.previousMusicIndex == -1) return
            mViewModel.dispatchPlayMusic(mViewModel.playerListWhat.get()!!, mViewModel.playerService.getCurrentPlayerIndex())
        }

        fun playerMode() {
            // The dialog opens only when a ringtone is currently set in the player.
            mViewModel.playerRingtoneItem.get()?.let {
                RingDialogFragment().show(parentFragmentManager, it)
            }
        }

        fun gotoSearchPage() {
            // Opens the search screen by route, with type 1.
            ARouter.getInstance().build("/home/HomeSearchActivity").withInt("type", 1).navigation()
        }
    }
}
