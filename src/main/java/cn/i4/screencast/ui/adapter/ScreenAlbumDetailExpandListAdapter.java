/*
 * Renders one flat list that mixes Album group headers with FileResolver child rows, and
 * getItemViewType tells the two apart by the item's type. Group rows show or hide their divider
 * views depending on whether they hold the first or the last Album in the current list. Albums are
 * matched by title, not by reference. A tap on a group's date area flips that Album's expand flag
 * and reports it through OnExpandListener. A tap on a child's image reports a preview request. The
 * listener is optional, and each callback checks it for null first.
 */
package cn.i4.screencast.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.screencast.R;
import cn.i4.screencast.common.Album;
import cn.i4.screencast.databinding.AdapterAlbumDetailChildBinding;
import cn.i4.screencast.databinding.AdapterAlbumDetailGroupBinding;
import cn.i4.screencast.utils.DiffUtils;

public class ScreenAlbumDetailExpandListAdapter extends BaseExpandListAdapter<Album, FileResolver
        , AdapterAlbumDetailGroupBinding,AdapterAlbumDetailChildBinding> {
    private OnExpandListener onExpandListener;

    public ScreenAlbumDetailExpandListAdapter(Context context) {
        super(context, DiffUtils.getInstance().getAlbumDetailItemCallback());
    }

    @Override
    protected int getGroupLayoutResId() {
        return R.layout.adapter_album_detail_group;
    }

    @Override
    protected int getChildLayoutResId() {
        return R.layout.adapter_album_detail_child;
    }

    @Override
    protected void onGroupBindItem(AdapterAlbumDetailGroupBinding adapterAlbumDetailGroupBinding, Album data,RecyclerView.ViewHolder holder) {
        adapterAlbumDetailGroupBinding.setDetailGroupData(data);

        // The top spacer is hidden only for the first Album by title; with groups "A", "B", "C",
        // binding "A" hides viewTop while "B" and "C" show it. Two albums with the same title
        // would both count as first.
        adapterAlbumDetailGroupBinding.viewTop.setVisibility(
                getFirstItemData().getTitle().equals(data.getTitle())?View.GONE:View.VISIBLE);
        // The bottom view shows only for the last Album while it is collapsed; once it is
        // expanded, the view is hidden.
        adapterAlbumDetailGroupBinding.view.setVisibility(
                (!data.isExpand()&&getLastItemData().getTitle().equals(data.getTitle()))?View.VISIBLE:View.GONE);
        adapterAlbumDetailGroupBinding.clDate.setOnClickListener(v -> {
            // The flag changes on the shared data object before the listener runs, and the bottom
            // view is recomputed here because this handler does not rebind the row itself.
            data.setExpand(!data.isExpand());
            adapterAlbumDetailGroupBinding.view.setVisibility(
                    (!data.isExpand()&&getLastItemData().getTitle().equals(data.getTitle()))?View.VISIBLE:View.GONE);
            if (onExpandListener!=null){
                // The position is read at click time rather than captured at bind time, so it
                // matches the list as it is when the tap happens.
                onExpandListener.OnExpand(holder.getBindingAdapterPosition(),data);
            }
        });
    }

    /**
     * Returns the first Album in getCurrentList order, or null when the list holds no Album.
     */
    public Album getFirstItemData(){
        for (Object object : getCurrentList()) {
            if (object instanceof Album){
                return (Album) object;
            }
        }
        return null;
    }

    /**
     * Scans the whole list and keeps the last Album seen, so each group bind and each header tap
     * costs a full pass over the list.
     */
    public Album getLastItemData(){
        Album albumReturn = null;
        for (Object object : getCurrentList()) {
            if (object instanceof Album){
                albumReturn = (Album) object;
            }
        }
        return albumReturn;
    }

    @Override
    protected void onChildBindItem(AdapterAlbumDetailChildBinding adapterAlbumDetailChildBinding, FileResolver data,RecyclerView.ViewHolder holder) {
        adapterAlbumDetailChildBinding.setChildData(data);

        adapterAlbumDetailChildBinding.ivImage.setOnClickListener(v -> {
            if (onExpandListener!=null){
                onExpandListener.OnPreview(holder.getBindingAdapterPosition(),data);
            }
        });
    }

    /**
     * Anything that is not an Album, including FileResolver children, is bound as a child row.
     */
    @Override
    public int getItemViewType(int position) {
        if ((getItem(position) instanceof Album)){
            return ITEM_TYPE_GROUP;
        }else {
            return ITEM_TYPE_CHILD;
        }
    }

    /**
     * Returns this so the adapter can be built and wired in one expression; a null listener makes
     * both tap callbacks do nothing.
     */
    public ScreenAlbumDetailExpandListAdapter setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
        return this;
    }

    public interface OnExpandListener{
        void OnExpand(int pos,Album data);
        void OnPreview(int pos,FileResolver data);
    }
}
