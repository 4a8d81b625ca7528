/*
 * Holds typed references to the views of the activity_tarot_search layout. inflate builds that
 * layout and passes its root to bind. bind looks up the eight required children in order and
 * throws a NullPointerException naming the first ID it cannot find; only when all eight are
 * present does it call the private constructor. The root must be a LinearLayout, which getRoot()
 * returns.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityTarotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final RecyclerView historyRecyclerview;

  /**
   * Unlike container in ActivityTarotBinding, this FrameLayout is looked up as a child by
   * main_content rather than taken from the root.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final EditText searchKey;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTarotSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView clearImg, @NonNull ImageView clearText,
      @NonNull LinearLayout historyLl, @NonNull RecyclerView historyRecyclerview,
      @NonNull FrameLayout mainContent, @NonNull EditText searchKey, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearImg = clearImg;
    this.clearText = clearText;
    this.historyLl = historyLl;
    this.historyRecyclerview = historyRecyclerview;
    this.mainContent = mainContent;
    this.searchKey = searchKey;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind always gets the layout's root rather
    // than the parent; an attachToParent of true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tarot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarotSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the lines after the block with id still set to that view's ID.
    // For example, a layout without search_key stops at that lookup, reports search_key, and never
    // looks up toolbar.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.search_key;
      EditText searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      // The view must be the androidx appcompat Toolbar class, or this assignment throws a
      // ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast is the only check of the root's type; a root of another class throws a
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityTarotSearchBinding((LinearLayout) rootView, cancelText, clearImg,
          clearText, historyLl, historyRecyclerview, mainContent, searchKey, toolbar);
    }
    // getResourceName gives the full resource name for the message, and it throws
    // Resources.NotFoundException if id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
