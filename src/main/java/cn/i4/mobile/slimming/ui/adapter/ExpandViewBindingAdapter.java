/*
 * Flattens groups (VideoDataShowChild) and their children (VideoDataShow) into one RecyclerView
 * list. It keeps two SparseArrays keyed by adapter position, groups in one and children in the
 * other. The row count is the sum of both sizes, and a row is a child only if its key is in the
 * child array. Every key must therefore be used once and the keys must run 0..count-1. The
 * constructor places each group's children right after it through setEachFlows. Clicking an
 * expanded group clears its flag, removeItems drops its children and shifts later keys down, and
 * then the range is removed from the RecyclerView.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.VideoDataShow;
import cn.i4.mobile.slimming.data.bind.VideoDataShowChild;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingVideoChildBinding;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingVideoGroupBinding;

import java.util.List;

/**
 * 1、这个适配器实现的是两个类型，一个是分组的类型，另一个是分组类型下面的类型。目前只能实现两层
 * 2、设计的需要大家好好的思考一上。最主要的就是如何进行数据绑定，然后定位好是分组还是子目录
 * 3、官方提供了一个DataBindingUtil，通过getBinding(View)获取
 */

public class ExpandViewBindingAdapter extends RecyclerView.Adapter {


    /**
     * View type of group rows; TYPE_SECOND marks child rows.
     */
    private static final int TYPE_FIRST = 0;
    private static final int TYPE_SECOND = 1;

    // 使用SparseArray进行数据管理操作
    private SparseArray<VideoDataShowChild> firstBeanSparseArray = new SparseArray<>();
    /**
     * Child rows keyed by their adapter position.
     */
    private SparseArray<VideoDataShow> secondBeanSparseArray = new SparseArray<>();

    /**
     * Each group is stored at the next free row key, then setEachFlows shifts later rows and inserts its children
     * right after it.
     */
    public ExpandViewBindingAdapter(List<VideoDataShowChild> videoDataShows) {
        for(int i = 0; i < videoDataShows.size(); i++){
            // For groups A with 2 children and B with 1: A goes at 0 with children at 1 and 2,
            // then B at 3 with its child at 4.
            int groupPosition = getItemCount();
            firstBeanSparseArray.put(groupPosition, videoDataShows.get(i));
            setEachFlows(groupPosition, videoDataShows.get(i).getVideoDataShows());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Group rows use FirstViewHolder for collapsing, child rows the plain holder; the binding is
        // found again from itemView in onBindViewHolder.
        if (viewType == TYPE_FIRST) {
            AdapterSlimmingVideoGroupBinding firstBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_slimming_video_group, parent, false);
            return new FirstViewHolder(firstBinding.getRoot());
        } else {
            AdapterSlimmingVideoChildBinding adapterSlimmingVideoChildBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_slimming_video_child, parent, false);
            return new BaseBindingViewHolder(adapterSlimmingVideoChildBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FIRST) {
            Logger.d("组位置：" + position);

            // The binding created when inflating in onCreateViewHolder is read back from the row's
            // root view.
            AdapterSlimmingVideoGroupBinding firstBinding = DataBindingUtil.getBinding(holder.itemView);
            // Groups are keyed by their adapter position in firstBeanSparseArray.
            firstBinding.setDataShow(firstBeanSparseArray.get(position));

            if (firstBinding != null) {
                firstBinding.executePendingBindings();
            }
        } else {
            Logger.d("子位置：" + position);
            AdapterSlimmingVideoChildBinding secondBinding = DataBindingUtil.getBinding(holder.itemView);
            // Children are looked up by the same position key as groups.
            secondBinding.setChildData(secondBeanSparseArray.get(position));
            if (secondBinding != null) {
                secondBinding.executePendingBindings();
            }
        }
    }


    //将位置转化为组数
    public int getItemData(int position) {
        // Running total of rows before group i: one for each group, plus its children
        // when expanded. Returns the first i whose total equals position, otherwise 0.
        int rowCount = 0, groupIndex = 0;
        // 根据分组中的 第一级数据 循坏 判断子类是否存在
        // 如果有的话 进行将child的size加入取到进行判断
        // 这里有一点需要注意的就是第一级分组也是一个位置
        for (int i = 0; i < firstBeanSparseArray.size(); i++) {
            // With A expanded with 2 children followed by B, the totals before each group are 0
            // and 3, so position 3 gives 1. A child row or out-of-range position gives 0, the same
            // as group 0.
            if (rowCount == position) {
                groupIndex = i;
                break;
            }
            VideoDataShowChild videoDataShowChild = firstBeanSparseArray.valueAt(i);
            if(videoDataShowChild.isExpansion()){
                rowCount += videoDataShowChild.getVideoDataShows().size();
            }
            rowCount += 1;

        }
        return groupIndex;
    }



    @Override
    public int getItemCount() {
        // Correct only while no position is a key in both arrays.
        return firstBeanSparseArray.size() + secondBeanSparseArray.size();
    }

    // 这个方法用于将相应的相位置数据传递过来，然后在进行 onCreateView的时候假若进行的是一二级分级显示
    @Override
    public int getItemViewType(int position) {
        // Any position that is not a child key counts as a group row.
        if (secondBeanSparseArray.get(position) != null) {
            return TYPE_SECOND;
        } else {
            return TYPE_FIRST;
        }
    }

