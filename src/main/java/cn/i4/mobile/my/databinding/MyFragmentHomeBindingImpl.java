/*
 * Keeps two text views of the home screen layout in step with a view model, showing its photo
 * count and its ring count, each followed by a string resource. The constructor maps the inflated
 * view tree into slots, hands them to the base class and marks everything dirty. Setters and
 * LiveData callbacks then set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, reads only the values whose bits are set, re-registers
 * the LiveData observers and writes the texts. Bit 0x8 comes only from invalidateAll and is in
 * every mask, so a full invalidation refreshes both texts.
 */
package cn.i4.mobile.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyFragmentHomeBindingImpl extends MyFragmentHomeBinding {

    /**
     * No included layouts need bindings of their own, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The ids fill slots 3 to 30, while
        // slot 0 is the root and slots 1 and 2 are the two count texts, found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.my_photo_sl, 4);
        sViewsWithIds.put(R.id.my_appcompattextview, 5);
        sViewsWithIds.put(R.id.my_imageview, 6);
        sViewsWithIds.put(R.id.my_ring_sl, 7);
        sViewsWithIds.put(R.id.my_appcompattextview2, 8);
        sViewsWithIds.put(R.id.my_imageview2, 9);
        sViewsWithIds.put(R.id.my_sl_problem, 10);
        sViewsWithIds.put(R.id.my_appcompatimageview2, 11);
        sViewsWithIds.put(R.id.my_appcompattextview3, 12);
        sViewsWithIds.put(R.id.my_appcompatimageview, 13);
        sViewsWithIds.put(R.id.my_sl_share, 14);
        sViewsWithIds.put(R.id.my_appcompatimageview4, 15);
        sViewsWithIds.put(R.id.my_appcompattextview5, 16);
        sViewsWithIds.put(R.id.my_appcompatimageview3, 17);
        sViewsWithIds.put(R.id.my_sl_updata, 18);
        sViewsWithIds.put(R.id.my_appcompatimageview6, 19);
        sViewsWithIds.put(R.id.my_appcompattextview7, 20);
        sViewsWithIds.put(R.id.my_app_new_version, 21);
        sViewsWithIds.put(R.id.my_appcompatimageview5, 22);
        sViewsWithIds.put(R.id.my_sl_about_us, 23);
        sViewsWithIds.put(R.id.my_appcompatimageview10, 24);
        sViewsWithIds.put(R.id.my_appcompattextview11, 25);
        sViewsWithIds.put(R.id.my_appcompatimageview11, 26);
        sViewsWithIds.put(R.id.my_sl_setting, 27);
        sViewsWithIds.put(R.id.my_appcompatimageview8, 28);
        sViewsWithIds.put(R.id.my_appcompattextview9, 29);
        sViewsWithIds.put(R.id.my_appcompatimageview7, 30);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills 31 slots, one for each index cast below,
     * before the private constructor runs.
     */
    public MyFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MyFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the photo-count LiveData and
        // slot 1 the ring-count LiveData, matching the ids passed to updateLiveDataRegistration
        // and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[23]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[27]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // The tags on the root and the two bound texts only served to locate them in mapBindings,
        // and they are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.myPhotoSlTv.setTag(null);
        this.myRingSlTv.setTag(null);
        // Ties this binding to the root view so that it can later be found from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings finds all views
        // in place and fills both texts.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them; since every mask in executeBindings contains
     * 0x8, a full pass follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; this layout has no included bindings
     * to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the mViewModel variable belongs to this layout, and any other id returns false so the
     * caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mViewModel == variableId) {
            setMViewModel((cn.i4.mobile.my.viewmodel.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not observed. Bit 0x4 makes the next pass read both LiveData fields
     * from it again, and notifyPropertyChanged tells listeners on this binding that the variable
     * changed.
     */
    @Override
    public void setMViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so 0 means photo count and 1
     * means ring count; any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMyPhotoCount((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMViewModelMyRingCount((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id is acted on; it sets bit 0x1 and returns true so that a
     * rebind is scheduled.
     */
    private boolean onChangeMViewModelMyPhotoCount(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> MViewModelMyPhotoCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMyRingCount(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> MViewModelMyRingCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each count text is rebuilt only when one of its own bits is set, so a change in one LiveData
     * leaves the other text untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by another thread during this pass
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelMyPhotoCountJavaLangObjectNullMyPhotoSlTvAndroidStringPublicStringNull = null;
        java.lang.Integer MViewModelMyPhotoCountGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> MViewModelMyRingCount = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> MViewModelMyPhotoCount = null;
        java.lang.Integer MViewModelMyRingCountGetValue = null;
        java.lang.String mViewModelMyRingCountJavaLangObjectNullMyRingSlTvAndroidStringPublicStringNull = null;

        cn.i4.mobile.my.viewmodel.MyViewModel mViewModel = mMViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: photo LiveData, view model or full invalidation. For
            // example, a ring-count change sets only 0x2, and 0x2 & 0xd is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.myPhotoCount
                        MViewModelMyPhotoCount = mViewModel.getMyPhotoCount();
                    }
                    // Runs even when the view model or the LiveData is null, so the slot is
                    // pointed at the current LiveData and any observer on an earlier one is
                    // dropped.
                    updateLiveDataRegistration(0, MViewModelMyPhotoCount);


                    if (MViewModelMyPhotoCount != null) {
                        // read mViewModel.myPhotoCount.getValue()
                        MViewModelMyPhotoCountGetValue = MViewModelMyPhotoCount.getValue();
                    }


                    // String.valueOf on a null Integer yields the text null, so a missing view
                    // model, LiveData or value still gives a string, with the public_string_null
                    // resource appended.
                    mViewModelMyPhotoCountJavaLangObjectNullMyPhotoSlTvAndroidStringPublicStringNull = String.valueOf(MViewModelMyPhotoCountGetValue) + myPhotoSlTv.getResources().getString(R.string.public_string_null);
            }
            // 0xe is 0x2 | 0x4 | 0x8. This is the ring counterpart of the block above, using slot
            // 1 and the resources of myRingSlTv.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.myRingCount
                        MViewModelMyRingCount = mViewModel.getMyRingCount();
                    }
                    updateLiveDataRegistration(1, MViewModelMyRingCount);


                    if (MViewModelMyRingCount != null) {
                        // read mViewModel.myRingCount.getValue()
                        MViewModelMyRingCountGetValue = MViewModelMyRingCount.getValue();
                    }


                    mViewModelMyRingCountJavaLangObjectNullMyRingSlTvAndroidStringPublicStringNull = String.valueOf(MViewModelMyRingCountGetValue) + myRingSlTv.getResources().getString(R.string.public_string_null);
            }
        }
        // The views are written only after both values are computed, and under the same masks that
        // guarded their computation, so a text is never set from a value this pass did not read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPhotoSlTv, mViewModelMyPhotoCountJavaLangObjectNullMyPhotoSlTvAndroidStringPublicStringNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myRingSlTv, mViewModelMyRingCountJavaLangObjectNullMyRingSlTvAndroidStringPublicStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.myPhotoCount
        flag 1 (0x2L): mViewModel.myRingCount
        flag 2 (0x4L): mViewModel
    flag mapping end*/
}
