/*
 * Concrete topic binding that fans its three variables out to the head and data include bindings.
 * Each setter stores its value, sets its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings then pushes only the changed values into the includes and flushes them. The bits
 * are: 0x1 and 0x2 for changes reported by the data and head bindings, 0x4 click, 0x8 data, 0x10
 * adapter, and 0x20 full invalidation.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class WallpaperActivityTopicBindingImpl extends WallpaperActivityTopicBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Describes three views: index 0 is the root, which includes the head layout at binding index
    // 1 and the data layout at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"wallpaper_include_topic_head", "wallpaper_include_topic_data"},
        new int[] {1, 2},
        new int[] {R.layout.wallpaper_include_topic_head,
        R.layout.wallpaper_include_topic_data});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public WallpaperActivityTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WallpaperActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves one observed slot per include; onFieldChange maps slot 0
    // to the data binding and slot 1 to the head.
    super(bindingComponent, root, 2
        , (WallpaperIncludeTopicDataBinding) bindings[2]
        , (WallpaperIncludeTopicHeadBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marking the includes as contained means a rebind requested by either of them is forwarded to
    // this binding.
    setContainedBinding(this.wallpaperTopicData);
    setContainedBinding(this.wallpaperTopicHead);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit 0x20, which every mask in executeBindings contains,
        // so all three variables are pushed again. The includes are invalidated too, so their own
        // views refresh.
        mDirtyFlags = 0x20L;
    }
    wallpaperTopicHead.invalidateAll();
    wallpaperTopicData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts, because executeBindings flushes them as part of
    // this binding.
    if (wallpaperTopicHead.hasPendingBindings()) {
      return true;
    }
    if (wallpaperTopicData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so a caller can tell the value was
    // ignored.
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((WallpaperTopicActivity.ProxyClick) variable);
    }
    else if (BR.data == variableId) {
      setData((WallpaperTopicViewModel) variable);
    }
    else if (BR.topicAdapter == variableId) {
      setTopicAdapter((BaseQuickAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable WallpaperTopicActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable WallpaperTopicViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setTopicAdapter(@Nullable BaseQuickAdapter TopicAdapter) {
    this.mTopicAdapter = TopicAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.topicAdapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    wallpaperTopicHead.setLifecycleOwner(lifecycleOwner);
    wallpaperTopicData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWallpaperTopicData((WallpaperIncludeTopicDataBinding) object, fieldId);
      case 1 :
        return onChangeWallpaperTopicHead((WallpaperIncludeTopicHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWallpaperTopicData(WallpaperIncludeTopicDataBinding WallpaperTopicData, int fieldId) {
    // Only whole-object changes (BR._all) are recorded; any other field id returns false and
    // schedules no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWallpaperTopicHead(WallpaperIncludeTopicHeadBinding WallpaperTopicHead, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter running during binding sets a fresh
    // bit instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WallpaperTopicActivity.ProxyClick click = mClick;
    WallpaperTopicViewModel data = mData;
    BaseQuickAdapter topicAdapter = mTopicAdapter;
    // 0x28 is the data bit 0x8 plus the full bit 0x20. For example, after only setData the flags
    // are 0x8, so this block runs while the adapter (0x30) and click (0x24) blocks are skipped.
    if ((dirtyFlags & 0x28L) != 0) {
      this.wallpaperTopicData.setData(data);
      this.wallpaperTopicHead.setData(data);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.wallpaperTopicData.setTopicAdapter(topicAdapter);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.wallpaperTopicData.setClick(click);
      this.wallpaperTopicHead.setClick(click);
    }
    // Runs the includes' pending bindings now, so the values just passed to them reach their views
    // in the same pass.
    executeBindingsOn(wallpaperTopicHead);
    executeBindingsOn(wallpaperTopicData);
  }
}
