/*
 * Fills a ListView with search results, each row showing a name and a download count. ArrayAdapter
 * holds the data, and row views are reused through a holder kept in each view's tag.
 */
package cn.i4.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.SearchListItem;

import java.util.List;

public class SearchListAdapter extends ArrayAdapter<SearchListItem> {

        private int resourceId;

        public SearchListAdapter(Context context, int textViewResourceId, List<SearchListItem> objects) {
            super(context, textViewResourceId, objects);
            // Kept because getView inflates this layout itself instead of using ArrayAdapter's
            // default view creation.
            resourceId = textViewResourceId;
        }

        /**
         * Replaces every row with clear followed by addAll. With ArrayAdapter's default
         * notify-on-change, each of these calls refreshes the list.
         */
        public void updateListData(List<SearchListItem> list){
            clear();
            addAll(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The count below is joined to an empty string because setText with an int would be
            // taken as a string resource id rather than as text.
            SearchListItem item = getItem(position);
            View view ;
            ViewHolder viewHolder ;
            if (convertView == null) {
                // 避免ListView每次滚动时都要重新加载布局，以提高运行效率
                view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
                // 避免每次调用getView()时都要重新获取控件实例
                viewHolder = new ViewHolder();
                viewHolder.itemCount =  view.findViewById(R.id.tv_count);
                viewHolder.itemName =  view.findViewById(R.id.tv_name);
                // 将ViewHolder存储在View中（即将控件的实例存储在其中）
                view.setTag(viewHolder);
            } else {
                // 重新获取ViewHolder
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // 设置TextView要显示的内容
            viewHolder.itemCount.setText(item.getM_totalDown()+"");
            viewHolder.itemName.setText(item.getM_name());
            return view;
        }
        // 内部类，用于对控件的实例进行缓存
        class ViewHolder {
            TextView itemCount;
            TextView itemName;
        }
}
