/*
 * Feeds a RecyclerView with full-size wallpaper pages: each row loads the item's max-size URL into
 * an ImageView through Glide while a progress bar marks the load. A listener on the Glide request
 * shows the image and hides the progress bar once the load ends, whether it succeeded or failed.
 * The item list is the only state. addItems and setItems extend or replace it without notifying
 * the RecyclerView, and a null list counts as empty.
 */
package cn.i4.mobile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.helper.MyApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class WallpaperViewerAdapter extends RecyclerView.Adapter<WallpaperViewerAdapter.ViewHolder>
{
    // 列表项数据
    private List<WallpaperItem>     m_ItemList;

    /**
     * Holds the image and its loading indicator so the Glide listener can toggle both for this
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        View                    m_itemView;
        ImageView               m_imageView;
        ProgressBar             m_loading;

        public ViewHolder(View view)
        {
            super(view);

            m_itemView = view;
            m_imageView = view.findViewById(R.id.item_image);
            m_loading = view.findViewById(R.id.progress_load);
        }
    }

    /**
     * 构造函数
     *
     * @param   itemList    列表项数据
     */
    public WallpaperViewerAdapter(List<WallpaperItem> itemList)
    {
        // Keeps the caller's list by reference, so addItems appends into that same object.
        m_ItemList = itemList;
    }

    /**
     * 追加数据
     *
     * @param   itemList    列表项数据
     */
    public void addItems(List<WallpaperItem> itemList)
    {
        // Adopts the given list when none is held; otherwise appends to the held list, which may
        // be the one the caller passed to the constructor.
        if (m_ItemList == null)
            m_ItemList = itemList;
        else
            m_ItemList.addAll(itemList);
    }

    /**
     * 设置数据集
     *
     * @param   itemList    列表项数据
     */
    public void setItems(List<WallpaperItem> itemList)
    {
        m_ItemList = itemList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaperviewer, parent, false);
        // No click handling is attached; rows only display the image.
        return new WallpaperViewerAdapter.ViewHolder(view);
    }

    /**
     * 数据与ViewHolder绑定
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Guards against a null list, matching getItemCount reporting zero in that case.
        if (m_ItemList == null)
            return;

        WallpaperItem item = m_ItemList.get(position);
        String url = item.getMaxUrl();

        // The placeholder covers the view while loading and on error, and the listener below runs
        // for both outcomes.
        Glide.with(MyApplication.getContext())
                .load(url)
                .placeholder(R.mipmap.ic_image_place)
                .error(R.mipmap.ic_image_place)
                .listener(new RequestListener()
                {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
                    {
                        // On failure the image view is still made visible so the error placeholder
                        // can be seen, and the spinner is hidden.
                        holder.m_imageView.setVisibility(View.VISIBLE);
                        holder.m_loading.setVisibility(View.INVISIBLE);
                        // Returning false lets Glide go on to put the error drawable into the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
                    {
                        holder.m_imageView.setVisibility(View.VISIBLE);
                        holder.m_loading.setVisibility(View.INVISIBLE);
                        // Returning false lets Glide set the loaded image on the view itself;
                        // returning true would skip that.
                        return false;
                    }
                }).into(holder.m_imageView);
    }

    /**
     * 获取数据集大小
     *
     * @return  数据集大小
     */
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is not called with a position.
        if (m_ItemList == null)
            return 0;

        return m_ItemList.size();
    }
}
