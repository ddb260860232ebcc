/*
 * Stacks up to four full-size pages in one FrameLayout (loading, error, empty, and a success view
 * the caller supplies) and shows one at a time by setting visibility. init inflates the first
 * three from layouts, adds them in that order and applies the loading state. A caller hands in its
 * content with setSuccessView, then switches pages with the show methods as work proceeds. The
 * retry button in the error layout forwards clicks to whatever listener is set at click time.
 */
package cn.i4.mobile.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.i4.mobile.R;

public class LoadingPage extends FrameLayout {

    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    /**
     * Stays null until setSuccessView is called, so showPage skips it until then.
     */
    private View mSuccessView;


    // 加载  错误   空不成功
    private final int LOADING = 1;
    private final int ERROR = 2;
    private final int EMPTY = 3;
    private final int SUCCESS = 4;

    /**
     * Holds one of LOADING, ERROR, EMPTY or SUCCESS; after init only showPage changes it.
     */
    private int mState;

    /**
     * Null by default, in which case a retry click does nothing.
     */
    private OnRetryClickedListener onRetryListener;

    public LoadingPage(Context context) {
        super(context);
        init();
    }


    public LoadingPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    private void init() {

        //默认加载中
        mState = LOADING;

        //添加 加载中页面
        mLoadingView = createLoadingView();
        if (mLoadingView != null) {
            addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // 添加加载失败页面
        mErrorView = createErrorView();
        if (mErrorView != null) {
            addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // 添加加载为空页面
        mEmptyView = createEmptyView();
        if (mEmptyView != null) {
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // Applies the loading state so that only the loading page is visible after construction.
        showPage(mState);


    }

    /**
     * 根据当前的状态，切换页面
     */
    protected void showPage(int state) {
        // Hidden pages use INVISIBLE rather than GONE, so they are still measured and keep their
        // layout while covered.
        this.mState = state;
        if (mLoadingView != null) {
            mLoadingView.setVisibility(mState == LOADING ? VISIBLE : INVISIBLE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(mState == ERROR ? VISIBLE : INVISIBLE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mState == EMPTY ? VISIBLE : INVISIBLE);
        }

        if (mSuccessView != null) {
            mSuccessView.setVisibility(mState == SUCCESS ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 展示为空页面
     */
    public void showEmptyPage() {
        showPage(EMPTY);
    }

    /**
     * 展示加载失败页面
     */
    public void showErrorPage() {
        showPage(ERROR);
    }

    /**
     * 展示加载成功页面
     */
    public void showSuccessPage() {
        showPage(SUCCESS);
    }

    /**
     * 展示加载中页面
     */
    public void showLoadingPage() {
        showPage(LOADING);
    }

    /**
     * 设置加载成功页面
     */
    public void setSuccessView(View successView) {
        // A null argument is ignored. The view is added on top of the others and keeps its own
        // visibility until the next showPage call, so call a show method afterwards to apply the
        // state.
        if (successView != null) {
            mSuccessView = successView;
            addView(mSuccessView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 根据布局文件获取view
     */
    private View createView(int layoutId) {
        // Passing this as the root with attachToRoot false lets the layout's params resolve
        // against a FrameLayout without attaching; init then adds each view with explicit
        // MATCH_PARENT params.
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /**
     * 空页面
     */
    private View createEmptyView() {
        return createView(R.layout.loading_page_empty);
    }

    /**
     * 加载失败页面
     */
    private View createErrorView() {
        View view = createView(R.layout.loading_page_error);
        // The error layout must contain btnRetry, since its listener is set without a null check.
        Button btnRetry = view.findViewById(R.id.btnRetry);
        btnRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, so setOnRetryListener may be called
                // after construction.
                if (onRetryListener != null) {
                    onRetryListener.onClicked();
                }
            }
        });
        return view;
    }

    /**
     * 加载中页面
     */
    private View createLoadingView() {
        return createView(R.layout.loading_page_loading);
    }

    public void setLoadText(String text) {
        // Looks up R.id.textView inside the loading layout; if the layout has no such view, the
        // text is not set.
        TextView textView = mLoadingView.findViewById(R.id.textView);
        if (textView != null) {
            textView.setText(text);
        }
    }


    public void setOnRetryListener(OnRetryClickedListener listener) {
        this.onRetryListener = listener;

    }

    public interface OnRetryClickedListener {
        //重试点击事件
        void onClicked();
    }


}
