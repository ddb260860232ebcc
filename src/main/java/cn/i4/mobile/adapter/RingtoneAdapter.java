/*
 * RecyclerView adapter that lists ringtones by name, duration in seconds and download count, and
 * plays their MP3 URLs through one MediaPlayer shared by all instances. Tapping a row or its play
 * button toggles playback, and the menu button opens the setting screen with the item. Static
 * fields hold the player, the playing item and its row button, so binding and playing keep the
 * play and pause icons consistent across recycled rows. The given list is held by reference, and
 * callers must notify the adapter themselves after add or set.
 */
package cn.i4.mobile.adapter;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.LogIds;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.ui.activity.RingtoneSettingActivity;

import java.io.IOException;
import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.ViewHolder> {
    private List<RingtoneItem> m_ItemList = null;

    public RingtoneAdapter(List<RingtoneItem> itemList) {
        m_ItemList = itemList;
    }

    /**
     * A null current list is replaced by the given one. Otherwise the items are appended in place,
     * which also changes the list the caller passed in earlier.
     */
    public void addItems(List<RingtoneItem> itemList) {
        if (m_ItemList == null) {
            m_ItemList = itemList;
        } else {
            m_ItemList.addAll(itemList);
        }
    }

    public void setItems(List<RingtoneItem> itemList) {
        m_ItemList = itemList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View m_itemView;
        ImageButton m_btnPlay;
        ImageButton m_btnMenu;
        TextView m_textName;
        TextView m_textDuration;
        TextView m_textDown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            m_itemView = itemView;
            m_btnPlay = (ImageButton) itemView.findViewById(R.id.btnPlayOrPause);
            m_btnMenu = (ImageButton) itemView.findViewById(R.id.btnMenu);
            m_textName = (TextView) itemView.findViewById(R.id.textName);
            m_textDuration = (TextView) itemView.findViewById(R.id.durationValue);
            m_textDown = (TextView) itemView.findViewById(R.id.downValue);
        }

    }

    @NonNull
    @Override
    public RingtoneAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Listeners are set once per holder and read the position at click time, because a holder
        // is rebound to other positions. NO_POSITION means the row is being removed or is not laid
        // out yet.
        holder.m_itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                RingtoneItem item = m_ItemList.get(position);
                playRingtone(item, holder.m_btnPlay);
            }
        });
        // Does the same as tapping the row.
        holder.m_btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                RingtoneItem item = m_ItemList.get(position);
                playRingtone(item, holder.m_btnPlay);
            }
        });
        holder.m_btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                RingtoneItem item = m_ItemList.get(position);
                Intent intent = new Intent(v.getContext(), RingtoneSettingActivity.class);
                // Putting the item in the intent requires RingtoneItem to be Serializable or
                // Parcelable.
                intent.putExtra("item", item);
                v.getContext().startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RingtoneAdapter.ViewHolder holder, int position) {
        if (m_ItemList == null)
            return;
        RingtoneItem item = m_ItemList.get(position);
        holder.m_textName.setText(item.getName());
        holder.m_textDuration.setText(item.getDuration() + "秒");
        holder.m_textDown.setText(item.getDownCount() + "次");
        // A recycled holder shows the icon of the item it now holds, and only the playing item's
        // row is remembered as the current button.
        boolean playing = item == m_currentItem && m_player != null && m_player.isPlaying();
        holder.m_btnPlay.setBackground(holder.m_btnPlay.getContext().getDrawable(playing ? R.mipmap.ic_pause : R.mipmap.ic_play));
        if (playing)
            m_btnCurrentPlay = holder.m_btnPlay;
        else if (m_btnCurrentPlay == holder.m_btnPlay)
            m_btnCurrentPlay = null;
    }

    @Override
    public int getItemCount() {
        if (m_ItemList == null)
            return 0;
        return m_ItemList.size();
    }

    /**
     * These are static, so the player and its icon state outlive any one adapter instance.
     */
    private static MediaPlayer m_player = null;
    private static ImageButton m_btnCurrentPlay = null;
    private static RingtoneItem m_currentItem = null;

    private void playRingtone(RingtoneItem item, ImageButton btnPlay) {
        // A second tap on the button that is playing stops and resets the player. m_currentItem is
        // kept, but isPlaying is now false, so binding shows the play icon.
        if (btnPlay == m_btnCurrentPlay && m_player != null && m_player.isPlaying()) {
            btnPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
            m_player.stop();
            m_player.reset();
            return;
        }
        // Any other tap shows the pause icon at once, before the stream has loaded.
        btnPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_pause));
        EasyLog.sendEasyClickedLog(LogIds.ANDROID_RINGTONE_CLICK_PLAY);
        Uri uri = Uri.parse(item.getMp3Url());
        //播放音乐
        if (m_player == null) {
            m_player = new MediaPlayer();
            // The player is made once and loaded with each URL below. Playback starts once the
            // asynchronous prepare completes.
            m_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (m_btnCurrentPlay != null)
                        m_btnCurrentPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
                }
            });
            m_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } else {
            // If another track is still playing, it is stopped first and its button goes back to
            // the play icon.
            if (m_player.isPlaying()) {
                m_player.stop();
                if (m_btnCurrentPlay != null)
                    m_btnCurrentPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
            }
        }
        try {
            // reset returns the player to the idle state that setDataSource requires, whether it
            // was new, stopped or finished.
            m_player.reset();
            m_player.setDataSource(MyApplication.getMainActivity(), uri);
            // prepareAsync() returns at once, so loading a remote URL does not block the calling
            // thread; the prepared listener starts playback.
            m_player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // On a load failure the button gets its play icon back, and m_btnCurrentPlay is left
            // unchanged.
            btnPlay.setBackground(MyApplication.getMainActivity().getDrawable(R.mipmap.ic_play));
            return;
        }
        // Recorded only after loading begins, so the completion listener and the next toggle act
        // on this button.
        m_btnCurrentPlay = btnPlay;
        m_currentItem = item;
    }

    /**
     * Stops and empties the shared player but keeps the object for reuse. The button icon and the
     * current item are left as they are.
     */
    public static void stopPlay() {
        if (m_player != null) {
            if (m_player.isPlaying())
                m_player.stop();
            m_player.reset();
        }
    }
}
