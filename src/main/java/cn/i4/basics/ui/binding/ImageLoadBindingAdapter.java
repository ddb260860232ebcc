/*
 * Provides two data-binding adapters. The first wraps a view's click listener so that taps
 * arriving under 800 ms after the last accepted tap are dropped. The second loads a local file
 * path into an image view through Glide, with no caching.
 */
package cn.i4.basics.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import cn.i4.basics.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * 加载图片
 */

public class ImageLoadBindingAdapter {

    /**
     * Compares the current time with the last accepted click. A gap above 0 and below 800 ms
     * returns true and leaves the stamp unchanged; any other gap moves the stamp to now. For
     * example, clicks at 1000 and 1500 ms: the second is dropped, and a third at 1900 ms is
     * accepted because its gap from 1000 is 900. A zero gap counts as a new click.
     */
    public static boolean isFastDoubleClick(){
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Static, so one stamp is shared by every view wrapped through setClickListener.
     */
    private static long lastClickTime;

    @BindingAdapter("onClickListener")
    public static void setClickListener(View view, View.OnClickListener listener){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick())
                    return;
                listener.onClick(v);
            }
        });
    }

    /**
     * 通过Binding adapter加载图片 Glide（只支持本地图片加载）
     * @param imageView
     * @param path
     */
    @BindingAdapter("bindHead")
    public static void loadImageUrl(AppCompatImageView imageView, String path){
        // The memory cache and disk cache are both off, so each bind reads the file again. The
        // placeholder shows while the image loads, and the launcher icon shows on failure.
        Glide.with(imageView.getContext())
                .asDrawable()
                .load(new File(path))//传入本地路径
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.ic_image_place)
                .error(R.mipmap.ic_launcher_round)
                .into(imageView);
    }

}
