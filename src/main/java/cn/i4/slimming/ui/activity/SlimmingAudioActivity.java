/*
 * Lists the audio files passed in the intent, lets the user select them one by one or all at once,
 * and deletes the selected ones after confirmation. The list is stored in audioDataList. Whenever
 * showComplete changes, the toolbar tools and the completion stub are switched. Taps on items
 * arrive on the bus and make the view model recheck the select-all state, and the toolbar button
 * flips every item's check flag before rechecking the group.
 */
package cn.i4.slimming.ui.activity;

import android.os.Bundle;
import android.view.View;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.databinding.ActivitySlimmingAudioBinding;
import cn.i4.slimming.ui.adapter.SlimmingAudioShowBindingAdapter;
import cn.i4.slimming.ui.binding.SlimmingDataBindingAdapter;
import cn.i4.slimming.vm.AudioDataViewModel;

import io.reactivex.Observable;

import java.util.List;

public class SlimmingAudioActivity extends BaseActivity<ActivitySlimmingAudioBinding> {
    AudioDataViewModel audioDataViewModel;

    @Override
    protected void initViewModel() {
        audioDataViewModel = getActivityViewModel(AudioDataViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        audioDataViewModel.getShowComplete().observe(this, status -> {
            audioDataViewModel.barBinging.getValue().setToolsStatus(!status);
            SlimmingDataBindingAdapter.loadViewStub(mBinding.vsComplete, status);
        });
        // The posted position is not used; any item tap just triggers the select-all recheck.
        LiveDataBus.get().addObserverLifecycle(false).with("slimming_audio_clear_onClick", Integer.class)
                .observe(this, position -> audioDataViewModel.isSelectedAllChild());
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_audio, BR.audioData, audioDataViewModel)
                .addBingingParam(BR.audioAdapter, new SlimmingAudioShowBindingAdapter(this));
    }

    @Override
    protected void initView() {
        // noinspection unchecked
        audioDataViewModel.audioDataList.setValue((List) getIntent().getSerializableExtra("serializableData"));
        // The extra must hold a list. An empty list turns on the completion view straight away,
        // and its observer hides the toolbar tools.
        audioDataViewModel.showComplete.setValue(audioDataViewModel.audioDataList.getValue().size() == 0);
        mBinding.include.btnOp.setOnClickListener(this::dispatchRadioCheckStatus);
        // tv_other exists only after the stub inflates, so its close listener is attached in the
        // inflate callback.
        mBinding.vsComplete.setOnInflateListener((stub, inflated) -> inflated.findViewById(R.id.tv_other).setOnClickListener(v -> finish()));
    }

    /**
     * 处理RadioBtn点击事件
     */
    public void dispatchRadioCheckStatus(View v) {
        // Every item is set to the opposite of status. If status is true, all items become
        // unchecked; if false, all become checked. isSelectedAllGroup runs once, after the last
        // item.
        Observable.fromIterable(audioDataViewModel.audioDataList.getValue()).map(d -> {
            d.setCheck(!audioDataViewModel.status.get());
            return d;
        }).doOnComplete(() -> audioDataViewModel.isSelectedAllGroup()).subscribe();
    }

    /**
     * 清理音频
     */
    public void clearSelectedAudioPath(View v) {
        // Audio is removed only when the user confirms the dialog; cancelling leaves the selection
        // unchanged.
        ActionFitterDialog.automaticConfig(this, R.string.slimming_audio_delete_title,
                R.string.slimming_audio_delete_image_content, R.string.quit, R.string.delete)
                .setOnRevealClickListener(dialog -> audioDataViewModel.removeSelectedAudio()).show();
    }
}
