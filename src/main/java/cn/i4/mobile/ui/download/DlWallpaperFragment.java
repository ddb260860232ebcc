/*
 * Shows the pictures in the wallpaper download directory as a three-column grid, with an optional
 * selection mode for deleting files. onCreateView builds the grid and wraps it in a LoadingPage.
 * onStart shows the loading state and calls refreshData, which scans the directory on a worker
 * thread and hands the new list to the adapter on the UI thread. The hosting activity drives
 * selection through the fragment's public methods, which change dlWallpaperItem flags in the
 * adapter's list and then redraw the grid. Selection changes are reported to an optional
 * OnItemSelectedChangedListener as a count of checked items.
 */
package cn.i4.mobile.ui.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.i4.mobile.R;
import cn.i4.mobile.customs.GridSpaceItemDecoration;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.activity.MyDownloadActivity;
import cn.i4.mobile.ui.activity.WallpaperViewerActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DlWallpaperFragment extends Fragment {
    private String TAG = "dlWallPaperFragment";
    private RecyclerView m_recyclerView;
    dlWallpaperAdapter m_adapter;

    private int m_pageIndex = 1;

    private SwipeRefreshLayout m_swipeRefresh;
    private MyDownloadActivity m_activity;
    /**
     * The view that onCreateView returns; the grid is its success view and it switches between
     * loading, empty and success states around it.
     */
    LoadingPage m_ContentPages;

    FloatingActionButton m_fab_backtop;

    /**
     * Optional; every call site checks for null before reporting a new selected count.
     */
    OnItemSelectedChangedListener m_OnItemSelectedChangedListener;
    public void setItemSelectedChanged(OnItemSelectedChangedListener listener){
        m_OnItemSelectedChangedListener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_refresh_recycleview,container,false);

        // The cast requires the host to be a MyDownloadActivity, otherwise a ClassCastException is
        // thrown. The reference is kept so the worker thread in refreshData can post back to the
        // UI thread.
        m_activity = (MyDownloadActivity) getActivity();

        m_recyclerView =(RecyclerView) view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(m_activity,3);
        m_recyclerView.setLayoutManager(layoutManager);
        m_adapter  = new dlWallpaperAdapter();
        m_recyclerView.setAdapter(m_adapter);
        m_recyclerView.addItemDecoration(new GridSpaceItemDecoration(3));

        m_fab_backtop = (FloatingActionButton)view.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);
        m_fab_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_recyclerView.scrollToPosition(0);
            }
        });


        // Shows the back-to-top button only while the grid can scroll upwards, so it is hidden at
        // the top and reappears after any downward scroll.
        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                m_recyclerView.canScrollVertically(1);

                // show the back-to-top button only when the list is scrolled down
                if(!m_recyclerView.canScrollVertically(-1)){
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                }else{
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }

            }
        });

        m_swipeRefresh = (SwipeRefreshLayout)view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh starts disabled, so this listener runs only if something enables it.
        // refreshData clears the spinner either way.
        m_swipeRefresh.setEnabled(false);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Created only once per fragment instance, so a recreated view is attached to the same
        // LoadingPage.
        if(m_ContentPages==null)
            m_ContentPages = new LoadingPage(MyApplication.getContext());

        m_ContentPages.setSuccessView(view);

        // Returning the wrapper instead of the inflated layout lets the page states replace the
        // grid on screen.
        return m_ContentPages;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so files added or removed while the fragment was hidden show
        // up after a rescan.
        m_ContentPages.showLoadingPage();
        refreshData();
    }

    /**
     * Each call builds a brand-new item list that replaces the adapter's list, so every checked
     * and checkbox-enabled flag goes back to false.
     */
    void refreshData() {
        m_pageIndex = 0 ;
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Runs on a worker thread. It scans only the top level of the wallpaper directory
                // and keeps only pictures (".jpg", ".jpeg", ".png", in any case). A missing
                // directory or a null listFiles() gives an empty list, which shows the empty page.
                final List<dlWallpaperItem> datas = new ArrayList<>();
                File dir = new File(Common.getSubDir(Common.dir_wallpaper));
                if(dir.exists()){
                    File[] files = dir.listFiles();
                    if(files!=null){
                        for(File file:files){
                            String path= file.getPath();
                            // The pattern must match the whole lower-cased path. For example,
                            // "/w/A.JPG" becomes "/w/a.jpg" and is kept, while "/w/a.jpg.tmp" is
                            // skipped.
                            if(path.toLowerCase().matches(".*\\.(jpg|jpeg|png)")){
                                dlWallpaperItem item = new dlWallpaperItem();
                                item.setPath(path);
                                datas.add(item);
                            }
                        }
                    }
                }


                // The adapter and page states may only be touched on the UI thread, so the
                // finished list is handed over here.
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(datas==null){
                            m_ContentPages.showErrorPage();
                        }
                        else{
                            if(datas.size()==0){
                                m_adapter.setM_ItemList(datas);
                                m_adapter.notifyDataSetChanged();
                                m_ContentPages.showEmptyPage();
                            }else{
                                m_adapter.setM_ItemList(datas);
                                m_adapter.notifyDataSetChanged();
                                m_ContentPages.showSuccessPage();
                            }
                        }

                        m_swipeRefresh.setRefreshing(false);

                    }
                });
            }
        }).start();
    }

    /**
     * Owns the displayed list and the per-item selection flags. The list is only read or changed
     * on the UI thread.
     */
    public class dlWallpaperAdapter extends RecyclerView.Adapter<ViewHolder>{
        private List<dlWallpaperItem> m_ItemList;

        public void setM_ItemList(List<dlWallpaperItem> m_ItemList) {
            this.m_ItemList = m_ItemList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper,parent,false);
            final ViewHolder holder = new ViewHolder(view);
            // The listener is set once per holder, so the position is read at click time because
            // holders are reused for different rows.
            holder.m_itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    dlWallpaperItem item = m_ItemList.get(position);

                    if(item.isCheckboxEnable()) {
                        // The new state is the opposite of what the checkbox shows, and the
                        // checkbox is then set to match the item.
                        item.setChecked(!holder.m_checkBox.isChecked());
                        holder.m_checkBox.setChecked(item.isChecked());

                        if(m_OnItemSelectedChangedListener!=null) {
                            m_OnItemSelectedChangedListener.onItemSelectedChanged(getSelectedItemCount());
                        }
                    }else {

                        // The converted list keeps the same order as m_ItemList, so the tapped
                        // position is also the index the viewer receives.
                        List<WallpaperItem> datas = getConvertItems();

                        WallpaperItem wallpaperItem = datas.get(position);

                        final Intent intent = new Intent(v.getContext(), WallpaperViewerActivity.class);
                        Bundle bundle = new Bundle();
                        // The cast succeeds because getConvertItems returns an ArrayList.
                        bundle.putSerializable("data",(Serializable) datas);
                        bundle.putInt("index",position);
                        intent.putExtras(bundle);

                        v.getContext().startActivity(intent);
                    }

                }
            });

            // The CheckBox has already toggled itself when onClick runs, so the item copies its
            // new state rather than flipping it.
            holder.m_checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    dlWallpaperItem item = m_ItemList.get(position);
                    item.isChecked =  ((CheckBox)v).isChecked();

                    if(m_OnItemSelectedChangedListener!=null) {
                        m_OnItemSelectedChangedListener.onItemSelectedChanged(getSelectedItemCount());
                    }

                }
            });


            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            if(m_ItemList==null) return;

            dlWallpaperItem item = m_ItemList.get(position);

            String url = item.getPath();

            // Loads the local file path; the 0.2 thumbnail shows a version at a fifth of the size
            // first, and the launcher icon is shown if decoding fails.
            Glide.with(MyApplication.getContext())
                    .load(url)
                    .thumbnail(0.2f)
                    .placeholder(R.drawable.ic_default)
                    .error(R.mipmap.ic_launcher_round)
                    .into(holder.m_imageView);

            holder.m_textView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the checkbox's space, so cells keep the same layout
            // in both modes.
            holder.m_checkBox.setVisibility(item.isCheckboxEnable()?View.VISIBLE:View.INVISIBLE);
            holder.m_checkBox.setChecked(item.isChecked());

        }

        @Override
        public int getItemCount() {
            return m_ItemList==null?0:m_ItemList.size();
        }

        public int getSelectedItemCount() {
            if(m_ItemList==null) return 0;

            int count=0;
            for(dlWallpaperItem item:m_ItemList){
                if(item.isChecked()){
                    count++;
                }
            }
            return count;

        }

        /**
         * Only flags are changed here; the fragment's setCheckBoxEnable redraws the grid
         * afterwards.
         */
        public void setCheckboxEnable(boolean isCheckboxEnable){
            if(m_ItemList==null) return;

            for(dlWallpaperItem item:m_ItemList){
                item.setCheckboxEnable(isCheckboxEnable);

            }

        }

        public void setSelectAll(boolean isSelectAll){

            if(m_ItemList==null) return;

            for(dlWallpaperItem item:m_ItemList){
                item.setChecked(isSelectAll);
            }
        }

        public boolean isSelectedAll(){

            // A null list and an empty list both count as all selected, because no unchecked item
            // is found.
            if(m_ItemList==null) return true;
            for(dlWallpaperItem item:m_ItemList){
              if(!item.isChecked)
                  return false;
            }

            return true;
        }

        /**
         * Deletes each checked item's file, then removes it from the list. The file deletion runs
         * on the calling thread.
         */
        public void setDeleteSeleced(){
            if(m_ItemList==null) return;

            // Walking backwards keeps unvisited indexes stable. For example, with three items
            // where 0 and 2 are checked, index 2 is removed first and then index 0, leaving the
            // old item 1.
            for(int i=m_ItemList.size()-1; i>=0; i--){
                dlWallpaperItem item = m_ItemList.get(i);
                if(item.isChecked()){

                    File file = new File(item.getPath());
                    if(file.exists())
                        file.delete();
                    m_ItemList.remove(i);
                }
            }

            if(m_ItemList.size()==0){
                m_ContentPages.showEmptyPage();
            }

            // Every checked item has just been removed, so the count reported here is 0.
            if(m_OnItemSelectedChangedListener!=null) {
                m_OnItemSelectedChangedListener.onItemSelectedChanged(getSelectedItemCount());
            }

        }


        /**
         * Builds viewer items that carry only the file path as their max URL, one per displayed
         * item, in the same order.
         */
        public List<WallpaperItem> getConvertItems() {

            List<WallpaperItem> datas = new ArrayList<>();

            if(m_ItemList!=null){
                for(dlWallpaperItem item : m_ItemList){
                    WallpaperItem wallpaperItem = new WallpaperItem();
                    wallpaperItem.setMaxUrl(item.getPath());
                    datas.add(wallpaperItem);



                }
            }

            return datas;
        }
    }

    /**
     * Holds the row views; the name text is hidden on every bind because downloaded wallpapers
     * have no caption.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView m_textView;
        ImageView m_imageView;
        CheckBox m_checkBox;
        View m_itemView;
        public ViewHolder(View view){
            super(view);
            m_itemView = view;

            m_imageView = (ImageView) view.findViewById(R.id.item_image);
            m_textView = (TextView) view.findViewById(R.id.item_name);
            m_checkBox = (CheckBox) view.findViewById(R.id.item_checkbox);

        }
    }

    /**
     * This and the other delegating methods need onCreateView to have run first, since m_adapter
     * is created there.
     */
    public int getItemCount() {
        return m_adapter.getItemCount();
    }

    public int getSelectedItemCount(){
        return m_adapter.getSelectedItemCount();
    }

    public void setCheckBoxEnable(boolean isCheckboxEnable){
        m_adapter.setCheckboxEnable(isCheckboxEnable);
        m_adapter.notifyDataSetChanged();
    }

    public void setSelectAll(boolean isSelectAll){
        m_adapter.setSelectAll(isSelectAll);
        m_adapter.notifyDataSetChanged();
    }

    public boolean isSelectedAll(){
        return m_adapter.isSelectedAll();
    }


    /**
     * Removes the checked files and items, then redraws the whole grid.
     */
    public void setRemoveSelected(){
        m_adapter.setDeleteSeleced();
        m_adapter.notifyDataSetChanged();
    }

    /**
     * One file in the grid: its path plus whether it is checked and whether its checkbox is shown,
     * both false until the selection methods change them.
     */
    public class dlWallpaperItem implements Serializable {

        private String path;

        private boolean isChecked = false;

        private boolean isCheckboxEnable = false;


        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public boolean isCheckboxEnable() {
            return isCheckboxEnable;
        }

        public void setCheckboxEnable(boolean isCheckboxEnable) {
            this.isCheckboxEnable = isCheckboxEnable;
        }
    }


    /**
     * Receives the number of checked items after each toggle, checkbox click or delete.
     */
    public interface OnItemSelectedChangedListener{
        void onItemSelectedChanged(int selectedCount);
    }
}
