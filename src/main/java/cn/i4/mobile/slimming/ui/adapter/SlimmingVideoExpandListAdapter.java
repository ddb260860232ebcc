/*
 * Shows videos as an expandable list in which group rows (VideoDataShowChild) and child rows
 * (VideoDataShow) share one flat list, and getItemViewType picks the layout from the item's class.
 * Group rows carry a check button, a date area that toggles expansion, and a bottom view that
 * shows only on the last group while it is collapsed. Checks and expansion toggles are forwarded
 * to the OnGroupCheckListener with the row's adapter position; this class only flips the group's
 * expansion flag and does not change the list itself.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.VideoDataShow;
import cn.i4.mobile.slimming.data.bind.VideoDataShowChild;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingVideoChildBinding;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingVideoGroupBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 清理-视频-列表
 */
public class SlimmingVideoExpandListAdapter extends BaseExpandListAdapter<VideoDataShowChild, VideoDataShow, AdapterSlimmingVideoGroupBinding, AdapterSlimmingVideoChildBinding> {
  OnGroupCheckListener onGroupCheckListener;

  public SlimmingVideoExpandListAdapter(Context context) {
    super(context, DiffUtils.getInstance().getVideoObjectItemCallback());
  }

  @Override
  protected int getGroupLayoutResId() {
    return R.layout.adapter_slimming_video_group;
  }

  @Override
  protected int getChildLayoutResId() {
    return R.layout.adapter_slimming_video_child;
  }

  @Override
  protected void onGroupBindItem(AdapterSlimmingVideoGroupBinding binding, VideoDataShowChild objBean, RecyclerView.ViewHolder holder) {
    binding.setDataShow(objBean);

    //组标签点击
    binding.radioCheck.setOnClickListener(v -> {
      if (onGroupCheckListener != null) {
        onGroupCheckListener.onGroupClick(holder.getBindingAdapterPosition());
      }
    });

    // Example: with groups dated A then B, B's bottom view shows while B is collapsed and hides
    // once it is expanded; A's bottom view stays hidden either way.
    binding.vBottom.setVisibility(objBean.isExpansion() || !getLastGroupIndex(objBean) ? View.GONE : View.VISIBLE);

    //组展开-折叠
    binding.clDate.setOnClickListener(v -> {
      // The flag is flipped before the listener is called, so onExpansionClick sees the new state.
      objBean.setExpansion(!objBean.isExpansion());
      binding.vBottom.setVisibility(objBean.isExpansion() || !getLastGroupIndex(objBean) ? View.GONE : View.VISIBLE);

      if (null != onGroupCheckListener) {
        onGroupCheckListener.onExpansionClick(holder.getBindingAdapterPosition(), objBean);
      }


    });
  }

  /**
   * @desc: 是否是最后一个Group
   */
  public boolean getLastGroupIndex(VideoDataShowChild objBean) {
    // Scans the whole current list for the last group item, then compares dates with equals, so
    // any group sharing that date also counts as last; a list with no group items gives false.
    List<VideoDataShowChild> childList = new ArrayList<>();
    for (Object parentDataShow : getCurrentList()) {
      if (parentDataShow instanceof VideoDataShowChild)
        childList.add((VideoDataShowChild) parentDataShow);
    }
    return childList.size() > 0 && childList.get(childList.size() - 1).getCreateTimeToDate().equals(objBean.getCreateTimeToDate());
  }

  @Override
  protected void onChildBindItem(AdapterSlimmingVideoChildBinding binding, VideoDataShow objBean, RecyclerView.ViewHolder holder) {
    binding.setChildData(objBean);

    //标签点击
    binding.radioCheck.setOnClickListener(v -> {
      if (onGroupCheckListener != null) {
        onGroupCheckListener.onChildClick(holder.getBindingAdapterPosition());
      }
    });
  }


  @Override
  public int getItemViewType(int position) {
    // The header check comes first, so with a header present position 0 is never a group; other
    // positions go through getRealItemPosition before the item is looked up.
    if (null != object && position == 0) {
      return ITEM_TYPE_HEADER;
    } else if (null != footerObject && position == getItemCount() - 1) {
      return ITEM_TYPE_FOOTER;
    } else if (getItem(getRealItemPosition(position)) instanceof VideoDataShowChild) {
      return ITEM_TYPE_GROUP;
    } else {
      return ITEM_TYPE_CHILD;
    }
  }

  public interface OnGroupCheckListener {
    void onGroupClick(int position);

    void onChildClick(int position);

    void onExpansionClick(int position, VideoDataShowChild objBean);
  }

  public SlimmingVideoExpandListAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
    this.onGroupCheckListener = onGroupCheckListener;
    return this;
  }
}
