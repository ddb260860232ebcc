package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.vm.AppDataClearViewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_slimming_app_data_clear, with two lists, two size labels and two
 * completion includes. The concrete subclass supplies the setters.
 */
public abstract class ActivitySlimmingAppDataClearBinding extends ViewDataBinding {

        @Bindable
        protected AppDataClearViewModel mClearData;
    public final ToolbarStatusBinding include;
    @Nullable
    public final RecyclerView rvApp;
    @Nullable
    public final RecyclerView rvApp2;
    public final IncludeCleanableCompleteBinding singleComplete;
    public final IncludeCleanableCompleteBinding systemComplete;
    @Nullable
    public final TabItem tabItem1;
    @Nullable
    public final TabItem tabItem2;
    @Nullable
    public final TabLayout tabLayout;
    public final AppCompatTextView tvDataSize;
    public final AppCompatTextView tvDataSize2;
    @Nullable
    public final View viewLightGray;
    @Nullable
    public final ViewPager viewPager;

    protected ActivitySlimmingAppDataClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarStatusBinding include
        , RecyclerView rvApp
        , RecyclerView rvApp2
        , IncludeCleanableCompleteBinding singleComplete
        , IncludeCleanableCompleteBinding systemComplete
        , TabItem tabItem1
        , TabItem tabItem2
        , TabLayout tabLayout
        , AppCompatTextView tvDataSize
        , AppCompatTextView tvDataSize2
        , View viewLightGray
        , ViewPager viewPager
    ) {
        // _localFieldCount sizes the table of observed fields. It must cover every slot the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Each include is registered as contained, so it follows this binding's lifecycle owner
        // and pending-binding state.
        setContainedBinding(this.include);
        this.rvApp = rvApp;
        this.rvApp2 = rvApp2;
        this.singleComplete = singleComplete;
        setContainedBinding(this.singleComplete);
        this.systemComplete = systemComplete;
        setContainedBinding(this.systemComplete);
        this.tabItem1 = tabItem1;
        this.tabItem2 = tabItem2;
        this.tabLayout = tabLayout;
        this.tvDataSize = tvDataSize;
        this.tvDataSize2 = tvDataSize2;
        this.viewLightGray = viewLightGray;
        this.viewPager = viewPager;
    }
        /**
         * Implementations are expected to store the value in mClearData and schedule a rebind.
         * getClearData returns only that field.
         */
        public abstract void setClearData(@Nullable AppDataClearViewModel ClearData);

        public AppDataClearViewModel getClearData() {
                return mClearData;
        }
        @Bindable
    protected ListAdapter mAppDataAdapter;
        @Bindable
    protected ListAdapter mAppDataAdapter2;
        /**
         * Two adapters are kept separate because rvApp and rvApp2 are bound independently.
         */
        public abstract void setAppDataAdapter(@Nullable ListAdapter AppDataAdapter);
        public abstract void setAppDataAdapter2(@Nullable ListAdapter AppDataAdapter2);

        public ListAdapter getAppDataAdapter() {
                return mAppDataAdapter;
        }
        public ListAdapter getAppDataAdapter2() {
                return mAppDataAdapter2;
        }
    @NonNull
    public static ActivitySlimmingAppDataClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters are resolved without a custom
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * This was done to make it easier with the usage of the Data Binding Library
     * when using a custom DataBindingComponent. Necessary to avoid cast errors.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySlimmingAppDataClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySlimmingAppDataClearBinding)inflateInternal(inflater, R.layout.activity_slimming_app_data_clear, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySlimmingAppDataClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * This was done to make it easier with the usage of the Data Binding Library
     * when using a custom DataBindingComponent. Necessary to avoid cast errors.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySlimmingAppDataClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root's layout_* attributes are not applied until the caller
        // adds the view to a container.
        return (ActivitySlimmingAppDataClearBinding)inflateInternal(inflater, R.layout.activity_slimming_app_data_clear, null, false, component);
    }
    /**
     * The view must be the root inflated from activity_slimming_app_data_clear. Any other view
     * does not produce this binding.
     */
    public static ActivitySlimmingAppDataClearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * This was done to make it easier with the usage of the Data Binding Library
     * when using a custom DataBindingComponent. Necessary to avoid cast errors.
     */
    @Deprecated
    public static ActivitySlimmingAppDataClearBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySlimmingAppDataClearBinding)bind(component, view, R.layout.activity_slimming_app_data_clear);
    }
}
