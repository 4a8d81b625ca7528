/*
 * Binds PlayActivity's views for ButterKnife. bind looks up each id in source, casts the view to
 * its field type and stores it on the target. Clickable ids get a debouncing listener that
 * forwards to target.onClick, which tells the controls apart by view id. Four ids get only a
 * field, six get only a listener, and three get both. unbind clears only the fields.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

/**
 * T is bounded by PlayActivity so the binder can write its package-private view fields directly.
 */
public class PlayActivity$$ViewBinder<T extends PlayActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails when the id is absent from the layout, and the quoted description
        // names the field in that error. Every view here is therefore mandatory.
        View view = (View) finder.findRequiredView(source, R.id.top_view , "field 'topView'");
        // topView is declared as a plain View, so no castView step is needed.
        target.topView = (View) view;

        view = (View) finder.findRequiredView(source, R.id.talk_img , "field 'talkImg'");
        // castView checks the found view against the field type and reports the same description
        // if the type does not match.
        target.talkImg = (ImageView) finder.castView(view, R.id.talk_img, "field 'talkImg'");

        view = (View) finder.findRequiredView(source, R.id.head_bg , "field 'headBg'");
        target.headBg = (ImageView) finder.castView(view, R.id.head_bg, "field 'headBg'");

        view = (View) finder.findRequiredView(source, R.id.seekbar , "field 'seekBar'");
        target.seekBar = (SeekBar) finder.castView(view, R.id.seekbar, "field 'seekBar'");

        view = (View) finder.findRequiredView(source, R.id.time_text , "field 'timeText'");
        target.timeText = (TextView) finder.castView(view, R.id.time_text, "field 'timeText'");

        view = (View) finder.findRequiredView(source, R.id.time_big_text , "field 'bigTimeText'");
        target.bigTimeText = (TextView) finder.castView(view, R.id.time_big_text, "field 'bigTimeText'");

        view = (View) finder.findRequiredView(source, R.id.title , "field 'titleText'");
        target.titleText = (TextView) finder.castView(view, R.id.title, "field 'titleText'");

        view = (View) finder.findRequiredView(source, R.id.position_text , "field 'positionText'");
        target.positionText = (TextView) finder.castView(view, R.id.position_text, "field 'positionText'");

        // The description mentions both the field and the method because this view is stored and
        // also given a click listener.
        view = (View) finder.findRequiredView(source, R.id.play_btn , "field 'playBtn' and method 'onClick'");
        target.playBtn = (ImageButton) finder.castView(view, R.id.play_btn, "field 'playBtn'");
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. A double
        // tap on play therefore does not toggle playback twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                // Every listener calls the same target.onClick, which switches on the view id to
                // pick the action.
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.next_btn , "field 'nextBtn' and method 'onClick'");
        target.nextBtn = (ImageButton) finder.castView(view, R.id.next_btn, "field 'nextBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.pre_btn , "field 'preBtn' and method 'onClick'");
        target.preBtn = (ImageButton) finder.castView(view, R.id.pre_btn, "field 'preBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.speed_img , "field 'speedImg'");
        target.speedImg = (ImageView) finder.castView(view, R.id.speed_img, "field 'speedImg'");

        // This and the following ids only need a click handler, so no field is assigned.
        view = (View) finder.findRequiredView(source, R.id.pre_15_sec , "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.next_15_sec , "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.select_speed_ll , "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.play_que , "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.text_ll , "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.menu_btn , "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onClick(view);
            }
        });
    }

    /**
     * unbind nulls the stored fields so the activity drops its view references. The click
     * listeners stay attached to the views.
     */
    @Override
    public void unbind(T target)
    {
        target.topView = null;
        target.talkImg = null;
        target.headBg = null;
        target.seekBar = null;
        target.timeText = null;
        target.bigTimeText = null;
        target.titleText = null;
        target.positionText = null;
        target.playBtn = null;
        target.nextBtn = null;
        target.preBtn = null;
        // The views that only got listeners have no fields, so nothing more needs clearing.
        target.speedImg = null;
    }
}
