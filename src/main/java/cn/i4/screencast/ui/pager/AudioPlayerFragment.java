/*
 * Lists audio files and keeps track of which one is selected. onCreate attaches
 * PlayerAudioLifecycle, built from the view model, as a lifecycle observer. loadInitData queries
 * audio only after storage read permission is granted, and a denial navigates back up. Row taps
 * arrive in OnPosition, which changes the check and progress state of items in playerList and
 * stores the tapped index in playerPosition.
 */
package cn.i4.screencast.ui.pager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener;
import cn.i4.basics.ui.base.BaseFragment;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.FragmentAudioPlayerBinding;
import cn.i4.screencast.state.AudioPlayerViewModel;
import cn.i4.screencast.state.PlayerAudioLifecycle;
import cn.i4.screencast.ui.adapter.ScreenAudioPlayerBindingAdapter;

public class AudioPlayerFragment extends BaseFragment<FragmentAudioPlayerBinding> implements OnTransferPosListener {
    AudioPlayerViewModel audioPlayerViewModel;

    @Override
    protected void initViewModel() {
        audioPlayerViewModel = getFragmentViewModel(AudioPlayerViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // audioPlayerViewModel is read right after super.onCreate, so it must already be assigned
        // by then, or getInstance receives null.
        getLifecycle().addObserver(PlayerAudioLifecycle.getInstance(audioPlayerViewModel));
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadInitData() {
        PermissionI4.get().request(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted ->{
            if (granted){
                audioPlayerViewModel.queryAudioData();
            }else {
                nav().navigateUp();
            }
        });

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // audioPlayerViewModel is bound as playerData, so initViewModel has to have run first.
        return new DataBindingConfig(R.layout.fragment_audio_player, BR.playerData,audioPlayerViewModel)
                .addBingingParam(BR.playerAdapter,new ScreenAudioPlayerBindingAdapter(mActivity).setOnTransferPosListener(this));
    }

    @Override
    protected void initView() {
        mBinding.include.btnBack.setOnClickListener(v -> onBackKeyDown());
    }

    @Override
    public void OnPosition(View view, int position) {
        // reset the previously selected item when another one is picked
        if (audioPlayerViewModel.playerPosition.getValue()!=null
                &&audioPlayerViewModel.playerPosition.getValue()!=position){
            audioPlayerViewModel.playerList.getValue().get(audioPlayerViewModel.playerPosition.getValue()).setCheck(false);
            audioPlayerViewModel.playerList.getValue().get(audioPlayerViewModel.playerPosition.getValue()).setProgress(0);
        }
        // Example: item 2 is checked and item 5 is tapped, so item 2 is unchecked and its progress
        // reset to 0, then item 5 is checked and playerPosition becomes 5. Tapping item 5 again
        // only toggles it off, with its progress left as it is. On the very first tap
        // playerPosition is null, so the reset is skipped.
        audioPlayerViewModel.playerList.getValue().get(position).setCheck(!audioPlayerViewModel.playerList.getValue().get(position).isCheck());
        // The index is stored even when the tap has just unchecked the item, so it remains the
        // item that the next tap on another row resets.
        audioPlayerViewModel.playerPosition.setValue(position);

    }
}
