/*
 * Wraps one inflated instance of the activity_play layout, exposing its root RelativeLayout and
 * twenty-one child views as final typed fields. Callers either inflate the layout through one of
 * the inflate overloads, which hand the result to bind, or pass an already inflated view straight
 * to bind. bind resolves every field by ID before any object is built, so a returned binding never
 * holds a null field. If any ID is absent, bind throws instead and names the first missing
 * resource. The private constructor assigns the fields once, and they never change afterwards.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityPlayBinding implements ViewBinding {
  /**
   * Layout root handed to bind; it stays private and is exposed only through getRoot, whose
   * covariant return type lets callers use it as a RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageButton next15Sec;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final LinearLayout playQue;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageButton pre15Sec;

  @NonNull
  public final ImageButton preBtn;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final LinearLayout selectSpeedLl;

  @NonNull
  public final ImageView speedImg;

  @NonNull
  public final TextView stTitle;

  @NonNull
  public final ImageView talkImg;

  /**
   * Declared as the AndroidX appcompat Toolbar, so the view with this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar talkToolbar;

  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final TextView timeBigText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a view of any class carrying the top_view ID satisfies the lookup.
   */
  @NonNull
  public final View topView;

  private ActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView headBg, @NonNull ImageView menuBtn, @NonNull ImageButton next15Sec,
      @NonNull ImageButton nextBtn, @NonNull ImageButton playBtn, @NonNull LinearLayout playQue,
      @NonNull TextView positionText, @NonNull ImageButton pre15Sec,
      @NonNull ImageButton preBtn, @NonNull SeekBar seekbar, @NonNull LinearLayout selectSpeedLl,
      @NonNull ImageView speedImg, @NonNull TextView stTitle, @NonNull ImageView talkImg,
      @NonNull Toolbar talkToolbar, @NonNull LinearLayout textLl, @NonNull TextView timeBigText,
      @NonNull TextView timeText, @NonNull TextView title, @NonNull View topView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headBg = headBg;
    this.menuBtn = menuBtn;
    this.next15Sec = next15Sec;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.playQue = playQue;
    this.positionText = positionText;
    this.pre15Sec = pre15Sec;
    this.preBtn = preBtn;
    this.seekbar = seekbar;
    this.selectSpeedLl = selectSpeedLl;
    this.speedImg = speedImg;
    this.stTitle = stTitle;
    this.talkImg = talkImg;
    this.talkToolbar = talkToolbar;
    this.textLl = textLl;
    this.timeBigText = timeBigText;
    this.timeText = timeText;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from, so the
    // root's layout attributes are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is always the layout's own root rather than the parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // A true attachToParent requires a non-null parent; if parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The label and the String declared after the block share a name, but Java keeps them in
    // separate namespaces; each break skips the return and lands on the error path with id still
    // holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that after a break it names exactly the view not
      // found; for example, if back_img is present but head_bg is absent, the exception reports
      // head_bg's resource name.
      id = R.id.back_img;
      // findChildViewById searches the children of rootView, and its generic return is cast to the
      // declared type, so a view of the wrong class throws ClassCastException rather than yielding
      // null.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.next_15_sec;
      ImageButton next15Sec = ViewBindings.findChildViewById(rootView, id);
      if (next15Sec == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_que;
      LinearLayout playQue = ViewBindings.findChildViewById(rootView, id);
      if (playQue == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.pre_15_sec;
      ImageButton pre15Sec = ViewBindings.findChildViewById(rootView, id);
      if (pre15Sec == null) {
        break missingId;
      }

      id = R.id.pre_btn;
      ImageButton preBtn = ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.select_speed_ll;
      LinearLayout selectSpeedLl = ViewBindings.findChildViewById(rootView, id);
      if (selectSpeedLl == null) {
        break missingId;
      }

      id = R.id.speed_img;
      ImageView speedImg = ViewBindings.findChildViewById(rootView, id);
      if (speedImg == null) {
        break missingId;
      }

      id = R.id.st_title;
      TextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      id = R.id.talk_img;
      ImageView talkImg = ViewBindings.findChildViewById(rootView, id);
      if (talkImg == null) {
        break missingId;
      }

      id = R.id.talk_toolbar;
      Toolbar talkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (talkToolbar == null) {
        break missingId;
      }

      id = R.id.text_ll;
      LinearLayout textLl = ViewBindings.findChildViewById(rootView, id);
      if (textLl == null) {
        break missingId;
      }

      id = R.id.time_big_text;
      TextView timeBigText = ViewBindings.findChildViewById(rootView, id);
      if (timeBigText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all
      // twenty-one lookups succeed.
      return new ActivityPlayBinding((RelativeLayout) rootView, backImg, headBg, menuBtn,
          next15Sec, nextBtn, playBtn, playQue, positionText, pre15Sec, preBtn, seekbar,
          selectSpeedLl, speedImg, stTitle, talkImg, talkToolbar, textLl, timeBigText, timeText,
          title, topView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces here as a NullPointerException with a readable ID, never as
    // a null field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
