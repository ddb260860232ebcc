/*
 * Scans the ringtone download folder on a background thread, reads each sound file's duration with
 * MediaMetadataRetriever, and hands the list to the adapter on the UI thread while the LoadingPage
 * switches between its loading, empty and success views. The adapter binds the rows and owns one
 * MediaPlayer that every row shares; playRingtone moves it from item to item and remembers the
 * playing row's button so the icon can be reset. Selection lives in each item's isChecked and
 * isEnableCheckbox flags. The host activity turns on checkbox mode, selects all and deletes
 * through the fragment's public methods, and a listener gets the selected count after a checkbox
 * click or a deletion. Each onStart rescans the folder, and onDestroyView releases the player.
 */
package cn.i4.mobile.ui.download;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.i4.basics.utils.ViewProxy;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.RingtoneAdapter;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.activity.MyDownloadActivity;
import cn.i4.mobile.ui.activity.RingtoneSettingActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sound files (.mp3, .wav, .m4a, .ogg) in the ringtone download folder, plays them one at a time, and supports
 * multi-select deletion driven by the hosting activity.
 */
public class DlRingtoneFragment extends Fragment {
    private String TAG = "dlRingtoneFragment";
    private RecyclerView		m_recyclerView;
    dlRingtoneAdapter			m_adapter;
    private SwipeRefreshLayout	m_swipeRefresh;
    private int					m_pageIndex = 1;
    private MyDownloadActivity  m_activity;
    LoadingPage					m_ContentPages;
    FloatingActionButton        m_fab_backtop;
    /**
     * Called with the number of checked items after a checkbox click and after a deletion; while
     * it is null, those notifications are skipped.
     */
    DlWallpaperFragment.OnItemSelectedChangedListener   m_OnItemSelectedChangedListener;

