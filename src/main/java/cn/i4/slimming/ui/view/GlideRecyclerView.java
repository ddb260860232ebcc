/*
 * RecyclerView that pauses Glide image requests while the list is dragged or flung, and resumes
 * them once it settles. Every constructor chains to the three-argument one, which adds the scroll
 * listener exactly once.
 */
package cn.i4.slimming.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 对Glide请求的图片进行管理的RecyclerView
 *
 */

public class GlideRecyclerView extends RecyclerView {
    public GlideRecyclerView(Context context) {
        this(context, null);
    }

    public GlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new ImageAutoLoadScrollListener());
    }

    /**
     * Non-static inner class, so getContext here is the enclosing view's context.
     */
    public class ImageAutoLoadScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case SCROLL_STATE_IDLE:
                    // Exceptions from Glide are printed and swallowed rather than thrown out of
                    // the scroll callback.
                    try {//空闲状态
                        if (getContext()!=null){
                            Glide.with(getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case SCROLL_STATE_TOUCH_SCROLL://正在被外部拖拽,一般为用户正在用手指滚动
                // Dragging and flinging share this branch: both pause requests, which stay paused
                // until the next idle state.
                case SCROLL_STATE_FLING://自动滚动开始

                    try {
                        if (getContext()!=null){
                            Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }
    }

}
