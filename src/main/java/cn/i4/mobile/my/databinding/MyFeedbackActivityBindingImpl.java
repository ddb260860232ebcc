/*
 * Binds my_feedback_activity. The feedback and contact fields are bound both ways to the view
 * model's MyFeedbackBean, the counter under the feedback field shows "length/maxLength", and the
 * image row gets the adapter and the view model's selectImage list.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

/**
 * Watches two objects: the view model's selectImage LiveData in local field 0 and its
 * MyFeedbackBean in local field 1. Changes to them, and calls to setAdapter or setViewModel, set
 * bits in mDirtyFlags. executeBindings then re-reads only the groups whose masks match those bits.
 * click is stored, but no expression here reads it.
 */
public class MyFeedbackActivityBindingImpl extends MyFeedbackActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound expression get ids here, in slots 5 to 13. Slots 1 to 4 hold
        // the two edit fields, the counter and the image list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_include, 5);
        sViewsWithIds.put(R.id.my_constraintlayout, 6);
        sViewsWithIds.put(R.id.my_textview, 7);
        sViewsWithIds.put(R.id.my_textview2, 8);
        sViewsWithIds.put(R.id.my_textview3, 9);
        sViewsWithIds.put(R.id.my_textview4, 10);
        sViewsWithIds.put(R.id.my_textview5, 11);
        sViewsWithIds.put(R.id.my_textview6, 12);
        sViewsWithIds.put(R.id.my_appcompattextview4, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener myInputEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way return path: when the feedback field's text changes, this copies the text into
        // the bean's feedbackTv. With no view model or no bean, the typed text stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.myFeedbackBean.feedbackTv
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(myInputEdt);
            cn.i4.mobile.my.viewmodel.MyFeedbackViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getMyFeedbackBean() != null) {
                viewModel.getMyFeedbackBean().setFeedbackTv(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener myInputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for the contact field, writing contactDetails.
        @Override
        public void onChange() {
            // Inverse of viewModel.myFeedbackBean.contactDetails
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(myInputPhone);
            cn.i4.mobile.my.viewmodel.MyFeedbackViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getMyFeedbackBean() != null) {
                viewModel.getMyFeedbackBean().setContactDetails(callbackArg_0);
            }
        }
    };

    public MyFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus 13 child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each watched object.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the bound views, since mapBindings is done with them.
        this.myFeedbackSelectImageRv.setTag(null);
        this.myInputEdt.setTag(null);
        this.myInputNumber.setTag(null);
        this.myInputPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh flag. It matches both masks in executeBindings (0x2d
                // and 0x2a), and it is the only flag that installs the text watchers.
                mDirtyFlags = 0x20L;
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
        // Dispatches by generated id. An unknown id leaves the binding unchanged and returns
        // false.
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.my.ui.adapter.MyFeedbackSelectImageAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.my.viewmodel.MyFeedbackViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.my.ui.activity.MyFeedbackActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is only in mask 0x2d, so a new adapter redoes the image list but not the text
     * fields.
     */
    public void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.MyFeedbackSelectImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both masks, so a new view model re-reads the image list, the bean and both
     * texts.
     */
    public void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, since no expression in executeBindings reads
     * click.
     */
    public void setClick(@Nullable cn.i4.mobile.my.ui.activity.MyFeedbackActivity.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0
        // for selectImage, 1 for the bean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectImage(fieldId);
            case 1 :
                return onChangeViewModelMyFeedbackBean(fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all. Bit 0x1 then redoes the image list.
     */
    private boolean onChangeViewModelSelectImage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyFeedbackBean(int fieldId) {
        // Only a change to the whole bean, to feedbackTv or to contactDetails marks the texts
        // dirty. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all || fieldId == BR.feedbackTv || fieldId == BR.contactDetails) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.my.ui.adapter.MyFeedbackSelectImageAdapter adapter = mAdapter;
        cn.i4.mobile.my.viewmodel.MyFeedbackViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.my.ui.data.bean.ImagePath>> viewModelSelectImage = null;
        java.util.List<cn.i4.mobile.my.ui.data.bean.ImagePath> viewModelSelectImageGetValue = null;
        cn.i4.mobile.my.ui.data.bean.MyFeedbackBean viewModelMyFeedbackBean = null;
        java.lang.String feedbackTv = null;
        java.lang.String contactDetails = null;
        java.lang.String inputNumber = null;

        // 0x2d = selectImage (0x1) | adapter (0x4) | viewModel (0x8) | full refresh (0x20).
        if ((dirtyFlags & 0x2dL) != 0) {
                if (viewModel != null) {
                    viewModelSelectImage = (me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData) viewModel.getSelectImage();
                }
                // Points slot 0 at the current LiveData and drops the old one, or observes nothing
                // when it is null. Its value may also be null.
                updateLiveDataRegistration(0, viewModelSelectImage);
                if (viewModelSelectImage != null) {
                    viewModelSelectImageGetValue = viewModelSelectImage.getValue();
                }
        }
        // 0x2a = bean (0x2) | viewModel (0x8) | full refresh (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelMyFeedbackBean = viewModel.getMyFeedbackBean();
                }
                // Re-registers slot 1 on the current bean, so a replaced bean is observed instead
                // of the old one.
                updateRegistration(1, viewModelMyFeedbackBean);
                if (viewModelMyFeedbackBean != null) {
                    feedbackTv = viewModelMyFeedbackBean.getFeedbackTv();
                    contactDetails = viewModelMyFeedbackBean.getContactDetails();
                }
                // Counter text. feedbackTv "hello" with maxLength 200 gives "5/200". A null text
                // counts as 0, and without a view model the limit also shows 0, giving "0/0".
                inputNumber = ((feedbackTv == null) ? 0 : feedbackTv.length()) + "/" + ((viewModel == null) ? 0 : viewModel.getMaxLength());
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Hands the adapter and the current image list, which may be null, to the shared list
            // binding adapter with this layout's fixed options.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.myFeedbackSelectImageRv, adapter, viewModelSelectImageGetValue, false, false, true, false, 0, false, 3);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows. Text
            // the user just typed, and that the watcher wrote back, therefore does not reset the
            // cursor.
            TextViewBindingAdapter.setText(this.myInputEdt, feedbackTv);
            TextViewBindingAdapter.setText(this.myInputPhone, contactDetails);
            TextViewBindingAdapter.setText(this.myInputNumber, inputNumber);
        }
        // The watchers are installed only on a full refresh, so bean and view model changes never
        // add them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.myInputEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, myInputEdtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.myInputPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, myInputPhoneandroidTextAttrChanged);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x20 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectImage
        flag 1 (0x2L): viewModel.myFeedbackBean
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
