/*
 * Binds the small-talk screen layout to typed view references. Either inflate method builds the
 * tree from R.layout.activity_small_talk and passes it to bind. bind fetches ten child views by
 * id, among them a Toolbar, three RecyclerViews, text labels and image views, and stores them in
 * final fields next to a LinearLayout root. Lookups run in a fixed order and the first missing id
 * aborts binding with an exception naming it, so a returned binding never has a null field.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySmallTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allSt;

  @NonNull
  public final ImageView backImg;

  /**
   * The three lists are only located here; this class attaches no adapter to any of them.
   */
  @NonNull
  public final RecyclerView guessList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final TextView mySt;

  @NonNull
  public final RecyclerView newList;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Typed as the androidx Toolbar, so the element with id talk_toolbar must be that class or a
   * subclass; a platform android.widget.Toolbar there would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar talkToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which calls this only once all ten views have been
   * found.
   */
  private ActivitySmallTalkBinding(@NonNull LinearLayout rootView, @NonNull TextView allSt,
      @NonNull ImageView backImg, @NonNull RecyclerView guessList, @NonNull RecyclerView hotList,
      @NonNull TextView mySt, @NonNull RecyclerView newList, @NonNull ImageView rightImg,
      @NonNull ImageView searchBtn, @NonNull Toolbar talkToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.allSt = allSt;
    this.backImg = backImg;
    this.guessList = guessList;
    this.hotList = hotList;
    this.mySt = mySt;
    this.newList = newList;
    this.rightImg = rightImg;
    this.searchBtn = searchBtn;
    this.talkToolbar = talkToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned unattached and the inflater has
    // no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; attaching is done
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_small_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was missing. Only
    // complete success returns from inside it.
    missingId: {
      id = R.id.all_st;
      TextView allSt = ViewBindings.findChildViewById(rootView, id);
      if (allSt == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.guess_list;
      RecyclerView guessList = ViewBindings.findChildViewById(rootView, id);
      if (guessList == null) {
        break missingId;
      }

      id = R.id.hot_list;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.my_st;
      TextView mySt = ViewBindings.findChildViewById(rootView, id);
      if (mySt == null) {
        break missingId;
      }

      id = R.id.new_list;
      RecyclerView newList = ViewBindings.findChildViewById(rootView, id);
      if (newList == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.talk_toolbar;
      Toolbar talkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (talkToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails here with ClassCastException
      // after all lookups have passed.
      return new ActivitySmallTalkBinding((LinearLayout) rootView, allSt, backImg, guessList,
          hotList, mySt, newList, rightImg, searchBtn, talkToolbar, toolbarTitle);
    }
    // Example: a layout lacking toolbar_title passes the first nine lookups and breaks with id
    // equal to R.id.toolbar_title. The message then ends in the resource name id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