    public void setItemSelectedChanged(DlWallpaperFragment.OnItemSelectedChangedListener listen){
        m_OnItemSelectedChangedListener = listen;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_recycleview, container, false);
        // The host must be a MyDownloadActivity or this cast throws; refreshData later posts its
        // result through this reference.
        m_activity = (MyDownloadActivity)getActivity();
        m_recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager  = new LinearLayoutManager(m_activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        m_recyclerView.setLayoutManager(layoutManager);
        m_adapter = new dlRingtoneAdapter();
        m_recyclerView.setAdapter(m_adapter);
        m_fab_backtop = view.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);
        ViewProxy.moveFloatingActionButton(m_fab_backtop, v -> m_recyclerView.scrollToPosition(0));
        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(-1) is false only when the list is at its top, so the
                // back-to-top button hides there and shows as soon as the list is scrolled down.
                boolean isSlidingToLast = m_recyclerView.canScrollVertically(1); //方向向下
                boolean isSlidingTop = m_recyclerView.canScrollVertically(-1); //方向向上
                if(!isSlidingTop){
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                }else{
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }
            }
        });
        m_swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // With the pull gesture off, onStart is what triggers refreshData; the listener only fires
        // if the layout is enabled again.
        m_swipeRefresh.setEnabled(false);//不需要下拉刷新
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // The LoadingPage outlives view recreation; each new view becomes its success view, and
        // the LoadingPage itself is returned as the fragment's root view.
        if(m_ContentPages == null){
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }
        m_ContentPages.setSuccessView(view);
        return m_ContentPages;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start shows the loading view and rescans, so files added or removed while the
        // fragment was stopped show up on return.
        m_ContentPages.showLoadingPage();
        refreshData();
    }
    /**
     * Delegates to the adapter, which stops and resets the player only if it is playing and keeps
     * it for reuse.
     */
    public void stopPlayer(){
        m_adapter.stopPlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets a new adapter, so this one's player is released here.
        if (m_adapter != null && m_adapter.m_player != null) {
            m_adapter.m_player.release();
            m_adapter.m_player = null;
        }
    }
    /**
     * Each call builds a fresh list of new items that replaces the adapter's list, so old checkbox
     * and playing flags are dropped. The files are opened off the UI thread because reading every
     * duration means opening each file.
     */
    void refreshData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<dlRingtoneItem> list = new ArrayList<>();
                File file = new File(Common.getSubDir(Common.dir_ringtone));
                if(file.exists()){
                    File[] fileArray  = file.listFiles();
                    if(fileArray != null){
                        for (File item : fileArray) {
                            // Only sound files (.mp3, .wav, .m4a, .ogg, in any case) are listed. A missing
                            // directory or a null listFiles result leaves the list empty, which
                            // shows the empty page.
                            if(item.getName().toLowerCase().matches(".*\\.(mp3|wav|m4a|ogg)")){
                                dlRingtoneItem fileItem = new dlRingtoneItem();
                                fileItem.setPath(item.getPath());
                                // Computed once per scan; an unreadable file gets an empty
                                // duration string.
                                fileItem.duration = getMp3Duration(item.getPath());
                                list.add(fileItem);
                            }
                        }
                    }
                }
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(null == list){
                            m_ContentPages.showErrorPage();
                        }else{
                            // The empty list is still handed to the adapter so that rows from an
                            // earlier scan disappear.
                            if(list.size() == 0){
                                m_adapter.setM_ItemList(list);
                                m_adapter.notifyDataSetChanged();
                                m_ContentPages.showEmptyPage();
                            }else{
                                m_adapter.notifyDataSetChanged();
                                m_adapter.setM_ItemList(list);
                                m_ContentPages.showSuccessPage();
                            }
                        }
                        // Clears the refresh spinner whichever page was shown.
                        m_swipeRefresh.setRefreshing(false);
                    }
                });
            }
        }).start();
    }
    /**
     * Holds the views of one item_ringtone row; the adapter compares m_btnPlay by identity to find
     * the row that is playing.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        View  m_itemView;
        ImageButton m_btnPlay;   //播放/暂停音乐按钮
        ImageButton m_btnMenu;
        TextView    m_textName;
        TextView    m_textDuration;
        ImageView   m_imgDown;
        TextView    m_textDown;
        CheckBox    m_checkbox;
        public ViewHolder(View itemView){
            super(itemView);
            m_itemView = itemView;
            m_btnPlay = (ImageButton)itemView.findViewById(R.id.btnPlayOrPause);
            m_btnMenu = (ImageButton)itemView.findViewById(R.id.btnMenu);
            m_textName = (TextView)itemView.findViewById(R.id.textName);
            m_textDuration = (TextView)itemView.findViewById(R.id.durationValue);
            m_imgDown = (ImageView)itemView.findViewById(R.id.downImg);
            m_textDown = (TextView)itemView.findViewById(R.id.downValue);
            m_checkbox = (CheckBox)itemView.findViewById(R.id.item_checkbox);
        }
    }
    public int getSelectedItemCount(){
        return m_adapter.getSelectedItemCount();
    }
    /**
     * Sets the flag on every current item, then rebinds all rows so the checkboxes appear or hide.
     */
    public void setCheckBoxEnable(boolean enable){
        m_adapter.setCheckboxEnable(enable);
        m_adapter.notifyDataSetChanged();
    }
    public void setSelectAll(boolean bSelect){
        m_adapter.setSelectAll(bSelect);
        m_adapter.notifyDataSetChanged();
    }
    public boolean isSelectedAll(){
        return m_adapter.isSelectedAll();
    }
    /**
     * Deletes the checked files and their rows, then rebinds the whole list.
     */
    public void setRemoveSelected(){
        m_adapter.setDeleteSeleced();
        m_adapter.notifyDataSetChanged();
    }
    /**
     * Per-file row state. isPlayer is set on at most one item at a time, because playRingtone
     * clears it on all the others first.
     */
    public class dlRingtoneItem implements Serializable{
        private String path;
        public boolean  isPlayer;
        public String duration; //媒体长度
        public String getFilename(){
            // Takes the text after the last "/", e.g. "/a/b/song.mp3" gives "song.mp3"; a path
            // with no "/" gives -1 + 1 = 0, so the whole path is returned.
            return path.substring(path.lastIndexOf("/")+1);
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isEnableCheckbox;    //是否可显示多选框
        public boolean  isChecked;          //是否选中多选框
    }

    //获取mp3文件的时长
    public  String getMp3Duration(String mp3FilePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(mp3FilePath);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Log.v("time", duration);
            long dur = Long.parseLong(duration);// 获得时长，毫秒
            String seconds = String.valueOf((dur % 60000) / 1000);// 转换为秒，并格式化
            Log.v("seconds", seconds);
            String minutes =  String.valueOf(dur / 60000);// 转换为分钟
            Log.v("minutes", minutes);
            String time = "";
            // Under a minute only seconds are shown, e.g. 45000 ms gives "45秒".
            if (dur >= 60000){
                time = minutes + "分" + seconds +"秒";
            }else{
                time = seconds +"秒";
            }
            // The retriever is released on the success path too, before the string is returned.
            mmr.release();
            return  time;
        } catch (Throwable t) {
            // An unreadable file releases the retriever and shows no duration.
            try {
                mmr.release();
            } catch (Throwable ignored) {
            }
            return "";
        }
    }

    /**
     * Owns the item list, the single shared MediaPlayer and the button of the row that is playing;
     * every row listener reads its item from m_ItemList at click time.
     */
    public class dlRingtoneAdapter
            extends RecyclerView.Adapter<cn.i4.mobile.ui.download.DlRingtoneFragment.ViewHolder> {
        private List<cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem> m_ItemList;
        /**
         * The play button of the row currently playing, or null. playRingtone uses it to detect a
         * second tap, onBindViewHolder updates it when rows are recycled, and the completion
         * listener resets its icon.
         */
        private ImageButton m_btnCurrentPlay;
        /**
         * Created lazily on the first play and reused after that through reset and setDataSource;
         * onDestroyView releases it and sets it to null.
         */
        private MediaPlayer m_player;

        public dlRingtoneAdapter() {
        }
        public void setM_ItemList(List<cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem> itemList) {
            this.m_ItemList = itemList;
        }

        @NonNull
        @Override
        public cn.i4.mobile.ui.download.DlRingtoneFragment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType ) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
            cn.i4.mobile.ui.download.DlRingtoneFragment.ViewHolder holder = new cn.i4.mobile.ui.download.DlRingtoneFragment.ViewHolder(view);
            // Listeners are attached once per holder, so the position is read when the click
            // happens; NO_POSITION during layout changes is ignored. A tap on the row and a tap on
            // its play button both pass this row's play button, so either one toggles playback.
            holder.m_itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item= m_ItemList.get(position);
                    playRingtone(item, holder.m_btnPlay);
                }
            });
            holder.m_btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item = m_ItemList.get(position);
                    playRingtone(item, holder.m_btnPlay);
                }
            });
            holder.m_btnMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item = m_ItemList.get(position);
                    // Wraps the local path as the mp3 url of a RingtoneItem and opens
                    // RingtoneSettingActivity with it under the "item" extra.
                    RingtoneItem ringtoneItem = new RingtoneItem();
                    ringtoneItem.setMp3Url(item.getPath());
                    Intent intent = new Intent(v.getContext(), RingtoneSettingActivity.class);
                    intent.putExtra("item", ringtoneItem);
                    v.getContext().startActivity(intent);
                }
            });
            holder.m_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item = m_ItemList.get(position);
                    // Writes the checkbox state back to the item so a rebind keeps it, then
                    // reports a full recount of checked items.
                    item.isChecked = ((CheckBox)v).isChecked();
                    if(m_OnItemSelectedChangedListener != null){
                        m_OnItemSelectedChangedListener.onItemSelectedChanged(getSelectedItemCount());
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(cn.i4.mobile.ui.download.DlRingtoneFragment.ViewHolder holder, int position) {
            // Before the first scan finishes the list is null, and getItemCount already returns 0.
            if (m_ItemList == null)
                return;
            cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item= m_ItemList.get(position);
            String path = item.getPath();
            holder.m_textName.setText(item.getFilename().toString());
            holder.m_textDuration.setText(item.duration);
            holder.m_imgDown.setVisibility(View.INVISIBLE);
            holder.m_textDown.setVisibility(View.INVISIBLE);
            holder.m_checkbox.setVisibility((item.isEnableCheckbox) ? View.VISIBLE : View.INVISIBLE);
            holder.m_checkbox.setChecked(item.isChecked);
            // A recycled row shows the icon of its own item, and only the playing row is current.
            boolean playing = item.isPlayer && m_player != null && m_player.isPlaying();
            holder.m_btnPlay.setBackgroundResource(playing ? R.mipmap.ic_pause : R.mipmap.ic_play);
            if (playing) {
                m_btnCurrentPlay = holder.m_btnPlay;
            } else if (m_btnCurrentPlay == holder.m_btnPlay) {
                m_btnCurrentPlay = null;
            }
        }

        @Override
        public int getItemCount() {
            if (m_ItemList == null) {
                return 0;
            }
            return m_ItemList.size();
        }

        /**
         * Acts only while the player is playing; stop followed by reset puts it back in the idle
         * state that setDataSource needs. The item flags and icons are left as they are.
         */
        public void stopPlayer(){
            if(m_player != null && m_player.isPlaying()){
                m_player.stop();
                m_player.reset();
            }
        }
        /**
         * Calls the static RingtoneAdapter.stopPlay before anything else.
         */
        private void playRingtone(cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item, ImageButton btnPlay){
            RingtoneAdapter.stopPlay();
            // A second tap on the playing row toggles it off: the icon goes back to play, the
            // player is stopped and reset, and the flag is cleared.
            if(btnPlay == m_btnCurrentPlay && m_player != null && m_player.isPlaying()){
                btnPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
                m_player.stop();
                m_player.reset();
                item.isPlayer = false;
                return;
            }
            // Clears isPlayer on every item so that only this one is marked; onBindViewHolder also
            // checks isPlaying, so a stopped flagged item shows the play icon.
            for (cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem other : m_ItemList) {
                other.isPlayer = false;
            }
            item.isPlayer = true;
            btnPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_pause));
            Uri uri = Uri.parse(item.getPath());
            // MediaPlayer.create returns a prepared player or null on failure. On null the icon is
            // restored and m_player stays null, so the next tap tries create again.
            if (m_player == null) {
                m_player = MediaPlayer.create(MyApplication.getMainActivity(), uri);
                if (m_player == null) {
                    btnPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
                    return;
                }
                // Registered once on the created player; since that same player is reused for
                // later tracks, it also covers every later track.
                m_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if(m_btnCurrentPlay != null){
                            m_btnCurrentPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
                        }

                    }
                });
            } else {
                // Switching tracks: the old track is stopped and its row icon restored, then
                // reset, setDataSource and a synchronous prepare load the new file.
                if (m_player.isPlaying()) {
                    m_player.stop();
                    if(m_btnCurrentPlay != null){
                        m_btnCurrentPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
                    }
                }
                try {
                    m_player.reset();
                    m_player.setDataSource(MyApplication.getMainActivity(), uri);
                    m_player.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    btnPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
                    return;
                }
            }
            // The current button is recorded only after preparation succeeded, just before
            // playback starts.
            m_btnCurrentPlay = btnPlay;
            m_player.start();
        }

        /**
         * Has the same effect as stopPlayer.
         */
        public void stopPlay() {
            if (m_player != null && m_player.isPlaying()) {
                m_player.stop();
                m_player.reset();
            }
        }
        /**
         * A null list counts as 0 selected.
         */
        public int getSelectedItemCount(){
            if(null == m_ItemList){
                return 0;
            }
            int selectedCount = 0;
            for (cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item: m_ItemList) {
                if(item.isChecked){
                    ++selectedCount;
                }
            }
            return selectedCount;
        }
        public void setCheckboxEnable(boolean bEnableCheckbox){
            if(null == m_ItemList){
                return;
            }
            for (cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item: m_ItemList) {
                item.isEnableCheckbox = bEnableCheckbox;
            }
        }
        public void setSelectAll(boolean bSelectAll){
            if(null == m_ItemList){
                return;
            }
            for (cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item: m_ItemList) {
                item.isChecked = bSelectAll;
            }
        }
        /**
         * A null or empty list counts as all selected, because no item is found unchecked.
         */
        public boolean isSelectedAll(){
            if(null == m_ItemList){
                return true;
            }
            for (cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item: m_ItemList) {
                if(!item.isChecked){
                    return false;
                }
            }
            return true;
        }
        /**
         * Walks backwards so remove(i) never shifts an index still to be visited: with rows 1 and
         * 2 of 3 checked, i = 2 is removed, then i = 1, and row 0 stays. A list entry is removed
         * even if the file could not be deleted, since the result of delete is not checked.
         */
        public void setDeleteSeleced(){
            if(null == m_ItemList){
                return;
            }
            for (int i = m_ItemList.size() - 1; i >= 0;--i) {
                cn.i4.mobile.ui.download.DlRingtoneFragment.dlRingtoneItem item = m_ItemList.get(i);
                if(item.isChecked){
                    File file = new File(item.getPath());
                    if(file.exists()){
                        file.delete();
                    }
                    m_ItemList.remove(i);
                    if(item.isPlayer){
                        // Deleting the playing item stops the shared player as well.
                        stopPlayer();
                    }
                }
            }
            // Shows the empty page once every row is gone.
            if(m_ItemList.size() == 0){
                m_ContentPages.showEmptyPage();
            }
            // Checked items were just removed, so the count reported here is normally 0.
            if( m_OnItemSelectedChangedListener != null){
                m_OnItemSelectedChangedListener.onItemSelectedChanged(getSelectedItemCount());
            }
        }
    }

}
