/*
 * Shows wallpapers as images loaded by Glide, with the name label hidden. A tap opens
 * WallpaperViewerActivity and passes it the whole list together with the tapped index. The list is
 * held by reference: addItems appends to it or adopts the given one, setItems replaces it, and
 * neither notifies the RecyclerView. A null list shows as empty.
 */
package cn.i4.mobile.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.activity.WallpaperViewerActivity;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder>{
    private List<WallpaperItem> m_ItemList;

    public WallpaperAdapter(List<WallpaperItem> list){
        m_ItemList = list;
    }

    /**
     * Appending changes the caller's list object, because that is the object stored by the
     * constructor or by setItems.
     */
    public void addItems(List<WallpaperItem> list){
        if(m_ItemList == null){
            m_ItemList = list;
        }else{
            m_ItemList.addAll(list);
        }
    }

    public  void setItems(List<WallpaperItem> list){
        m_ItemList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        final ViewHolder holder = new ViewHolder(v);

        holder.m_itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because the holder may have been rebound to another position
                // since it was created. NO_POSITION means the holder is being removed or a layout
                // update is pending.
                int position = holder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                WallpaperItem item = m_ItemList.get(position);
                Intent intent = new Intent(v.getContext(), WallpaperViewerActivity.class);
                Bundle bundle = new Bundle();
                // The entire list goes into the bundle, so its runtime type must be Serializable,
                // such as ArrayList, or the cast throws ClassCastException. The index tells the
                // viewer which element was tapped.
                bundle.putSerializable("data", (Serializable) m_ItemList);
                bundle.putInt("index", position);
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(m_ItemList == null){
            return;
        }

        WallpaperItem item = m_ItemList.get(position);
        String url = item.getUrl();
        // thumbnail(0.2f) first shows a copy at 20% of the target size, then the full image. The
        // placeholder covers both loading and failure.
        Glide.with(MyApplication.getContext()).load(url)
                .thumbnail(0.2f)
                .placeholder(R.mipmap.ic_image_place)
                .error(R.mipmap.ic_image_place)
                .into(holder.m_imageView);
        // The name label in item_wallpaper is not used for wallpapers, so it is hidden on every
        // bind.
        holder.m_textView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if(m_ItemList == null){
            return 0;
        }
        return m_ItemList.size();
    }

    static class ViewHolder extends  RecyclerView.ViewHolder{
        View m_itemView;
        ImageView m_imageView;
        TextView m_textView;

        public ViewHolder(View view){
            super(view);
            m_itemView = view;
            m_imageView = view.findViewById(R.id.item_image);
            m_textView = view.findViewById(R.id.item_name);
        }
    }
}
