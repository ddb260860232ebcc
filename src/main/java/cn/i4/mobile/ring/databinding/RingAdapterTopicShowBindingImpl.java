/*
 * Keeps a RingTopic's icon and introduction shown in the topic-show item, updating each view only
 * when its source changed. The setter and the observed topic's property callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the icon and introduction as needed, and hands them to the Glide image adapter and the
 * text adapter. Bit meanings: 0x1 whole topic, 0x2 icon, 0x4 introduce, 0x8 full refresh.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

public class RingAdapterTopicShowBindingImpl extends RingAdapterTopicShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ShadowLayout has an id but no bound expression, so it gets slot 3, after the three
        // tagged views at 0 to 2.
        sViewsWithIds.put(R.id.ring_tools_item_sl, 3);
    }

    public RingAdapterTopicShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array in one walk of the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RingAdapterTopicShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.i4.mobile.commonsdk.app.original.ui.view.RoundAngleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ringTopicCl.setTag(null);
        this.ringTopicIc.setTag(null);
        this.ringTopicIntroduce.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass fills both views even with no topic
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ringItem == variableId) {
            setRingItem((cn.i4.mobile.ring.data.bean.RingTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingItem(@Nullable cn.i4.mobile.ring.data.bean.RingTopic RingItem) {
        // Moves the property listener to the new topic, or drops it for null, so later icon or
        // introduce changes reach onFieldChange with local id 0.
        updateRegistration(0, RingItem);
        this.mRingItem = RingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ringItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRingItem((cn.i4.mobile.ring.data.bean.RingTopic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRingItem(cn.i4.mobile.ring.data.bean.RingTopic RingItem, int fieldId) {
        // A whole-topic notification marks the same bit as assigning a new topic. Icon and
        // introduce mark their own bits. Any other property id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.introduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.data.bean.RingTopic ringItem = mRingItem;
        java.lang.String ringItemIconJavaLangObjectNull = null;
        java.lang.String ringItemIntroduce = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb means icon, topic or full refresh. A null topic leaves the icon null, and
            // null is still passed on to loadImageUrl.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (ringItem != null) {
                        // read ringItem.icon
                        ringItemIconJavaLangObjectNull = ringItem.getIcon();
                    }
            }
            // Mask 0xd means introduce, topic or full refresh. Example: a new topic sets bit 0x1,
            // which matches both 0xb and 0xd, so both views are rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ringItem != null) {
                        // read ringItem.introduce
                        ringItemIntroduce = ringItem.getIntroduce();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Written under the same mask as the read, so a change to only the introduction leaves
            // the image untouched.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.loadImageUrl(this.ringTopicIc, ringItemIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringTopicIntroduce, ringItemIntroduce);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
