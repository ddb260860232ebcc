/*
 * Lists ringtone subjects in a RecyclerView, each row with an icon loaded by Glide and an
 * introduction text, and opens RingtoneSubjectContentActivity for the tapped subject. The adapter
 * keeps the caller's list by reference, and the constructor, addItems and setItems all work on
 * that one object. None of them notifies the RecyclerView, so callers refresh it after changing
 * the data. A null list is allowed and shows as empty.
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
import cn.i4.mobile.dataclass.RingtoneSubjectItem;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.activity.RingtoneSubjectContentActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class RingtoneSubjectAdapter extends RecyclerView.Adapter<RingtoneSubjectAdapter.ViewHolder>{
    private List<RingtoneSubjectItem> m_ItemList;

    public RingtoneSubjectAdapter(List<RingtoneSubjectItem> list){
        m_ItemList = list;
    }

    /**
     * Appends in place to the list already held, or adopts the given list when none is held yet.
     * In both cases the caller's list object becomes the backing data.
     */
    public void addItems(List<RingtoneSubjectItem> list){
        if(m_ItemList == null){
            m_ItemList = list;
        }else{
            m_ItemList.addAll(list);
        }
    }

    public  void setItems(List<RingtoneSubjectItem> list){
        m_ItemList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone_subject, parent, false);
        final ViewHolder holder = new ViewHolder(v);

        // The listener is attached once per holder, so it looks up the position at click time
        // rather than keeping the position it was first bound to.
        holder.m_itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back while the holder is being removed or a layout update is
                // pending, and ignoring the tap avoids reading an index that no longer matches.
                if (position == RecyclerView.NO_POSITION)
                    return;
                RingtoneSubjectItem item = m_ItemList.get(position);
                Intent intent = new Intent(v.getContext(), RingtoneSubjectContentActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                // This screen always sends the fixed value 20008 as the type extra.
                intent.putExtra("type", 20008);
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

        RingtoneSubjectItem item = m_ItemList.get(position);
        String url = item.getIcon();
        // The placeholder shows while loading, and the same image stands in for a failed or null
        // URL.
        Glide.with(MyApplication.getContext()).load(url)
                .placeholder(R.mipmap.ic_image_place)
                .error(R.mipmap.ic_image_place)
                .into(holder.m_imageView);
        holder.m_textView.setText(item.getIntroduce());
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
            m_textView = view.findViewById(R.id.item_introduce);
        }
    }
}
