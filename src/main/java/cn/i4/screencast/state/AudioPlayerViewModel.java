/*
 * Holds the device's audio list for a player screen. queryAudioData fills playerList from the
 * repository's audio stream. playerPosition carries the index of the selected track, which
 * PlayerAudioLifecycle observes to start or stop playback. Unlike the other scanning view models,
 * this one never raises or clears the base load flag.
 */
package cn.i4.screencast.state;

import androidx.databinding.ObservableField;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.basics.data.repository.SearchLocalFileRepository;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.screencast.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayerViewModel extends BaseViewModel {


    Disposable disposable;
    public ObservableField<Boolean> loadComplete;
    /**
     * Each item's check and progress state is changed in place by PlayerAudioLifecycle while a
     * track plays.
     */
    public UnPeekLiveData<List<AudioDataShow>> playerList;
    /**
     * No initial value is set. Any value posted must be a valid index into playerList, because
     * observers read playerList at that index.
     */
    public UnPeekLiveData<Integer> playerPosition;


    public AudioPlayerViewModel() {
        loadComplete = new ObservableField<>();
        playerList = new UnPeekLiveData<>();
        playerPosition = new UnPeekLiveData<>();
        loadComplete.set(false);
        playerList.setValue(new ArrayList<>());
        barBinging.setValue(new ToolBarBinging(R.string.screen_main_file_audio, R.string.screen_main_file_audio, false, true));
    }





    /**
     * Items are added without notifying observers. The list is published once, on completion.
     * On error, the items found so far are published and loadComplete is set.
     */
    public void queryAudioData(){
        // Items are appended in stream order, unsorted. The list is not cleared first, so a second
        // call appends to the earlier results.
        disposable =  SearchLocalFileRepository.getInstance().getSystemSaveAudio().subscribe(audioDataShow -> {
            playerList.getValue().add(audioDataShow);
        }, throwable -> {
            loadComplete.set(true);
            playerList.setValue(playerList.getValue());
        }, () -> {
            loadComplete.set(true);
            playerList.setValue(playerList.getValue());
        });
    }
}
