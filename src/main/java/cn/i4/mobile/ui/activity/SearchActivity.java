/*
 * Runs a wallpaper or ringtone search, chosen by the mode extra, and switches among four fragments
 * declared in the layout: history, suggestion list, results and empty. Typing queries in list mode
 * and feeds titles with their counts to the suggestion fragment. Submitting queries in result mode
 * behind a loading dialog and then shows either the results or the empty page. refreshData makes
 * the request on a new thread and posts each view change back with runOnUiThread. A chosen
 * suggestion or history entry returns through onFragmentData, which clears m_needupdatelist and
 * submits the text so the typing listener skips that change.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.i4.mobile.commonsdk.app.original.ui.dialog.LoadingDialog;
import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.dataclass.SearchListItem;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.UrlProvider;
import cn.i4.mobile.ui.search.SearchEmptyFragment;
import cn.i4.mobile.ui.search.SearchHistoryFragment;
import cn.i4.mobile.ui.search.SearchListFragment;
import cn.i4.mobile.ui.search.SearchResultFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity
                            implements SearchListFragment.FragmentListener,
                                       SearchHistoryFragment.FragmentListener
{

    private SearchView m_searchView;
    private ImageButton m_btnBack;

    private FragmentManager m_frManager;

    private SearchHistoryFragment m_fmHistory;
    private SearchListFragment m_fmList;
    private SearchResultFragment m_fmResult;
    private SearchEmptyFragment m_fmEmpty;

    LoadingDialog loadingDialog;
    /**
     * Latest text seen by onQueryTextChange, recorded even when that listener returns early. The
     * suggestion callback reads it to find out whether the box was cleared while its request ran.
     */
    private String searchText;

    /**
     * When false, the next text change neither fetches suggestions nor shows history.
     * onFragmentData clears it and the submit that follows sets it back.
     */
    private boolean m_needupdatelist = true;
    /**
     * Set to -1 when the extra is absent. Any value other than the two MainActivity modes makes
     * refreshData return before any request.
     */
    private int m_mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Intent intent = getIntent();
        m_mode = intent.getIntExtra("mode",-1);

        loadingDialog = new LoadingDialog(this);

        m_searchView = findViewById(R.id.searchviewId);
        // Keeps the query field expanded instead of collapsing it to an icon.
        m_searchView.setIconifiedByDefault(false);

        // The platform's internal view ids are resolved by name, so views inside the SearchView
        // can be reached and the query text field restyled.
        int id = m_searchView.getContext()
                .getResources()
                .getIdentifier("android:id/search_mag_icon", null, null);

        ImageView imageView = (ImageView)m_searchView.findViewById(id);

        id = m_searchView.getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView)m_searchView.findViewById(id);
        // The cast expects the text field's parent to be a LinearLayout. The field is set to wrap
        // its content height and is centred vertically.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(15);
        textView.setHint("请输入搜索内容");

        if(m_searchView!=null){
            //通过反射去掉搜索框的背景
            try
            {
                // If the reflective lookup fails, for example when the field name is absent, the
                // exception is printed and the default background stays.
                Field mSearchPlate = m_searchView.getClass().getDeclaredField("mSearchPlate");
                mSearchPlate.setAccessible(true);
                View mSearchBackground = (View) mSearchPlate.get(m_searchView);
                mSearchBackground.setBackgroundColor(0);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        m_btnBack = (ImageButton) findViewById(R.id.btn_back);

        OnClick click = new OnClick();
        m_btnBack.setOnClickListener(click);

        m_searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Re-enables suggestion updates after a chosen entry, runs the full search in
                // result mode and records the text in history. Returning false leaves SearchView's
                // default submit handling in place.
                m_needupdatelist = true;
                refreshData(s,false);

                m_fmHistory.addHistory(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                searchText = s;
                if(!m_needupdatelist){
                    return false;
                }

                // An emptied box returns to the history page; any other text fetches suggestions
                // without a dialog.
                if(s.isEmpty()){
                    showHistoryPage();
                }else{
                    refreshData(s,true);
                }
                return false;
            }
        });

        initView();

    }

    private void initView(){

        // The four fragments come from the layout and are only hidden or shown, never replaced;
        // the history page is the starting state.
        m_frManager = getSupportFragmentManager();

        m_fmHistory = (SearchHistoryFragment)m_frManager.findFragmentById(R.id.fm_history);
        m_fmList = (SearchListFragment)m_frManager.findFragmentById(R.id.fm_list);
        m_fmResult = (SearchResultFragment)m_frManager.findFragmentById(R.id.fm_result);
        m_fmEmpty = (SearchEmptyFragment)m_frManager.findFragmentById(R.id.fm_empty);

        showHistoryPage();
    }

    /**
     * Each show method hides the other three fragments and shows one. It commits with state loss
     * allowed, so a late network callback that arrives after state is saved can still switch
     * pages.
     */
    private void showHistoryPage(){
        m_frManager.beginTransaction()
                .hide(m_fmEmpty)
                .hide(m_fmList)
                .hide(m_fmResult)
                .show(m_fmHistory).commitAllowingStateLoss();
    }

    private void showListPage(){
        m_frManager.beginTransaction()
                .hide(m_fmEmpty)
                .hide(m_fmHistory)
                .hide(m_fmResult)
                .show(m_fmList).commitAllowingStateLoss();
    }
    
    private void showResultPage(){
        m_frManager.beginTransaction()
                .hide(m_fmEmpty)
                .hide(m_fmHistory)
                .hide(m_fmList)
                .show(m_fmResult).commitAllowingStateLoss();
    }
    
    private void showEmptyPage(){
        m_frManager.beginTransaction()
                .hide(m_fmHistory)
                .hide(m_fmList)
                .hide(m_fmResult)
                .show(m_fmEmpty).commitAllowingStateLoss();
    }

    /**
     * s is the query text. When bListpage is true, the results become suggestions for m_fmList;
     * when false, they become results for m_fmResult, with the dialog shown meanwhile. Example: in
     * ringtone mode, typing "a" calls refreshData("a", true), which maps each parsed RingtoneItem
     * to a SearchListItem made from its name and getDownCount value.
     */
    private void refreshData(String s, final boolean bListpage){

        String url = "";

        if(m_mode == MainActivity.MODE_WALLPAPER){
            url = UrlProvider.getWallpaperSearch(s);
        }else if(m_mode == MainActivity.MODE_RINGTONE){
            url = UrlProvider.getRingtoneSearch(s);
        }else{
            return;
        }

        // Only result searches show the dialog. The result callbacks and the empty-response
        // callback dismiss it on the UI thread.
        if(!bListpage) loadingDialog.show();

        final String finalurl = url;
        new Thread(new Runnable(){

            @Override
            public void run() {
                 String resp = HttpHelper.get(finalurl);
                 // An empty body goes straight to the empty page. A non-empty body that fails to
                 // parse gives null, which produces an empty suggestion list in list mode or the
                 // empty page in result mode.
                 if(!resp.isEmpty()){

                     if(bListpage){ //更新候选列表
                         final List<SearchListItem> ls = new ArrayList<>();
                         if(m_mode == MainActivity.MODE_WALLPAPER){
                             List<WallpaperItem> itemList = parseWallpaperJSONWithGSON(resp);
                             if(itemList != null){
                                 for(int i=0;i<itemList.size();i++){
                                     SearchListItem item = new SearchListItem(itemList.get(i).getTitle(),itemList.get(i).getTotalDown());
                                     ls.add(item);
                                 }
                             }
                         }else if(m_mode == MainActivity.MODE_RINGTONE){
                             List<RingtoneItem> itemList = parseRingtoneJSONWithGSON(resp);
                             if(itemList != null){
                                 for(int i=0;i<itemList.size();i++){
                                     SearchListItem item = new SearchListItem(itemList.get(i).getName(),itemList.get(i).getDownCount());
                                     ls.add(item);
                                 }
                             }
                         }else{
                             return;
                         }

                         SearchActivity.this.runOnUiThread(new Runnable(){

                             @Override
                             public void run() {
                                 m_fmList.updateListData(ls);
                                 // If the box was cleared while this request ran, the history page
                                 // is already showing, so the list data is updated but the list
                                 // page is not brought forward.
                                 if( "".equals(searchText))return;
                                 showListPage();
                             }
                         });

                         }else{ //更新搜索结果列表
                         if(m_mode == MainActivity.MODE_WALLPAPER){
                             final List<WallpaperItem> itemList = parseWallpaperJSONWithGSON(resp);
                             SearchActivity.this.runOnUiThread(new Runnable(){

                                 @Override
                                 public void run() {
                                     loadingDialog.dismiss();
                                     // A null list and a zero-length list both count as no
                                     // results.
                                     if(itemList!=null && itemList.size()>0){
                                         m_fmResult.updateWallpaper(itemList);
                                         showResultPage();
                                     }else{
                                         showEmptyPage();
                                     }
                                 }
                             });
                         }else if(m_mode == MainActivity.MODE_RINGTONE){
                             final List<RingtoneItem> itemList = parseRingtoneJSONWithGSON(resp);
                             SearchActivity.this.runOnUiThread(new Runnable(){

                                 @Override
                                 public void run() {
                                     loadingDialog.dismiss();
                                     if(itemList!=null && itemList.size()>0){
                                         m_fmResult.updateRingtone(itemList);
                                         showResultPage();
                                     }else{
                                         showEmptyPage();
                                     }
                                 }
                             });
                         }else{ //其他模式不处理
                             return;
                         }
                     }

                 }else{
                     SearchActivity.this.runOnUiThread(new Runnable(){

                         @Override
                         public void run() {
                             if(!bListpage) loadingDialog.dismiss();
                             showEmptyPage();
                         }
                     });
                 }
            }

        }).start();
    }

    @Override
    public void onFragmentData(Object data) {

        // The fragment's payload is turned into query text with toString.
        String s = data.toString();

        m_needupdatelist = false;
        // Submitting here first fires onQueryTextChange, which skips the suggestion fetch because
        // of the flag above. It then fires onQueryTextSubmit, which runs the result search and
        // sets the flag back to true.
        m_searchView.setQuery(s,true);
    }

    /**
     * Search responses nest the items under data.list, unlike the flat data array the subject list
     * parses. Any parse failure or missing key returns null.
     */
    private List<WallpaperItem> parseWallpaperJSONWithGSON(String jsonStr){
        try {
            JSONObject jsonobj = new JSONObject(jsonStr);
            JSONArray jsonArray = jsonobj.getJSONObject("data").getJSONArray("list");

            Gson gson = new Gson();
            return gson.fromJson(jsonArray.toString(), new TypeToken<List<WallpaperItem>>(){}.getType());

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same response shape as the wallpaper parser, but the items are mapped to RingtoneItem.
     */
    private List<RingtoneItem> parseRingtoneJSONWithGSON(String jsonStr){
        try {
            JSONObject jsonobj = new JSONObject(jsonStr);
            JSONArray jsonArray = jsonobj.getJSONObject("data").getJSONArray("list");

            Gson gson = new Gson();
            return gson.fromJson(jsonArray.toString(), new TypeToken<List<RingtoneItem>>(){}.getType());

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Click handler attached only to the back button, where it finishes the activity.
     */
    private class OnClick implements View.OnClickListener
    {

        @Override
        public void onClick(View view)
        {
            if (view.getId() == R.id.btn_back)
            {
                finish();
            }

        }

    }

}
