/*
 * Renders one Music section of a chapter list with its title, duration, a free or joined tag,
 * listened colouring and a text-detail icon. While bound, the row is subscribed to the default
 * EventBus. On each MetaChangedEvent it is marked as playing if the event's track id matches the
 * bound item; otherwise it gets back the play icon and its listened or normal colour. The handler
 * reads object, titleText and timeImg as set in updateView, so it depends on a bind having
 * happened first.
 */
package com.evnozo.sdfnash.tarot.smalltalk.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.Music;
import com.evnozo.sdfnash.tarot.smalltalk.StTextDetailActivity;
import com.evnozo.sdfnash.tarot.smalltalk.event.MetaChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SectionHolder extends EfficientViewHolder<Music> {
    public SectionHolder(View itemView) {
        super(itemView);
    }

    /**
     * The updateView parameter shadows this field, so it is assigned explicitly there for the
     * event handler to read.
     */
    private Music object;
    TextView titleText;
    TextView timeText;
    ImageView timeImg;
    @Override
    protected void updateView(final Context context, final Music object) {
        // Subscribed on bind (once) so the row reacts to track changes until recycled.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.object=object;
        setText(R.id.section_text,object.getTitle());
        setText(R.id.time_text,object.getContent().getAudio_duration_string());
        timeText=(TextView) findViewByIdEfficient(R.id.time_text);
        TextView tag=(TextView) findViewByIdEfficient(R.id.tag);
        // Free items ("1") always show the tag on the green background; otherwise the tag is
        // hidden when join status is "0" and shown on bg_round_chengse for any other status.
        if (StringUtils.equals(object.getIs_free(),"1")){
            tag.setVisibility(View.VISIBLE);
            setText(R.id.tag,object.getTag());
            tag.setBackgroundResource(R.drawable.bg_round_green);
        }
        else  {
            if (StringUtils.equals(object.getJoin_status(),"0")){
                tag.setVisibility(View.GONE);
            }else {
                tag.setVisibility(View.VISIBLE);
                setText(R.id.tag,object.getTag());
                tag.setBackgroundResource(R.drawable.bg_round_chengse);
            }
        }
        titleText=(TextView)findViewByIdEfficient(R.id.section_text);
        timeImg=(ImageView)findViewByIdEfficient(R.id.time_img);
        // Only is_record sets the colour at bind time; the playing highlight and icon are set only
        // by onMetaChangedEvent.
        if (StringUtils.equals(object.getIs_record(), "1")){
            titleText.setTextColor(getResources().getColor(R.color.st_listened));
        }else {
            titleText.setTextColor(getResources().getColor(R.color.content_color));
        }
        // A paper id of "0" hides the text icon; any other value shows it and attaches a click
        // listener that captures the bound item.
        if (StringUtils.equals(object.getPaper_id(),"0")){
            setVisibility(R.id.text_img,View.GONE);
        }else {
            setVisibility(R.id.text_img,View.VISIBLE);
            findViewByIdEfficient(R.id.text_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen opens only when the item's audio URL is not blank;
                    // otherwise the tap does nothing.
                    if (!StringUtils.isBlank(object.getContent().getAudio_url())){
                        StTextDetailActivity.Companion.startActivity(object.getId(),getContext());
                    }
                }
            });
        }
    }
    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaChangedEvent(MetaChangedEvent event){
        // Matches on the event's track id without checking PlayManager, so unlike
        // PlayQueViewHolder the highlight does not depend on whether playback is active.
        if (StringUtils.equals(event.getMusic().getId(),object.getId())){
            titleText.setTextColor(getResources().getColor(R.color.st_text_select));
            timeImg.setImageResource(R.mipmap.st_playing);
        }else {
            timeImg.setImageResource(R.mipmap.st_play);
            if (StringUtils.equals(object.getIs_record(), "1")){
                titleText.setTextColor(getResources().getColor(R.color.st_listened));
            }else {
                titleText.setTextColor(getResources().getColor(R.color.content_color));
            }
        }
    }
}
