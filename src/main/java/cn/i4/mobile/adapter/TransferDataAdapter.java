/*
 * Lists the categories of a data transfer, one row per type code, each with a type icon, a count,
 * an optional size and a state: waiting, transferring with current/total progress, or finished
 * with success or a failure count. updateItem and getItemData find rows by type and take the first
 * match, so each type is meant to appear once. addItems and removeItems change the list without
 * notifying, while updateItem and updateItemState notify the RecyclerView. getmItemDataList hands
 * out the live list itself.
 */
package cn.i4.mobile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.TransferDataItemData;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class TransferDataAdapter extends RecyclerView.Adapter<TransferDataAdapter.ViewHolder>{
    /**
     * Starts empty and is never reassigned, so the list is never null and getItemCount is 0 until
     * items are added.
     */
    private List<TransferDataItemData> mItemDataList = new ArrayList<>();
    public List<TransferDataItemData> getmItemDataList() {
        return mItemDataList;
    }
    /**
     * 添加item
     */
    public void addItems(TransferDataItemData itemData){
        // Appends without any notification, so the caller has to refresh the RecyclerView
        // afterwards.
        mItemDataList.add(itemData);
    }

    /**
     * 移除所有item
     */
    public void removeItems(){
        mItemDataList.clear();
    }

    /**
     * 更新对应传输数据item的值
     * @param itemData
     */
    public void updateItem(TransferDataItemData itemData)
    {
        // i tracks the position of the current element so a match can be replaced and refreshed by
        // index. Only the first item of the same type is replaced, and nothing happens when no
        // type matches.
        int i = 0;
        for (TransferDataItemData itemData1 : mItemDataList)
        {
            if (itemData1.getType() == itemData.getType())
            {
                mItemDataList.set(i, itemData);
                notifyItemChanged(i);
                break;
            }
            i++;
        }
    }

    /**
     * 获取每一类型数据
     * @param type
     * @return
     */
    public TransferDataItemData getItemData(int type)
    {
        // Linear scan that returns the first item of the given type, or null when that type was
        // never added.
        for (TransferDataItemData itemData1 : mItemDataList)
        {
            if (itemData1.getType() == type)
            {
                return itemData1;
            }
        }

        return null;
    }

    public void updateItemState(int newState)
    {
        int i = 0;
        for (TransferDataItemData itemData : mItemDataList)
        {
            // Every item gets the same state, for example 1, the transferring state in
            // onBindViewHolder. Items are changed in place, then a single full refresh redraws all
            // rows.
            itemData.setCurrentState(newState);
            mItemDataList.set(i, itemData);
            i++;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_data, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransferDataItemData itemData = mItemDataList.get(position);
        holder.txtTitle.setText(itemData.getTitle());
        // By default the count shows only the total; state 1 replaces it below with current/total.
        holder.txtCount.setText(itemData.getTotalCount() + "项");

        // Only types 3 and 6, the photo and app rows, show a size. All other types clear the size
        // text so a recycled row shows no old value.
        if (itemData.getType() == 3 || itemData.getType() == 6) {
            holder.txtSize.setText(Common.convertFileSize(MyApplication.getContext(), itemData.getTotalSize()));
        } else {
            holder.txtSize.setText("");
        }
        // Chooses the category icon by type code; types 0 to 6 and 8 each have their own icon.
        switch (itemData.getType())
        {
            case 0:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_contact));
                break;
            case 1:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_calllog));
                break;
            case 2:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_sms));
                break;
            case 3:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_photo));
                break;
            case 4:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_video));
                break;
            case 5:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_audio));
                break;
            case 6:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_app));
                break;
            case 8:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_ring));
                break;
        }

        // A row is complete when every item is done and there was at least one: 5 of 5 gives true,
        // 0 of 0 gives false. The state is then forced to 2 on the data object itself, so the
        // change remains after this bind.
        boolean isFullCompleted = (itemData.getCurrentCount() == itemData.getTotalCount())
                & (itemData.getTotalCount() != 0);
        if (isFullCompleted)
        {
            itemData.setCurrentState(2);
        }

        // Hidden first because a recycled holder may come from a row with failures; only the
        // finished-with-failures branch shows it again.
        holder.txtFailDesc.setVisibility(View.GONE);
        switch (itemData.getCurrentState())
        {
            case 0: //等待发送
                holder.progressTransfer.setVisibility(View.GONE);
                holder.imageState.setVisibility(View.VISIBLE);
                holder.imageState.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_wait));
                break;
            case 1: //正在传输
                holder.imageState.setVisibility(View.GONE);
                holder.progressTransfer.setVisibility(View.VISIBLE);
                // For 3 of 10 items this shows "3/10项"; sizes appear as current/total, formatted
                // by Common.convertFileSize.
                holder.txtCount.setText(String.format("%d/%d项", itemData.getCurrentCount(), itemData.getTotalCount()));
                holder.txtSize.setText(String.format("%s/%s", Common.convertFileSize(MyApplication.getContext(),
                        itemData.getCurrentSize()),
                        Common.convertFileSize(MyApplication.getContext(), itemData.getTotalSize())));
                break;
            case 2: //发送完成
                holder.progressTransfer.setVisibility(View.GONE);
                // updateItemState can set state 2 while items are still left over, and the
                // shortfall is then shown as failures: total 10 and current 7 gives "3项失败".
                if (itemData.getCurrentCount() == itemData.getTotalCount())
                {
                    holder.imageState.setVisibility(View.VISIBLE);
                    holder.imageState.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_succed));
                }
                else
                {
                    holder.imageState.setVisibility(View.GONE);
                    holder.txtFailDesc.setVisibility(View.VISIBLE);
                    holder.txtFailDesc.setText(String.format("%d项失败", itemData.getTotalCount() - itemData.getCurrentCount()));
                }

                break;
        }
    }
    @Override
    public int getItemCount() {
        return mItemDataList.size();
    }
    static class ViewHolder extends  RecyclerView.ViewHolder{
        private TextView txtTitle;
        private TextView txtCount;
        private TextView txtSize;
        private ImageView imageIcon;
        private ProgressBar progressTransfer;
        private ImageView imageState;
        private TextView txtFailDesc;

        public ViewHolder(View view){
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txt_title);
            txtCount =  (TextView) view.findViewById(R.id.txt_count);
            txtSize = (TextView) view.findViewById(R.id.txt_size);
            imageIcon = (ImageView) view.findViewById(R.id.image_icon);
            progressTransfer = (ProgressBar) view.findViewById(R.id.progress_trans);
            imageState = (ImageView) view.findViewById(R.id.image_state);
            txtFailDesc = view.findViewById(R.id.txt_fail_desc);
        }
    }

}
