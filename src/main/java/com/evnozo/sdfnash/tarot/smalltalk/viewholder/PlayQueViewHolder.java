/*
 * Shows one Music entry of the play queue and highlights it when it is the track PlayManager is
 * playing. updateView stores the item and the title view, registers with the default EventBus and
 * applies the highlight. onMetaChangedEvent reapplies the same check on the main thread for each
 * MetaChangedEvent, and onViewRecycled unregisters. The event handler reads the music and
 * titleText set by an earlier bind.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.Music;
import com.evnozo.sdfnash.tarot.smalltalk.PlayManager;
import com.evnozo.sdfnash.tarot.smalltalk.event.MetaChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayQueViewHolder extends EfficientViewHolder<Music> {
    public PlayQueViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Item and title view from the latest bind, read later by onMetaChangedEvent.
     */
    Music music;
    TextView titleText;
    @Override
    protected void updateView(Context context, final Music object) {
        music=object;
        // Registered on bind unless already registered, and unregistered only on recycle, keeping
        // the row subscribed while visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setText(R.id.title,object.getTitle());
         titleText=(TextView)findViewByIdEfficient(R.id.title);
        // The highlight needs both active playback and a matching id, so the current track shows
        // unhighlighted while paused.
        if (PlayManager.isPlaying()&&StringUtils.equals(PlayManager.getPlayingMusic().getId(),music.getId())){
            setVisibility(R.id.play_image,View.VISIBLE);
            titleText.setSelected(true);
        }else {
            setVisibility(R.id.play_image,View.GONE);
            titleText.setSelected(false);
        }
    }
    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Pairs with the guarded register in updateView, so the next bind can subscribe again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaChangedEvent(MetaChangedEvent event){
        // Same rule as in updateView: the event's own contents are ignored and the state is read
        // again from PlayManager.
        if (PlayManager.isPlaying()&&StringUtils.equals(PlayManager.getPlayingMusic().getId(),music.getId())){
            setVisibility(R.id.play_image,View.VISIBLE);
            titleText.setSelected(true);
        }else {
            setVisibility(R.id.play_image,View.GONE);
            titleText.setSelected(false);
        }
    }
}
