/*
 * Shows wallpaper classification entries, each as a logo loaded by Glide with its name, and opens
 * WallpaperSubjectContentActivity with the tapped entry's id and name. The list is held by
 * reference and may be null, in which case it shows as empty. addItems appends to it or adopts the
 * given list, setItems replaces it, and neither notifies the RecyclerView.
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
import cn.i4.mobile.dataclass.WallpaperClassifyItem;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.activity.WallpaperSubjectContentActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class WallpaperClassifyAdapter extends RecyclerView.Adapter<WallpaperClassifyAdapter.ViewHolder>{
    private List<WallpaperClassifyItem> m_ItemList;

    public WallpaperClassifyAdapter(List<WallpaperClassifyItem> list){
        m_ItemList = list;
    }

    /**
     * Appending changes the caller's list object, because that is the object stored by the
     * constructor or by setItems.
     */
    public void addItems(List<WallpaperClassifyItem> list){
        if(m_ItemList == null){
            m_ItemList = list;
        }else{
            m_ItemList.addAll(list);
        }
    }

    public  void setItems(List<WallpaperClassifyItem> list){
        m_ItemList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_classify, parent, false);
        final ViewHolder holder = new ViewHolder(v);

        holder.m_itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is created once per holder, so the position is looked up at tap
                // time. A tap during removal or a pending layout gives NO_POSITION and is ignored.
                int position = holder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                WallpaperClassifyItem item = m_ItemList.get(position);
                Intent intent = new Intent(v.getContext(), WallpaperSubjectContentActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                // The type extra is the fixed value 20004 here, while the ringtone subject adapter
                // sends 20008.
                intent.putExtra("type", 20004);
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

        WallpaperClassifyItem item = m_ItemList.get(position);
        String url = item.getMobileLogo();
        // No placeholder is set, so the image stays empty while loading. ic_default appears when
        // the logo fails to load or its URL is null.
        Glide.with(MyApplication.getContext()).load(url)
            .error(R.drawable.ic_default)
            .into(holder.m_imageView);
        holder.m_textView.setText(item.getName());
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
