/*
 * DataBinding attribute adapters that load local files into an AppCompatImageView with Glide,
 * app:glide for image paths and app:video for video paths. Both show a placeholder while loading
 * and a fallback icon on failure.
 */
package cn.i4.basics.ui.binding;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import cn.i4.basics.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * 适用于DataBinding 在layout使用 app:glide=""
 */
@SuppressWarnings("unused")
public class GlideBindingAdapter {
    /**
     * The path is a file path; the image is decoded at 200x200, and with both caches off each bind
     * reads the file again, so a changed file at the same path shows its new content.
     */
    @BindingAdapter("glide")
    public static void localImagePath(AppCompatImageView imageView, String imagePath) {
        Glide.with(imageView.getContext())
                .asDrawable()
                .load(new File(imagePath))
                .override(200, 200)
                .skipMemoryCache(true)//跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .placeholder(R.mipmap.ic_image_place)//占位图
                .error(R.mipmap.ic_launcher_round)
                .into(imageView);
    }

    /**
     * The video is loaded by file Uri and Glide decodes a frame from it; the decoded result is
     * cached in memory and on disk so repeat binds skip decoding.
     */
    @BindingAdapter("video")
    public static void localVideoPath(AppCompatImageView imageView, String videoPath) {
        Glide.with(imageView.getContext())
                .load(Uri.fromFile(new File(videoPath)))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//解码后的资源
                .placeholder(R.mipmap.ic_image_place)
                .error(R.mipmap.ic_launcher_round)
                .into(imageView);
    }
}
