/*
 * Lays out a list of video groups as RecyclerView rows, using two SparseArrays keyed by row
 * position: one holds group beans and the other holds child beans. getItemViewType tells the two
 * apart by checking the child array, and onCreateViewHolder and onBindViewHolder use the same key
 * to inflate and fill the matching data-binding layout. Tapping an expanded group row clears its
 * flag, calls removeItems to shift later keys down over the gap left by its children, and then
 * reports the removed range. setEachFlows does the reverse: it shifts later keys up and inserts
 * children after a group.
 */
package cn.i4.slimming.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.data.bind.VideoDataShowChild;
import cn.i4.slimming.databinding.AdapterSlimmingVideoChildBinding;
import cn.i4.slimming.databinding.AdapterSlimmingVideoGroupBinding;

import java.util.List;

public class ExpandViewBindingAdapter extends RecyclerView.Adapter {

    /**
     * View type for group rows; TYPE_SECOND is for child rows.
     */
    private static final int TYPE_FIRST = 0;
    private static final int TYPE_SECOND = 1;

    /**
     * Group beans keyed by their row position.
     */
    private SparseArray<VideoDataShowChild> firstBeanSparseArray = new SparseArray<>();
    /**
     * Child beans keyed by their row position; a key found here makes that row a child row.
     */
    private SparseArray<VideoDataShow> secondBeanSparseArray = new SparseArray<>();

