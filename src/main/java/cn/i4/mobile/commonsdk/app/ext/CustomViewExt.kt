/*
 * Helpers that set up a shared toolbar layout and switch LoadSir page states. The toolbar helpers
 * find views by fixed ids inside the receiver view and return the Toolbar so calls can be chained.
 * The LoadService helpers show the error, empty, search-empty, loading or success page, and can
 * first replace that page's message text. The loadServiceInit variants register a view with the
 * default LoadSir and start on the success page. loadListData then sends one page of results into
 * the LiveData list, the refresh layout and the load service.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.ListDataUiState
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.commonsdk.app.view.loadCallBack.EmptyCallback
import cn.i4.mobile.commonsdk.app.view.loadCallBack.ErrorCallback
import cn.i4.mobile.commonsdk.app.view.loadCallBack.LoadingCallback
import cn.i4.mobile.commonsdk.app.view.loadCallBack.SearchEmptyCallback

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.util.toHtml
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 设置 Toolbar 标题
 */
fun Toolbar.init(titleStr:String=""):Toolbar{
    val toolbarTitle = findViewById<TextView>(R.id.public_toolbar_title)
    // The title goes through toHtml, so markup in the string is rendered instead of shown as
    // literal text.
    toolbarTitle.text=titleStr.toHtml()
    return this
}



/**
 * Turns the resource id into a string and passes it to the String overload, so the right-hand text
 * is left alone.
 */
fun View.initClose(titleInt: Int, onBack1:(Toolbar) -> Unit): Toolbar {
    val titleStr=StringUtils.getString(titleInt)
    return initClose(titleStr,onBack1)

}

/**
 * Both ids become strings before delegating; an empty right-hand string leaves the end area
 * untouched.
 */
fun View.initClose(titleInt: Int, onBack1:(Toolbar) -> Unit,endTvStr:Int, onBack2:(Toolbar) -> Unit): Toolbar {
    val titleStr=StringUtils.getString(titleInt)
    val endStr=StringUtils.getString(endTvStr)
    return initClose(titleStr,onBack1,endStr,onBack2)

}

/**
 * 自定义扩展方法 Toolbar 返回 设计
 * @param titleStr Toolbar 文字
 * @param onBack1 返回按钮点击回调
 * @param endTvStr 右边文字，为空时不显示
 * @param onBack2 右边文字点击回调
 */
fun View.initClose(
    titleStr:String="",
    onBack1:(Toolbar) -> Unit,
    endTvStr:String?=null,
    onBack2:((Toolbar) -> Unit)?=null
): Toolbar {

    // Every lookup uses a fixed id, so the receiver must contain the public toolbar views, or the
    // writes below fail.
    val toolbar=findViewById<Toolbar>(R.id.public_toolbar)
    val toolbarTitle = findViewById<TextView>(R.id.public_toolbar_title)
    toolbarTitle.text=titleStr.toHtml()
    findViewById<RelativeLayout>(R.id.public_toolbar_back).clickNoRepeat {
        onBack1(toolbar)
    }

    // A null or empty endTvStr skips this block, so the end area keeps its layout visibility;
    // nothing here ever hides it.
    if (endTvStr?.isNotEmpty() == true){
        findViewById<RelativeLayout>(R.id.public_toolbar_end_rl).visibility=View.VISIBLE
        findViewById<TextView>(R.id.public_toolbar_end_tv).text=endTvStr.toHtml()
        findViewById<RelativeLayout>(R.id.public_toolbar_end_rl).clickNoRepeat {
            // If onBack2 is null, the click is still taken but does nothing.
            onBack2?.invoke(toolbar)
        }
    }
    return toolbar

}

/**
 * 自定义扩展方法 Toolbar 右边 TextTitle
 * @param endTvStr 右边文字资源
 * @param onBack 右边文字点击回调
 */
fun View.initRight(
    endTvStr:Int,
    onBack:((Toolbar) -> Unit)?=null
): Toolbar {
    return  initRight(StringUtils.getString(endTvStr),onBack)
}



