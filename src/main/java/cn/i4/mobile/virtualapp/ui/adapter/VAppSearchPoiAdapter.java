/*
 * Binds search result items to a row, hides the address line when there is no usable address and
 * highlights the search text inside the title. Row taps are reported to an optional listener with
 * the row's current adapter position.
 */
package cn.i4.mobile.virtualapp.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.mobile.commonsdk.app.utils.recyclerview.adapter.BaseBindingQuickAdapter;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.databinding.VappAdapterSearchPoiBinding;
import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VAppSearchPoiAdapter extends BaseBindingQuickAdapter<LocationSearchPoi, VappAdapterSearchPoiBinding> {
    public VAppSearchPoiAdapter() {
        super(R.layout.vapp_adapter_search_poi);
    }

    @Override
    public void convertHolder(BaseViewHolder holder, LocationSearchPoi item) {

        binding.setData(item);

        binding.vAppRecordAdapterCl.setOnClickListener(v -> {

            if (onTransferPosListener != null) {
                onTransferPosListener.OnPosition(v, holder.getBindingAdapterPosition());
            }

        });

        // Null, empty and the literal text "null" all count as no address. The line is hidden for
        // those and shown otherwise.
        if (item.getAddress() == null || "".equals(item.getAddress()) || "null".equals(item.getAddress())) {
            binding.vAppRecordAdapterDetail.setVisibility(View.GONE);
        } else {
            binding.vAppRecordAdapterDetail.setVisibility(View.VISIBLE);
        }

        // The search text is trimmed before matching, so surrounding spaces do not prevent a
        // match.
        String changeText = item.getChangeText().trim();

        SpannableString spannableString = new SpannableString(item.getTitle());

        // Only the first occurrence is colored. For a title "Central Park" and a search text "
        // Park ", the trimmed "Park" is found at index 8, so characters 8 to 12 are colored. An
        // empty search text matches at 0 with zero length, so nothing is colored.
        if (item.getTitle().contains(changeText)) {
            int start = item.getTitle().indexOf(changeText);
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.public_color_4B6FFF)), start, start + changeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The title is set as a Spannable so the color span is shown. When nothing matched, it is
        // the plain title.
        binding.vAppRecordAdapterCity.setText(spannableString);

    }


    OnTransferPosListener onTransferPosListener;

    public VAppSearchPoiAdapter setOnTransferPosListener(OnTransferPosListener onTransferPosListener) {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }
}
