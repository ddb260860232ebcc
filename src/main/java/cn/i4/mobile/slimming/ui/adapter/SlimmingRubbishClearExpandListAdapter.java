/*
 * Shows rubbish groups (RubbishExpandData) and their files (FileDetailBean) as one flat list, with
 * an optional header and footer. Each row's view type comes from the class of its item. Group
 * check, group expand and child check taps are forwarded to one optional listener, which receives
 * the row's binding adapter position.
 */
package cn.i4.mobile.slimming.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.FileDetailBean;
import cn.i4.mobile.slimming.data.bind.RubbishExpandData;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingRubbishClearChildBinding;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingRubbishClearGroupBinding;
import cn.i4.mobile.slimming.utils.DiffUtils;

public class SlimmingRubbishClearExpandListAdapter extends BaseExpandListAdapter<RubbishExpandData, FileDetailBean, AdapterSlimmingRubbishClearGroupBinding, AdapterSlimmingRubbishClearChildBinding> {
	/**
	 * Stays null until setOnGroupCheckListener is called. Each click handler checks for null, so
	 * taps before then do nothing.
	 */
	OnGroupCheckListener onGroupCheckListener;

	public SlimmingRubbishClearExpandListAdapter(Context context) {
		super(context, DiffUtils.getInstance().getRubbishObjectItemCallback());
	}

	@Override
	protected int getGroupLayoutResId() {
		return R.layout.adapter_slimming_rubbish_clear_group;
	}

	@Override
	protected int getChildLayoutResId() {
		return R.layout.adapter_slimming_rubbish_clear_child;
	}

	@Override
	protected void onGroupBindItem(AdapterSlimmingRubbishClearGroupBinding binding, RubbishExpandData item, RecyclerView.ViewHolder holder) {
		binding.setRubbishGroupData(item);

		binding.radioCheck.setOnClickListener(v -> {
			if (onGroupCheckListener != null)
				onGroupCheckListener.onGroupClick(holder.getBindingAdapterPosition());
		});

		binding.clDate.setOnClickListener(v -> {
			// The flag is flipped on the group item itself before the callback, so the listener
			// receives the new expansion state.
			item.setExpansion(! item.isExpansion());
			if (onGroupCheckListener != null)
				onGroupCheckListener.onExpansionClick(holder.getBindingAdapterPosition(), item);
		});
	}

	@Override
	protected void onChildBindItem(AdapterSlimmingRubbishClearChildBinding binding, FileDetailBean item, RecyclerView.ViewHolder holder) {
		binding.setRubbishChildData(item);
		// post defers the read until after layout, so the logged height and width are the measured
		// size, not zero. It only logs.
		binding.ivExpansion.post(new Runnable() {
			@Override
			public void run() {
				Logger.d("height:" + binding.ivExpansion.getHeight() + ",width:" + binding.ivExpansion.getWidth());
			}
		});

		binding.radioCheck.setOnClickListener(v -> {
			if (onGroupCheckListener != null)
				onGroupCheckListener.onChildClick(holder.getBindingAdapterPosition());
		});
	}

	@Override
	public int getItemViewType(int position) {
		// A header takes position 0 only when object is set, and a footer takes the last position
		// only when footerObject is set. Every other row is classified by its item's type after
		// mapping through getRealItemPosition.
		if (object != null && position == 0) return ITEM_TYPE_HEADER;
		if (footerObject != null && position == getItemCount() - 1) return ITEM_TYPE_FOOTER;

		if (getItem(getRealItemPosition(position)) instanceof RubbishExpandData)
			return ITEM_TYPE_GROUP;
		else
			return ITEM_TYPE_CHILD;
	}

	/**
	 * Returns this so the call can be chained after the constructor.
	 */
	public SlimmingRubbishClearExpandListAdapter setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
		this.onGroupCheckListener = onGroupCheckListener;
		return this;
	}


	public interface OnGroupCheckListener {
		void onGroupClick(int position);

		void onExpansionClick(int position, RubbishExpandData data);

		void onChildClick(int position);
	}


	public void  get(){

	}
}
