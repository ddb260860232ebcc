// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.ui.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Loads a picture (a file path or an address) into an image view at full size, as the full-screen
 * preview shows it.
 */
public class ImageLoadBindingAdapter {

    @BindingAdapter("loadImageUrl")
    public static void loadImageUrl(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
