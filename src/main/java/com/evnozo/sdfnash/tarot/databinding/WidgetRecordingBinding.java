/*
 * Wraps the inflated recording widget layout, whose root is a LinearLayout, and keeps direct
 * references to its nine child views so callers need no repeated lookups. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. Bind resolves every child by
 * id and constructs the binding. Callers that already hold an inflated view can call bind
 * directly. Every exposed field is final and non-null, because bind throws rather than return a
 * partial object.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.RoundProgressBar;

public final class WidgetRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout audioPlayRl;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView mainPressControl;

  @NonNull
  public final Button reRecord;

  @NonNull
  public final RoundProgressBar roundProgressbar;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView yinlImg;

  private WidgetRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioPlayRl, @NonNull TextView duration,
      @NonNull TextView mainPressControl, @NonNull Button reRecord,
      @NonNull RoundProgressBar roundProgressbar, @NonNull Button submitBtn,
      @NonNull TextView tagText, @NonNull TextView timeText, @NonNull ImageView yinlImg) {
    this.rootView = rootView;
    this.audioPlayRl = audioPlayRl;
    this.duration = duration;
    this.mainPressControl = mainPressControl;
    this.reRecord = reRecord;
    this.roundProgressbar = roundProgressbar;
    this.submitBtn = submitBtn;
    this.tagText = tagText;
    this.timeText = timeText;
    this.yinlImg = yinlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and parent is passed only so the root gets
    // layout params from it. Attaching is done by hand below, so a true attachToParent with a null
    // parent fails with a NullPointerException on addView.
    View root = inflater.inflate(R.layout.widget_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecordingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. When a child is absent, the break leaves id
    // naming exactly that child, and the code after the block reports it, so the first missing
    // view in this order is the one named.
    missingId: {
      id = R.id.audio_play_rl;
      RelativeLayout audioPlayRl = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayRl == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.main_press_control;
      TextView mainPressControl = ViewBindings.findChildViewById(rootView, id);
      if (mainPressControl == null) {
        break missingId;
      }

      id = R.id.re_record;
      Button reRecord = ViewBindings.findChildViewById(rootView, id);
      if (reRecord == null) {
        break missingId;
      }

      id = R.id.round_progressbar;
      RoundProgressBar roundProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressbar == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.yinl_img;
      ImageView yinlImg = ViewBindings.findChildViewById(rootView, id);
      if (yinlImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all nine children have been found.
      return new WidgetRecordingBinding((LinearLayout) rootView, audioPlayRl, duration,
          mainPressControl, reRecord, roundProgressbar, submitBtn, tagText, timeText, yinlImg);
    }
    // Reached only through a break; the resource name of the failing id, rather than its number,
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
