/*
 * Abstract data-binding holder for one album group row. It keeps the row's views as final fields,
 * passed in by a concrete subclass, and keeps the bound Album in mDetailGroupData. Writing the
 * Album is left to the subclass through setDetailGroupData, while the getter only reads the field.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.common.Album;

/** Binding of adapter_album_detail_group: one date group of an album, tapped to fold or unfold. */
public abstract class AdapterAlbumDetailGroupBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDate;
    @NonNull
    public final AppCompatImageView ivExpansion;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvSize;
    @NonNull
    public final View view;
    @NonNull
    public final View viewTop;

    @Bindable
    protected Album mDetailGroupData;

    /**
     * The generated subclass finds each view in the inflated layout and passes it here.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected AdapterAlbumDetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clDate, AppCompatImageView ivExpansion, AppCompatTextView tvDate,
            AppCompatTextView tvSize, View view, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDate = clDate;
        this.ivExpansion = ivExpansion;
        this.tvDate = tvDate;
        this.tvSize = tvSize;
        this.view = view;
        this.viewTop = viewTop;
    }

    public abstract void setDetailGroupData(@Nullable Album detailGroupData);

    @Nullable
    public Album getDetailGroupData() {
        return mDetailGroupData;
    }
}