/**
 * 自定义扩展方法 Toolbar 右边 TextTitle
 * @param endTvStr 右边文字，为空时不显示
 * @param onBack 右边文字点击回调
 */
fun View.initRight(
    endTvStr:String?=null,
    onBack:((Toolbar) -> Unit)?=null
): Toolbar {
    val toolbar=findViewById<Toolbar>(R.id.public_toolbar)
    // Works like the end-text branch of initClose, but without touching the title or back button.
    if (endTvStr?.isNotEmpty() == true){
        findViewById<RelativeLayout>(R.id.public_toolbar_end_rl).visibility=View.VISIBLE
        findViewById<TextView>(R.id.public_toolbar_end_tv).text=endTvStr.toHtml()
        findViewById<RelativeLayout>(R.id.public_toolbar_end_rl).clickNoRepeat {
            onBack?.invoke(toolbar)
        }
    }
    return toolbar

}
/**
 * 自定义扩展方法 设置Title 颜色
 * @param textColor 颜色
 */
fun View.setTileColor(textColor:Int):Toolbar{
    val toolbar=findViewById<Toolbar>(R.id.public_toolbar)
    val toolbarTitle = findViewById<TextView>(R.id.public_toolbar_title)
    toolbarTitle.setTextColor(textColor)
    return toolbar
}

/**
 * 自定义扩展方法 设置Toolbar Back SVG 颜色
 * @param backImageColor 颜色
 */
fun View.setTileBackImageColor(backImageColor:Int):Toolbar{
    val toolbar=findViewById<Toolbar>(R.id.public_toolbar)
    // Gives the back icon view, the back drawable id and the color to SvgUtils.
    SvgUtils.changeSvgColor(findViewById<ImageView>(R.id.public_toolbar_back_iv),R.drawable.public_svg_back_title,backImageColor)
    return toolbar
}


/**
 * 自定义扩展方法 Loadservice 显示错误页面
 */
fun LoadService<*>.showError(message: String = "") {
    // The text is set before the page is shown, so the new message is in place when the error page
    // appears; an empty message keeps the earlier text.
    setErrorText(message)
    this.showCallback(ErrorCallback::class.java)
}

/**
 * 自定义扩展方法 Loadservice 设置错误页面文本
 */
fun LoadService<*>.setErrorText(message: String) {
    if (message.isNotEmpty()) {
        this.setCallBack(ErrorCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.layout_error_tv).text = message
        }
    }
}

/**
 * 自定义扩展方法 Loadservice 显示空页面
 */
fun LoadService<*>.showEmpty(message: String = "") {
    setEmptyText(message)
    this.showCallback(EmptyCallback::class.java)
}


/**
 * 自定义扩展方法 Loadservice 设置空页面文本
 */
fun LoadService<*>.setEmptyText(message: String) {
    // An empty message registers nothing, so the empty page keeps whatever text was set last.
    if (message.isNotEmpty()) {
        this.setCallBack(EmptyCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.layout_empty_tv).text = message
        }
    }
}

/**
 * Kotlin picks this overload for a call with no arguments over showEmpty(message = ""), so such
 * calls never change the text.
 */
fun LoadService<*>.showEmpty() {
    this.showCallback(EmptyCallback::class.java)
}

/**
 * 自定义扩展方法 Loadservice 显示（空页面/正确页面）
 */
fun LoadService<*>.showSuccess(showEmpty: Boolean) {
    if (showEmpty) {
        this.showEmpty()
    } else {
        this.showSuccess()
    }
}

/**
 * The receiver is not used, so this can be called from any object.
 */
fun Any.showSuccess(loadService: LoadService<Any>, showEmpty: Boolean) {
    if (showEmpty) {
        loadService.showEmpty()
    } else {
        loadService.showSuccess()
    }
}




/**
 * 自定义扩展方法 Loadservice 显示无查询结果
 */
fun LoadService<*>.showSearchEmpty() {
    this.showCallback(SearchEmptyCallback::class.java)
}


/**
 * 自定义扩展方法 Loadservice 显示加载页面
 */
fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallback::class.java)
}


