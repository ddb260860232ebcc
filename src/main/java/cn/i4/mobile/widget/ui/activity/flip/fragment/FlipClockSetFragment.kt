/*
 * Shows one 3-column grid of flip-clock choices, dials for tag 1 and backgrounds for any other
 * tag, and opens FlipClockSelectDialActivity for the chosen entry. initData asks the view model
 * for local clock data, and each flipClockEntity emission makes the observer build either dial
 * data or background images, so the grid fills only after that load. Click listeners attach only
 * to the adapter that initView created, so that adapter must exist before initEvent runs. A
 * background is passed on as a path, either straight from its item or after storage permission,
 * gallery pick and crop, which return through onActivityResult under request code 188.
 */
package cn.i4.mobile.widget.ui.activity.flip.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.original.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.commonsdk.app.utils.picture.ImageCropEngine
import cn.i4.mobile.commonsdk.app.utils.picture.createDefaultSelectorStyle
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.FlipClockSetBgBean
import cn.i4.mobile.widget.databinding.WidgetFlipClockSetFragmentBinding
import cn.i4.mobile.widget.ui.activity.flip.FlipClockSelectDialActivity
import cn.i4.mobile.widget.ui.adapter.FlipClockSetAdapter
import cn.i4.mobile.widget.ui.adapter.FlipClockSetBgAdapter
import cn.i4.mobile.widget.viewmodel.FlipClockSetViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.yalantis.ucrop.UCrop

class FlipClockSetFragment() :
    BaseFragment<FlipClockSetViewModel, WidgetFlipClockSetFragmentBinding>() {
    // The tag rides in the arguments, so the instance the fragment manager re-creates keeps it.
    constructor(tag: Int) : this() {
        arguments = Bundle().apply { putInt("tag", tag) }
    }
    /**
     * Read on each access; requireArguments throws if the fragment has no arguments, and a missing
     * key reads as 0, which takes the background branch.
     */
    private val tag get() = requireArguments().getInt("tag")
    /**
     * One bundle is reused for every launch, and each launch clears it first so that keys like
     * bgPath or dialStyle from an earlier click don't carry over.
     */
    private var bundle: Bundle? = null
    private var flipClockSetAdapter: FlipClockSetAdapter? = null
    private var flipClockSetBgAdapter: FlipClockSetBgAdapter? = null

    override fun layoutId() = R.layout.widget_flip_clock_set_fragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.widgetFlipClockSetRv.layoutManager = GridLayoutManager(context, 3)
        if (tag == 1) {
            flipClockSetAdapter = FlipClockSetAdapter()
            mDatabind.adapter = flipClockSetAdapter
        } else {
            flipClockSetBgAdapter = FlipClockSetBgAdapter()
            mDatabind.adapter = flipClockSetBgAdapter
        }
    }

    override fun initData() {
        //加载本地支持的flip翻页时钟列表
        mViewModel.getLocalClockData()
    }

    override fun createObserver() {
        // The same entity drives both grids; only the tag decides which list the view model
        // derives from it.
        mViewModel.flipClockEntity.observe(this) {
            if (tag == 1) {
                mViewModel.generateDialData()
            } else {
                mViewModel.getBgImages()
            }
        }
    }

    override fun initEvent() {
        flipClockSetAdapter?.setOnItemClickListener { adapter, view, position ->
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle?.let {
                it.clear()
                //表名非背景
                it.putInt("isDialBackground", 0)
                // Positions start at 0 but dial styles start at 1, so the first cell (position 0)
                // sends dialStyle 1.
                it.putInt("dialStyle", position + 1)
                ActivityUtils.startActivity(it, FlipClockSelectDialActivity::class.java)
            }
        }
        // An item of view type 7 opens the gallery only once storage permission is granted; any
        // other item is cast to FlipClockSetBgBean and its bg path is passed on.
        flipClockSetBgAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 7) {
                //背景界面，新增点击
                activity?.let {
                    requestStorage(it) {
                        startAlbum()
                    }
                }
            } else {
                //背景界面，点击选择背景
                val item = adapter.getItem(position)
                goFlipClockSelectDialActivity((item as FlipClockSetBgBean).bg)
            }
        }
    }

    fun startAlbum() {
        // Single-image selection with a crop step; the 188 given to forResult is the request code
        // onActivityResult checks.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(createDefaultSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(ImageCropEngine().apply {
                // Free-style cropping, with the crop frame shown, its grid hidden and the bottom
                // controls kept visible.
                buildOptions(
                    UCrop.Options().apply {
                        setFreeStyleCropEnabled(true)
                        setHideBottomControls(false)
                        isCropDragSmoothToCenter(false)
                        setShowCropFrame(true)
                        setShowCropGrid(false)
                    })
            })
            .forResult(188)

    }

    private fun goFlipClockSelectDialActivity(bgPath: String?) {
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle?.let {
            it.clear()
            // isDialBackground 1 marks a background pick, against 0 for dial clicks; bgPath may be
            // null.
            it.putInt("isDialBackground", 1)
            it.putString("bgPath", bgPath)
            ActivityUtils.startActivity(it, FlipClockSelectDialActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 188 is handled; a null or empty selection
        // does nothing, otherwise the first item's crop output path is forwarded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                val result = PictureSelector.obtainSelectorList(data)
                LogUtils.e(TAG, "result==${result}")
                if (!result.isNullOrEmpty()) {
                    goFlipClockSelectDialActivity(result[0].cutPath)
                }
            }
        }
    }
}