    // 推算公试，将子类得循坏，错位，二级数据等与父级后面
    // 相当于是父级的position值相同
    public int setEachFlows(int parentPosition, List<VideoDataShow> secondBeans) {
        // 在这里完成的就是二级数据的处理，找到当前的position现在的最后的一个，开始循坏遍历
        // 点击的每一项 换为关于开启后面的数据位置，完成位置的更新
        for (int i = getItemCount() - 1; i > parentPosition; i--) {
            // Walks from the highest key down and moves each later group up by the number of new
            // children, so no moved key lands on one not yet moved. For example, with 2 new
            // children after 0, a group at 3 moves to 5.
            int index = firstBeanSparseArray.indexOfKey(i);
            if (index >= 0) {
                VideoDataShowChild value = firstBeanSparseArray.valueAt(index);
                firstBeanSparseArray.removeAt(index);
                firstBeanSparseArray.put(secondBeans.size() + i, value);
            }
        }


        // 每一项 换为关于开启后面的数据位置，完成位置的更新
        for (int i = getItemCount() - 1; i > parentPosition; i--) {
            // Later children are shifted the same way, which frees keys parentPosition+1 to
            // parentPosition+n.
            int index = secondBeanSparseArray.indexOfKey(i);
            if (index >= 0) {
                VideoDataShow value = secondBeanSparseArray.valueAt(index);
                secondBeanSparseArray.removeAt(index);
                secondBeanSparseArray.append(secondBeans.size() + i, value);
            }
        }


        // 完成子类的插张
        for (int i = 0; i < secondBeans.size(); i++) {
            // New children take the freed keys directly after the parent.
            secondBeanSparseArray.put((parentPosition + i + 1), secondBeans.get(i));
        }

        return secondBeans.size();
    }


    // 移除相应的child数据，然后进行相应的进行前进后退，等操作，完成布局显示数据的变更
    private void removeItems(int groupPosition, int childCount) {
        // 建立一个新的临时数据存储
        SparseArray<VideoDataShowChild> videoDataShowChildTemp = new SparseArray<>();
        // 遍历数据，找到后面的父级数据，然后进行位置前移
        for (int i = getItemCount() - 1; i > groupPosition + childCount; i--) {
            // Groups after the collapsed block move down by childCount, e.g. a group at 3 after a
            // group at 0 with 2 children becomes 1. They are collected in a temporary array first,
            // so a lowered key cannot overwrite one that has not been moved yet.
            int index = firstBeanSparseArray.indexOfKey(i);
            if (index >= 0) {
                VideoDataShowChild videoDataShowChild = firstBeanSparseArray.valueAt(index);
                firstBeanSparseArray.removeAt(index);
                videoDataShowChildTemp.put(i - childCount, videoDataShowChild);
            }
        }

        // The loop start was fixed before removals began, so shrinking the count inside the loop
        // did not cut it short. The moved groups are now put back.
        for (int i = 0; i < videoDataShowChildTemp.size(); i++) {
            int index = videoDataShowChildTemp.keyAt(i);
            firstBeanSparseArray.put(index, videoDataShowChildTemp.get(index));
        }


        SparseArray<VideoDataShow> videoDataShows = new SparseArray<>();
        // 将后面的二级数据前移，再移除被收起的子项
        for (int i = getItemCount() - 1; i > groupPosition + childCount; i--) {
            // Later children are moved into a temporary array in the same way.
            int index = secondBeanSparseArray.indexOfKey(i);
            if (index >= 0) {
                VideoDataShow value = secondBeanSparseArray.valueAt(index);
                secondBeanSparseArray.removeAt(index);
                videoDataShows.put(i - childCount, value);
            }
        }


        // The collapsed children are removed before the shifted children are put back; in the
        // other order, the removal would delete children that had just moved into these keys.
        for (int i = 1; i <= childCount; i++) {
            secondBeanSparseArray.remove(groupPosition + i);
        }


        for (int i = 0; i < videoDataShows.size(); i++) {
            int index = videoDataShows.keyAt(i);
            secondBeanSparseArray.put(index, videoDataShows.get(index));
        }
    }

    /**
     * Holder for group rows; its click handler collapses the group.
     */
    private class FirstViewHolder extends RecyclerView.ViewHolder {
        public FirstViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is the group's key; a group that is not expanded ignores
                    // the click.
                    if (firstBeanSparseArray.get(getLayoutPosition()).isExpansion()) {
                        int childCount = firstBeanSparseArray.get(getLayoutPosition()).getVideoDataShows().size();
                        firstBeanSparseArray.get(getLayoutPosition()).setExpansion(false);
                        // The adapter data is updated before the removal is announced, so the
                        // counts already match when the RecyclerView asks for them.
                        removeItems(getLayoutPosition(), childCount);
                        //刷新RecyclerView，不这么做的话，由于子视图没了，但是子布局里面还有么，之前的效果一直显示，不会消失掉。
                        notifyItemRangeRemoved(getLayoutPosition() + 1, childCount);
                    }
                }
            });
        }
    }

    private class SecondViewHolder extends RecyclerView.ViewHolder {
        public SecondViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Plain holder for child rows; the row's binding is found again through DataBindingUtil.
     */
    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {
        public BaseBindingViewHolder(View view) {
            super(view);
        }
    }
}