fun loadServiceInit(
    view: View,
    callback: () -> Unit
): LoadService<Any> {
    /** ------------------Loadsir 加载管理者 开始---------------- */
    // 注册
    val loadsir: LoadService<Any> = LoadSir.getDefault().register(view) {
        // 刷新按钮点击事件
        callback()
    }
    loadsir.showSuccess()
    /** ------------------Loadsir 加载管理者 结束---------------- */

    return loadsir
}

/**
 * 注册后立即显示成功页面，并在视图 post 时再次显示成功页面
 */
fun loadServiceInitNotLoad(
    view: View,
    callback: () -> Unit
): LoadService<Any> {
    val loadsir: LoadService<Any> = LoadSir.getDefault().register(
        view
    ) {
        // 刷新按钮点击事件
        callback()
    }
    loadsir.showSuccess()
    // The post runs later on the UI thread and shows the success page again after pending work.
    view.post {
        loadsir.showSuccess()
    }
    return loadsir
}

fun <T> loadListData(
    data: ListDataUiState<T>,
    uiData: UnPeekLiveData<MutableList<T>>,
    loadService: LoadService<*>,
    smartRefreshLayout: SmartRefreshLayout
) {
    // Both indicators are first finished as successful so they always stop; a failed load-more
    // later calls finishLoadMore(false).
    smartRefreshLayout.apply {
        //结束下拉刷新...
        finishRefresh(true)
        finishLoadMore(true)
    }
    //如果是首页 不显示任何数据 显示空布局界面
    if (data.isSuccess) {
        when {
            // isFirstEmpty is checked before isRefresh, so an empty first page shows the empty
            // page and not an empty list.
            data.isFirstEmpty -> {
                loadService.showEmpty()
            }
            data.isRefresh -> {
                uiData.value = data.listData
                loadService.showSuccess()
                // For example, hasMore = false gives setNoMoreData(true), so the footer stops
                // offering more pages.
                smartRefreshLayout.setNoMoreData(!data.hasMore)
            }
            else -> {
                // A load-more page is added to the current list in place; if the value is null,
                // nothing is added.
                uiData.value?.addAll(data.listData)
                loadService.showSuccess()
                smartRefreshLayout.setNoMoreData(!data.hasMore)
            }
        }
    } else {
        when {
            data.isRefresh -> {
                // Uses the default empty message, so the error page keeps its earlier text.
                loadService.showError()
            }
            else -> {
                // A failed load-more keeps the current list and page, and only marks the footer as
                // failed.
                smartRefreshLayout.finishLoadMore(false)
            }
        }
    }
    // Setting the same list again notifies observers, because addAll on the held list does not
    // trigger LiveData.
    uiData.value = uiData.value
}

/**
 * Same as the lambda overload, but takes the reload listener directly.
 */
fun loadServiceInit(
    view:View,
    click: Callback.OnReloadListener
): LoadService<Any> {
    // 注册
    val loadsir: LoadService<Any> = LoadSir.getDefault().register(view,click)
    loadsir.showSuccess()
    return loadsir
}

fun showEmptyPager(loadService: LoadService<*>,message: String = "") {
    loadService.setEmptyText(message)
    loadService.showCallback(EmptyCallback::class.java)
}

fun showEmptyPager(loadService: LoadService<*>,id:Int) {
    // Reads the string from the application context, so no view or activity is needed.
    val text=Utils.getApp().getString(id)
    loadService.setEmptyText(text)
    loadService.showCallback(EmptyCallback::class.java)
}

fun showLoadPager(loadService: LoadService<*>,list: List<*>,id:Int) {
    // An empty list shows the empty page with the resource text; any items show the success page.
    if (list.isEmpty()) {
        val text=Utils.getApp().getString(id)
        loadService.setEmptyText(text)
        loadService.showCallback(EmptyCallback::class.java)
    } else loadService.showSuccess()
}

/**
 * Sets this view's layout width and/or height in px; a null keeps the current one.
 */
fun View.setWidthHeight(width: Int? = null, height: Int? = null) {
    val params = layoutParams ?: return
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}
