/*
 * RecyclerView adapter for ringtone categories. Each row shows a logo loaded with Glide and a
 * name, and tapping a row opens the subject content screen for that category. The intent carries
 * the category id, its name and the fixed type value 20009. The item list is held by reference,
 * and callers must notify the adapter themselves after add or set.
 */
package cn.i4.mobile.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.RingtoneClassifyItem;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.activity.RingtoneSubjectContentActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class RingtoneClassifyAdapter extends RecyclerView.Adapter<RingtoneClassifyAdapter.ViewHolder> {
    private List<RingtoneClassifyItem> m_ItemList = null;

    public RingtoneClassifyAdapter(List<RingtoneClassifyItem> itemList) {
        m_ItemList = itemList;
    }

    /**
     * A null current list is replaced by the given one. Otherwise the items are appended in place,
     * which also changes the list the caller passed in earlier.
     */
    public void addItems(List<RingtoneClassifyItem> itemList) {
        if (m_ItemList == null) {
            m_ItemList = itemList;
        } else {
            m_ItemList.addAll(itemList);
        }
    }

    public void setItems(List<RingtoneClassifyItem> itemList) {
        m_ItemList = itemList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View m_itemView;
        ImageView m_imageView;
        TextView m_textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            m_itemView = itemView;
            m_imageView = (ImageView) itemView.findViewById(R.id.item_image);
            m_textView = (TextView) itemView.findViewById(R.id.item_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the wallpaper category row layout, which supplies the item_image and item_name
        // views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_classify, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.m_itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder is rebound to other rows.
                // NO_POSITION means the row is being removed or is not laid out yet.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                RingtoneClassifyItem item = m_ItemList.get(position);

                Intent intent = new Intent(v.getContext(), RingtoneSubjectContentActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                // The type value is fixed here for every category and does not come from the item.
                intent.putExtra("type", 20009);
                v.getContext().startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RingtoneClassifyAdapter.ViewHolder holder, int position) {
        if (m_ItemList == null)
            return;
        RingtoneClassifyItem item = m_ItemList.get(position);

        String url = item.getMobileLogo();
        // Uses the application context, so the request is not tied to an activity lifecycle.
        // into() replaces any earlier request on the same view, so a recycled row gets no stale
        // logo. A failed load shows ic_default.
        Glide.with(MyApplication.getContext())
                .load(url)
                .error(R.drawable.ic_default)

                .into(holder.m_imageView);
        holder.m_textView.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, which matches the early return in binding.
        if (m_ItemList == null)
            return 0;
        return m_ItemList.size();
    }
}
