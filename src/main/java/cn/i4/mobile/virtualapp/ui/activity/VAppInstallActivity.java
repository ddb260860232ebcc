/*
 * Screen for picking an installed app to add, backed by VAppInstallViewModel. The full grouped
 * list and the search results each use a VAppInstallAppAdapter, and both adapters send taps to the
 * same proxy handler. That handler starts VAppMarkerActivity with request code 1001 and an
 * InstallData built from the item. The letter bar scrolls the full list to a header and briefly
 * shows the tapped letter. Text input drives keywordSearch, whose results feed the search load
 * page.
 */
package cn.i4.mobile.virtualapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.i4.mobile.commonsdk.app.app.BaseActivity;
import cn.i4.mobile.commonsdk.app.ext.CustomViewExtKt;
import cn.i4.mobile.commonsdk.app.ext.StringExtKt;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.SingleTask;
import cn.i4.mobile.commonsdk.app.view.LetterView;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.databinding.ActivityInstallVappBinding;
import cn.i4.mobile.virtualapp.home.models.InstallData;
import cn.i4.mobile.virtualapp.state.VAppInstallViewModel;
import cn.i4.mobile.virtualapp.ui.adapter.VAppInstallAppAdapter;

import com.kingja.loadsir.core.LoadService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 添加应用
 */
public class VAppInstallActivity extends BaseActivity<VAppInstallViewModel, ActivityInstallVappBinding> {

    /**
     * Wraps the search RecyclerView, so empty or loaded states apply to search results only.
     */
    private LoadService<Object> loadSir;

    @Override
    public int layoutId() {
        return R.layout.activity_install_vapp;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDatabind.setData(mViewModel);
        mDatabind.setProxyClick(new VAppInstallProxyClick());
        // The proxy click must be set first, because both adapters take its onItemInstallClick
        // through getProxyClick().
        mDatabind.setInstallAdapter(new VAppInstallAppAdapter().setOnTransferPosListener(mDatabind.getProxyClick().onItemInstallClick));
        mDatabind.setSearchAdapter(new VAppInstallAppAdapter().setOnTransferPosListener(mDatabind.getProxyClick().onItemInstallClick));
        loadSir = CustomViewExtKt.loadServiceInit(mDatabind.vAppInstallSearchRv, it -> {
        });

        // The package scan runs off the main thread, and the view model delivers its result with
        // postValue.
        SingleTask.io(emitter -> {
            mViewModel.foreachInstallAppList();
        });
    }

    @Override
    public void createObserver() {
        // Each search result list is passed with the empty-search string resource to showLoadPager
        // on the search pane.
        mViewModel.searchAppInfo.observe(this, installItems -> CustomViewExtKt.showLoadPager(loadSir, installItems, R.string.v_app_install_search_empty));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code used when starting VAppMarkerActivity; an OK result there is
        // passed back to this screen's caller, and this screen closes.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 代理点击监听
     */
    public class VAppInstallProxyClick {
        /**
         * Holds the pending timer that hides the letter overlay.
         */
        Disposable disposable;

        public void clearEdit() {
            mDatabind.vAppInstallSearch.setText("");
        }

        /**
         * 字母点击监听 用于显示中心字母View
         */
        public LetterView.CharacterClickListener characterClickListener = s -> {
            // -1 means no header exists for this letter, so the list is not scrolled.
            int selectIndex = mViewModel.getScrollIndex(s);
            if (selectIndex != -1) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mDatabind.vAppInstallRv.getLayoutManager();
                // An offset of 0 places the header row at the top of the list.
                layoutManager.scrollToPositionWithOffset(selectIndex, 0);
            }

            mDatabind.vAppInstallShow.setText(s);
            mDatabind.vAppInstallShow.setVisibility(View.VISIBLE);
            if (mDatabind.vAppInstallShow.getVisibility() == View.VISIBLE) {
                if (disposable != null) {
                    RxUtils.disConnect(disposable);
                }
            }

            // Any earlier timer is disposed first, so the overlay hides one second after the last
            // tap rather than the first.
            disposable = Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> mDatabind.vAppInstallShow.setVisibility(View.GONE));
        };

        public TextViewBindingAdapter.OnTextChanged onTextChanged = (s, start, before, count) -> {
            // focusState is true whenever the trimmed text is not empty.
            mViewModel.focusState.setValue(s.toString().trim().length() != 0);

            // Emoji are stripped from the text, and the field is passed in as well, before the
            // remaining text is used as the search keyword.
            String content = StringExtKt.clearEmojiCharacter(s.toString(), mDatabind.vAppInstallSearch);

            mViewModel.keywordSearch(content);
        };

        /**
         * Closes the screen without setting a result.
         */
        public View.OnClickListener onClickListener = v -> finish();

        /**
         * 应用安装或点击跳转虚拟定位页
         */
        VAppInstallAppAdapter.OnItemInstallClick onItemInstallClick = (view, data) -> startActivityForResult(new Intent(VAppInstallActivity.this, VAppMarkerActivity.class)
                .putExtra("type", 1)
                .putExtra("virtual_install", new InstallData(data.getPackageName(), data.getPath(), data.getMode(), data.getLocation())), 1001);
    }
}
