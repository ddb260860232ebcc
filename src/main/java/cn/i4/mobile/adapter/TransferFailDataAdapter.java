/*
 * Lists the single items that failed in a transfer, each row showing a detail icon chosen by the
 * item's type code and its path as the file name. addItems and addItem both append, and
 * removeItems clears the list; none of these notify the RecyclerView, so callers refresh it
 * afterwards. updateItem and getItemData look rows up by type and act on the first match only.
 */
package cn.i4.mobile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.TransferFailData;
import cn.i4.mobile.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class TransferFailDataAdapter extends RecyclerView.Adapter<TransferFailDataAdapter.ViewHolder>{

    /**
     * Starts empty and is never reassigned, so getItemCount is 0 before any add and
     * getmItemDataList returns this same live list every time.
     */
    private List<TransferFailData> mItemDataList = new ArrayList<>();
    public List<TransferFailData> getmItemDataList() {
        return mItemDataList;
    }
    /**
     * 添加item
     */
    public void addItems(TransferFailData itemData){
        mItemDataList.add(itemData);
    }
    /**
     * 移除所有item
     */
    public void removeItems(){
        mItemDataList.clear();
    }

    /*****************************************************
     * 新增失败数据
     *
     * @param itemData
     ****************************************************/
    public void addItem(TransferFailData itemData)
    {
        // Has the same effect as addItems: appends to the end without any notification.
        mItemDataList.add(itemData);
    }

    /**
     * 更新对应传输数据item的值
     * @param itemData
     */
    public void updateItem(TransferFailData itemData)
    {
        // A position counter runs alongside the for-each loop so the matching element can be
        // replaced and refreshed by index. When several failures share a type, only the first is
        // replaced; when none match, nothing changes.
        int i = 0;
        for (TransferFailData itemData1 : mItemDataList)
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
    public TransferFailData getItemData(int type)
    {
        // Returns the first failure of the given type, or null if there is none.
        for (TransferFailData itemData1 : mItemDataList)
        {
            if (itemData1.getType() == type)
            {
                return itemData1;
            }
        }

        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_fail_data, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransferFailData itemData = mItemDataList.get(position);
        // Types 0 to 6 and 8 map to the detail versions of the icons that TransferDataAdapter uses
        // for the same type codes.
        switch (itemData.getType())
        {
            case 0:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_contact_detail));
                break;
            case 1:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_calllog_detail));
                break;
            case 2:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_sms_detail));
                break;
            case 3:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_photo_detail));
                break;
            case 4:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_video_detail));
                break;
            case 5:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_audio_detail));
                break;
            case 6:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_app_detail));
                break;
            case 8:
                holder.imageIcon.setImageDrawable(MyApplication.getContext().getResources().getDrawable(R.mipmap.ic_transfer_ring_detail));
                break;
        }
        // The whole path string is shown as the file name text, not only its last part.
        holder.txtFileName.setText(itemData.getPath());
    }
    @Override
    public int getItemCount() {
        return mItemDataList.size();
    }
    static class ViewHolder extends  RecyclerView.ViewHolder{
        private TextView txtFileName;
        private ImageView imageIcon;

        public ViewHolder(View view){
            super(view);
            // The item_transfer_fail_data layout must contain txt_filename and image_icon. If
            // either is missing, the field is null and binding fails.
            txtFileName = (TextView) view.findViewById(R.id.txt_filename);
            imageIcon = (ImageView) view.findViewById(R.id.image_icon);
        }
    }

}