    /**
     * Each group is stored at the next free row key, then setEachFlows shifts every higher key up
     * by that group's child count and inserts its children.
     */
    public ExpandViewBindingAdapter(List<VideoDataShowChild> videoDataShowChildList) {
        for (int i = 0; i < videoDataShowChildList.size(); i++) {
            // Rows added so far occupy keys 0 to count-1, so the count is the next free key. A
            // first group with 2 children fills rows 0-2, so the second group goes to row 3.
            int groupPosition = getItemCount();
            firstBeanSparseArray.put(groupPosition, videoDataShowChildList.get(i));
            setEachFlows(groupPosition, videoDataShowChildList.get(i).getVideoDataShows());
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Group rows get FirstViewHolder, which carries the collapse click; child rows get a plain
        // holder. Both pass attachToParent false because the RecyclerView attaches the view
        // itself.
        if (viewType == TYPE_FIRST) {
            AdapterSlimmingVideoGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_slimming_video_group, parent, false);
            return new FirstViewHolder(binding.getRoot());
        } else {
            AdapterSlimmingVideoChildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_slimming_video_child, parent, false);
            return new BaseBindingViewHolder(binding.getRoot());
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Group and child rows are both looked up directly by their position.
        if (getItemViewType(position) == TYPE_FIRST) {
            Logger.d("组位置：" + position);
            // Recovers the binding that DataBindingUtil.inflate attached to the view in
            // onCreateViewHolder.
            AdapterSlimmingVideoGroupBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setDataShow(firstBeanSparseArray.get(position));
            if (binding != null) {
                // Applies the new bean immediately, so a recycled row does not show the old data
                // for a frame.
                binding.executePendingBindings();
            }
        } else {
            Logger.d("子位置：" + position);
            AdapterSlimmingVideoChildBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setChildData(secondBeanSparseArray.get(position));
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Returns i once the rows before group i (1 plus the child count of each expanded group)
     * equal position. If no total matches, it returns 0. Example: a first group expanded with 2
     * children gives a total of 3, so position 3 returns 1.
     */
    public int getItemData(int position) {
        int sum = 0;
        int lead;
        // valueAt follows ascending keys, so groups are visited in row order.
        for (int i = 0; i < firstBeanSparseArray.size(); i++) {
            if (sum == position) {
                return i;
            }
            VideoDataShowChild bean = firstBeanSparseArray.valueAt(i);
            lead = bean.isExpansion() ? bean.getVideoDataShows().size() : 0;
            sum += lead + 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // In the constructor each row key goes into exactly one of the two arrays, so their sizes
        // add up to the row count.
        return firstBeanSparseArray.size() + secondBeanSparseArray.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position without a child entry is treated as a group row, including a key that is in
        // neither array.
        if (secondBeanSparseArray.get(position) != null) {
            return TYPE_SECOND;
        }
        return TYPE_FIRST;
    }


    /**
     * Walks keys from the top down to just above skipPos and moves each entry up by flows.size().
     * Going downward means the target key i+n was already vacated (moved to i+2n) before entry i
     * lands on it. Example: skipPos 0 with 2 flows moves a group at 3 to 5, then fills keys 1 and
     * 2. Returns the number of rows inserted.
     */
    public int setEachFlows(int skipPos, List<VideoDataShow> flows) {
        for (int i = getItemCount() - 1; i > skipPos; i--) {
            int index = firstBeanSparseArray.indexOfKey(i);
            if (index >= 0) {
                VideoDataShowChild val = firstBeanSparseArray.valueAt(index);
                firstBeanSparseArray.removeAt(index);
                firstBeanSparseArray.put(i + flows.size(), val);
            }
        }
        for (int i = getItemCount() - 1; i > skipPos; i--) {
            int index = secondBeanSparseArray.indexOfKey(i);
            if (index >= 0) {
                VideoDataShow val = secondBeanSparseArray.valueAt(index);
                secondBeanSparseArray.removeAt(index);
                secondBeanSparseArray.append((i + flows.size()), val);
            }
        }
        // The children take keys skipPos+1 through skipPos+n, the slots the shifts above just
        // freed.
        for (int i = 0; i < flows.size(); i++) {
            secondBeanSparseArray.put(skipPos + i + 1, flows.get(i));
        }
        return flows.size();
    }


    /**
     * Moves every entry keyed above offset+count down by count and deletes the child keys offset+1
     * through offset+count. Moved entries are held in temporary arrays so that a new key never
     * overwrites an entry still waiting to be read. Example: group 0 with children at 1 and 2 and
     * the next group at 3; with offset 0 and count 2, the group at 3 ends up at 1.
     */
    private void removeItems(int offset, int count) {
        SparseArray<VideoDataShowChild> move = new SparseArray<>();
        for (int i = getItemCount() - 1; i > offset + count; i--) {
            int index = firstBeanSparseArray.indexOfKey(i);
            if (index >= 0) {
                VideoDataShowChild val = firstBeanSparseArray.valueAt(index);
                firstBeanSparseArray.removeAt(index);
                move.put(i - count, val);
            }
        }
        for (int i = 0; i < move.size(); i++) {
            int k = move.keyAt(i);
            firstBeanSparseArray.put(k, move.get(k));
        }

        SparseArray<VideoDataShow> moveItem = new SparseArray<>();
        for (int i = getItemCount() - 1; i > offset + count; i--) {
            int index = secondBeanSparseArray.indexOfKey(i);
            if (index >= 0) {
                VideoDataShow val = secondBeanSparseArray.valueAt(index);
                secondBeanSparseArray.removeAt(index);
                moveItem.put(i - count, val);
            }
        }

        // This must run before moveItem is put back, or the deletions would remove children that
        // were just shifted into keys offset+1 and up.
        for (int i = 1; i <= count; i++) {
            secondBeanSparseArray.remove(offset + i);
        }

        for (int i = 0; i < moveItem.size(); i++) {
            int k = moveItem.keyAt(i);
            secondBeanSparseArray.put(k, moveItem.get(k));
        }
    }

    /**
     * Holder for group rows; its click only acts on a group that is currently expanded.
     */
    private class FirstViewHolder extends RecyclerView.ViewHolder {

        public FirstViewHolder(View view) {
            super(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so it matches the row's current key
                    // after earlier shifts.
                    if (firstBeanSparseArray.get(getLayoutPosition()).isExpansion()) {
                        firstBeanSparseArray.get(getLayoutPosition()).setExpansion(false);
                        int count = firstBeanSparseArray.get(getLayoutPosition()).getVideoDataShows().size();
                        // The arrays are shifted first, so the binds the RecyclerView runs after
                        // the notification read the moved data; the range starts just after the
                        // group row.
                        removeItems(getLayoutPosition(), count);
                        notifyItemRangeRemoved(getLayoutPosition() + 1, count);
                    }
                }
            });


        }
    }

    private class SecondViewHolder extends RecyclerView.ViewHolder {
        public SecondViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for child rows; it only wraps the view, and the binding is recovered later with
     * DataBindingUtil.getBinding.
     */
    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
