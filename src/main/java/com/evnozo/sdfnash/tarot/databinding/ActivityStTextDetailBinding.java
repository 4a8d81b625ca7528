/*
 * Holds typed references to the views of the activity_st_text_detail layout so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and then hand its root
 * to bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * every required child by id and builds an instance only when all of them are found; otherwise it
 * throws an exception naming the id that failed. All fields are final and are set once by the
 * private constructor, which only bind calls after its checks, so every instance holds a full set
 * of non-null views.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityStTextDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final WebView htmlText;

  @NonNull
  public final TextView inTalk;

  @NonNull
  public final TextView lessonTitle;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final LinearLayout playLl;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView stTitle;

  @NonNull
  public final Toolbar talkToolbar;

  @NonNull
  public final TextView taroterStar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zanCnt;

  @NonNull
  public final ImageView zanImg;

  /**
   * Only bind calls this, and only after each of the sixteen lookups has returned a view, so no
   * argument can be null here.
   */
  private ActivityStTextDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView headImg, @NonNull WebView htmlText, @NonNull TextView inTalk,
      @NonNull TextView lessonTitle, @NonNull LinearLayout nameLl, @NonNull ImageView playBtn,
      @NonNull LinearLayout playLl, @NonNull ImageView searchBtn, @NonNull TextView stTitle,
      @NonNull Toolbar talkToolbar, @NonNull TextView taroterStar, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView zanCnt, @NonNull ImageView zanImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headImg = headImg;
    this.htmlText = htmlText;
    this.inTalk = inTalk;
    this.lessonTitle = lessonTitle;
    this.nameLl = nameLl;
    this.playBtn = playBtn;
    this.playLl = playLl;
    this.searchBtn = searchBtn;
    this.stTitle = stTitle;
    this.talkToolbar = talkToolbar;
    this.taroterStar = taroterStar;
    this.time = time;
    this.title = title;
    this.zanCnt = zanCnt;
    this.zanImg = zanImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new view is not attached anywhere and its root layout parameters
   * have no container to be resolved against.
   */
  @NonNull
  public static ActivityStTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching was requested, so the call returns the
    // layout root rather than the parent, and bind receives the root; the view is attached by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_st_text_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStTextDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before the search, so when a lookup returns null the break
    // leaves id holding exactly the failing id. The order of the lookups decides which id is
    // reported: if both back_img and zan_img are absent, only back_img is named.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.html_text;
      WebView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.in_talk;
      TextView inTalk = ViewBindings.findChildViewById(rootView, id);
      if (inTalk == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      TextView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_ll;
      LinearLayout playLl = ViewBindings.findChildViewById(rootView, id);
      if (playLl == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.st_title;
      TextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      id = R.id.talk_toolbar;
      Toolbar talkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (talkToolbar == null) {
        break missingId;
      }

      id = R.id.taroter_star;
      TextView taroterStar = ViewBindings.findChildViewById(rootView, id);
      if (taroterStar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zan_cnt;
      TextView zanCnt = ViewBindings.findChildViewById(rootView, id);
      if (zanCnt == null) {
        break missingId;
      }

      id = R.id.zan_img;
      ImageView zanImg = ViewBindings.findChildViewById(rootView, id);
      if (zanImg == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityStTextDetailBinding((LinearLayout) rootView, backImg, headImg, htmlText,
          inTalk, lessonTitle, nameLl, playBtn, playLl, searchBtn, stTitle, talkToolbar,
          taroterStar, time, title, zanCnt, zanImg);
    }
    // Turns the failing numeric id into its full resource name, in the package:type/entry form, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
