/*
 * Abstract binding for the toolbar_status layout that exposes the layout's four views as final
 * fields and holds the ToolBarBinging variable the layout reads. The concrete subclass supplies
 * setToolData and the view updates; this class only stores views and offers the static entry
 * points. The inflate overloads without a component pass DataBindingUtil's default component, and
 * every inflate path ends in inflateInternal with R.layout.toolbar_status. The bind overloads do
 * the same for a view that is already inflated.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ToolBarBinging;

public abstract class ToolbarStatusBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton btnBack;
    @NonNull
    public final AppCompatButton btnOp;
    @NonNull
    public final ActionMenuView toolbar;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Set only through the subclass's setToolData, so it stays null until then and getToolData
     * returns null.
     */
    @Bindable
    protected ToolBarBinging mToolData;

    /**
     * _localFieldCount is how many observable objects the binding can watch at once; the subclass
     * passes 1, for the tool data.
     */
    protected ToolbarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton btnBack, AppCompatButton btnOp, ActionMenuView toolbar, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnOp = btnOp;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolData(@Nullable ToolBarBinging toolData);

    @Nullable
    public ToolBarBinging getToolData() {
        return mToolData;
    }

    @NonNull
    public static ToolbarStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ToolbarStatusBinding>inflateInternal(inflater, R.layout.toolbar_status, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ToolbarStatusBinding>inflateInternal(inflater, R.layout.toolbar_status, null, false, component);
    }
    public static ToolbarStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarStatusBinding)bind(component, view, R.layout.toolbar_status);
    }
}
