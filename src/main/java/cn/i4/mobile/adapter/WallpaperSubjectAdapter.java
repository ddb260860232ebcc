/*
 * Feeds a RecyclerView with subject cards: each row shows a Glide-loaded icon and an introduction
 * text, and tapping a row opens WallpaperSubjectContentActivity with that item's id and name. The
 * item list is the only shared state. addItems and setItems change it without notifying the
 * RecyclerView, so callers must trigger a refresh themselves. A null list is treated as empty by
 * getItemCount and onBindViewHolder.
 */
package cn.i4.mobile.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.WallpaperSubjectItem;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.activity.WallpaperSubjectContentActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class WallpaperSubjectAdapter extends RecyclerView.Adapter<WallpaperSubjectAdapter.ViewHolder>
{
    // 列表项数据
    private List<WallpaperSubjectItem>   m_ItemList;

    /**
     * Caches the row's root view, icon and text so binding does not repeat findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        View                    m_itemView;
        ImageView               m_imageView;
        TextView                m_textView;

        public ViewHolder(View view)
        {
            super(view);

            m_itemView = view;
            m_imageView = view.findViewById(R.id.item_image);
            m_textView = view.findViewById(R.id.item_introduce);
        }
    }

    /**
     * 构造函数
     *
     * @param   itemList    列表项数据
     */
    public WallpaperSubjectAdapter(List<WallpaperSubjectItem> itemList)
    {
        // Keeps the caller's list by reference, so later addItems calls append into that same list
        // object.
        m_ItemList = itemList;
    }

    /**
     * 追加数据
     *
     * @param   itemList    列表项数据
     */
    public void addItems(List<WallpaperSubjectItem> itemList)
    {
        // With no list yet, the passed list is adopted as is; otherwise its items are appended to
        // the held list.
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
    public void setItems(List<WallpaperSubjectItem> itemList)
    {
        m_ItemList = itemList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_subject, parent, false);
        // The click listener is attached once per holder here rather than in onBindViewHolder, so
        // it reads the row's current position at click time instead of capturing one.
        final ViewHolder holder = new ViewHolder(view);

        // 为itemView注册监听
        holder.m_itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition returns NO_POSITION when the row is no longer tied to an
                // adapter item, such as during a pending data change; the click is then ignored
                // instead of indexing the list.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                WallpaperSubjectItem item = m_ItemList.get(position);

                // Opens the content screen with the item's id and name plus a fixed type extra of
                // 20003.
                Intent intent = new Intent(view.getContext(), WallpaperSubjectContentActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                intent.putExtra("type", 20003);
                view.getContext().startActivity(intent);
            }
        });

        return holder;
    }

    /**
     * 数据与ViewHolder绑定
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (m_ItemList == null)
            return;

        WallpaperSubjectItem item = m_ItemList.get(position);
        String url = item.getIcon();

        // Uses the application context so the request is not tied to an activity. The placeholder
        // shows while loading and stays if the load fails. Loading into the holder's ImageView
        // replaces any earlier request for that recycled view.
        Glide.with(MyApplication.getContext()).load(url)
                .placeholder(R.mipmap.ic_image_place)
                .error(R.mipmap.ic_image_place)
                .into(holder.m_imageView);
        holder.m_textView.setText(item.getIntroduce());
    }

    /**
     * 获取数据集大小
     *
     * @return  数据集大小
     */
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never asked for a position.
        if (m_ItemList == null)
            return 0;

        return m_ItemList.size();
    }
}
