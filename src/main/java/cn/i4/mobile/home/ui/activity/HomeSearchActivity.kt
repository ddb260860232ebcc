/*
 * Search screen over ringtones, wallpapers and tools, reached from the home search bar and, with
 * the extra "type" (1 ring, 2 wallpaper), from the ring and wallpaper tabs through
 * "/home/HomeSearchActivity". It shows one of three pages: hot words and history while the input
 * is empty, suggestions while typing, and the result pager after a search. Submitting (the end
 * button, the keyboard's search key or a tapped word) runs SearchViewModel.goToSearch, which saves
 * the query in the history and fills the result fragments; after a search the end button quits.
 */
package cn.i4.mobile.home.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchActivityBinding
import cn.i4.mobile.home.ui.adapter.HomeSearchAdapter
import cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter
import cn.i4.mobile.home.viewmodel.SearchViewModel
import com.blankj.utilcode.util.KeyboardUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class HomeSearchActivity : BaseActivity<SearchViewModel, HomeSearchActivityBinding>() {

    private val hotAdapter = HomeSearchAdapter()
    private val historyAdapter = HomeSearchAdapter()
    private val relatedAdapter = HomeTextRelatedAdapter()

    override fun layoutId(): Int = R.layout.home_search_activity

    override fun initView(savedInstanceState: Bundle?) {
        // The type must be set before searchViewPagerData is first read.
        mViewModel.type = intent.getIntExtra("type", 0)
        mViewModel.toolsData.value = appViewModel.toolsData
        mDatabind.viewModel = mViewModel
        mDatabind.adapter1 = hotAdapter
        mDatabind.adapter2 = historyAdapter
        mDatabind.homeTextRelatedAdapter = relatedAdapter
        initResultPager()
        showPage(1)
    }

    override fun initData() {
        mViewModel.getHotSearchData()
        mViewModel.getSearchHistoryData()
    }

    override fun createObserver() {
        mViewModel.relatedData.observe(this) {
            // Suggestions for text that is still in the box replace the list.
            relatedAdapter.setList(it ?: arrayListOf())
        }
    }

    override fun initEvent() {
        val title = mDatabind.include
        title.homeIncludeSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                mViewModel.inputText = text
                mViewModel.viewStatus.showClearText = text.isNotEmpty()
                mViewModel.viewStatus.endTextStatus = if (text.trim().isEmpty()) 0 else 1
                if (text.trim().isEmpty()) {
                    showPage(1)
                } else {
                    showPage(2)
                    mViewModel.textRelatedData(text)
                }
            }
        })
        title.homeIncludeSearchEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(title.homeIncludeSearchEt.text?.toString())
                true
            } else false
        }
        title.homeCleanSearch.clickNoRepeat { title.homeIncludeSearchEt.setText("") }
        title.publicToolbarBack.clickNoRepeat { finish() }
        title.homeIncludeSearchEnd.clickNoRepeat {
            when (mViewModel.viewStatus.endTextStatus) {
                1 -> search(title.homeIncludeSearchEt.text?.toString())
                2 -> finish()
            }
        }
        mDatabind.homeSearchActivityInclude1.homeSearchHistoryClean.clickNoRepeat {
            mViewModel.deleteAllHistory()
        }
        hotAdapter.setOnItemClickListener { _, _, position -> searchWord(hotAdapter.getItem(position).name) }
        historyAdapter.setOnItemClickListener { _, _, position -> searchWord(historyAdapter.getItem(position).name) }
        relatedAdapter.setOnItemClickListener { _, _, position -> searchWord(relatedAdapter.getItem(position)) }
    }

    /**
     * Puts a tapped word in the box and searches it.
     */
    private fun searchWord(word: String?) {
        mDatabind.include.homeIncludeSearchEt.setText(word)
        mDatabind.include.homeIncludeSearchEt.setSelection(word?.length ?: 0)
        search(word)
    }

    private fun search(text: String?) {
        // An empty query does nothing, as goToSearch does.
        if (text.isNullOrBlank()) return
        KeyboardUtils.hideSoftInput(this)
        showPage(3)
        mViewModel.viewStatus.endTextStatus = 2
        mViewModel.goToSearch(text)
    }

    /**
     * 1 hot words and history, 2 suggestions, 3 results. The pages lie on top of each other; hidden
     * ones stay laid out (INVISIBLE), so the result fragments exist before the first search.
     */
    private fun showPage(page: Int) {
        mDatabind.homeSearchActivityInclude1.root.visibility = if (page == 1) View.VISIBLE else View.INVISIBLE
        mDatabind.homeSearchActivityInclude2.root.visibility = if (page == 2) View.VISIBLE else View.INVISIBLE
        mDatabind.homeSearchActivityInclude3.root.visibility = if (page == 3) View.VISIBLE else View.INVISIBLE
    }

    private fun initResultPager() {
        val pages = mViewModel.searchViewPagerData
        val viewPager = mDatabind.homeSearchActivityInclude3.homeSearchAc3ViewPager
        viewPager.offscreenPageLimit = pages.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position].fragment
        }
        val magicIndicator = mDatabind.homeSearchActivityInclude3.homeSearchAc3Indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = pages.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = pages[index].title
                titleView.normalColor = context.resources.getColor(R.color.public_color_8D96AC)
                titleView.selectedColor = context.resources.getColor(R.color.public_color_1A2F51)
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.setColors(context.resources.getColor(R.color.public_color_4B6FFF))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
