/*
 * ListView adapter that shows each item's icon and name in rows inflated from the layout id given
 * to the constructor. Each inflated row is tagged with a holder of its two views, so a recycled
 * row skips the view lookups.
 */
package cn.i4.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.MoreItem;

import java.util.List;

public class MoreAdapter extends ArrayAdapter<MoreItem> {

    private int resourceId;

    public MoreAdapter(Context context, int textViewResourceId,
                       List<MoreItem> objects) {
        super(context, textViewResourceId, objects);
        // The layout must contain views with the ids item_icon and item_name, because getView
        // looks both up in it.
        this.resourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoreItem item = getItem(position);
        ViewHolder viewHolder;
        // Only a new row is inflated, with attachToRoot false because the list attaches it itself.
        // A recycled row reuses its tagged holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    resourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemIcon = convertView.findViewById(R.id.item_icon);
            viewHolder.itemName = convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both views are set on every call because a recycled row still shows its previous item.
        viewHolder.itemIcon.setImageResource(item.getIconId());
        viewHolder.itemName.setText(item.getName());
        return convertView;
    }

    class ViewHolder {
        ImageView itemIcon;
        TextView itemName;
    }
}
