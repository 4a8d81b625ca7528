/*
 * Holds one inflated list_item_discover_taroter row as a LinearLayout root plus 26 child views in
 * public final fields: 14 TextViews, 4 ImageViews, 7 LinearLayouts and one AppCompatRatingBar.
 * Either inflate overload loads the layout and passes its root to bind, which looks up each child
 * by id in a fixed order and throws at the first one it cannot find. Only when all 26 are found
 * does bind call the private constructor, so every field of a returned instance refers to a view
 * in the row. Callers that already hold an inflated row can call bind directly and skip inflation.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemDiscoverTaroterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLl;

  /**
   * Numbered fields map to ids with an underscore before the digit: haoping1 to haoping_1,
   * haopingImg2 to haoping_img_2, tag4 to tag_4.
   */
  @NonNull
  public final TextView haoping1;

  @NonNull
  public final TextView haoping2;

  @NonNull
  public final TextView haoping3;

  @NonNull
  public final ImageView haopingImg1;

  @NonNull
  public final ImageView haopingImg2;

  @NonNull
  public final ImageView haopingImg3;

  @NonNull
  public final LinearLayout haopingList;

  @NonNull
  public final TextView haopingLv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout lvLl;

  @NonNull
  public final LinearLayout newLl;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView noComment;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final TextView score;

  /**
   * The only rating bar in the row; the view under score_bar must be an AppCompatRatingBar or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatRatingBar scoreBar;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final LinearLayout weekLl;

  @NonNull
  public final TextView zixunBtn;

  /**
   * Parameters follow the field order. Since 14 of them are TextViews, swapping two in a call
   * still compiles and would put views in the wrong fields.
   */
  private ListItemDiscoverTaroterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCount, @NonNull LinearLayout commentLl, @NonNull TextView haoping1,
      @NonNull TextView haoping2, @NonNull TextView haoping3, @NonNull ImageView haopingImg1,
      @NonNull ImageView haopingImg2, @NonNull ImageView haopingImg3,
      @NonNull LinearLayout haopingList, @NonNull TextView haopingLv, @NonNull ImageView headImg,
      @NonNull LinearLayout infoLl, @NonNull LinearLayout lvLl, @NonNull LinearLayout newLl,
      @NonNull TextView nickname, @NonNull TextView noComment, @NonNull TextView onlineStatus,
      @NonNull TextView score, @NonNull AppCompatRatingBar scoreBar, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag4,
      @NonNull LinearLayout tagLl, @NonNull LinearLayout weekLl, @NonNull TextView zixunBtn) {
    // Stores references only; no text, visibility or other view state is changed while binding.
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentLl = commentLl;
    this.haoping1 = haoping1;
    this.haoping2 = haoping2;
    this.haoping3 = haoping3;
    this.haopingImg1 = haopingImg1;
    this.haopingImg2 = haopingImg2;
    this.haopingImg3 = haopingImg3;
    this.haopingList = haopingList;
    this.haopingLv = haopingLv;
    this.headImg = headImg;
    this.infoLl = infoLl;
    this.lvLl = lvLl;
    this.newLl = newLl;
    this.nickname = nickname;
    this.noComment = noComment;
    this.onlineStatus = onlineStatus;
    this.score = score;
    this.scoreBar = scoreBar;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tagLl = tagLl;
    this.weekLl = weekLl;
    this.zixunBtn = zixunBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ListItemDiscoverTaroterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiscoverTaroterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here and is done below so bind receives the row root; inflating with
    // attachment on would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_discover_taroter, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiscoverTaroterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.comment_count;
      // Lookups run in alphabetical order of id name, so if nickname and tag_2 are both absent,
      // the message names nickname.
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.haoping_1;
      TextView haoping1 = ViewBindings.findChildViewById(rootView, id);
      if (haoping1 == null) {
        break missingId;
      }

      id = R.id.haoping_2;
      TextView haoping2 = ViewBindings.findChildViewById(rootView, id);
      if (haoping2 == null) {
        break missingId;
      }

      id = R.id.haoping_3;
      TextView haoping3 = ViewBindings.findChildViewById(rootView, id);
      if (haoping3 == null) {
        break missingId;
      }

      id = R.id.haoping_img_1;
      ImageView haopingImg1 = ViewBindings.findChildViewById(rootView, id);
      if (haopingImg1 == null) {
        break missingId;
      }

      id = R.id.haoping_img_2;
      ImageView haopingImg2 = ViewBindings.findChildViewById(rootView, id);
      if (haopingImg2 == null) {
        break missingId;
      }

      id = R.id.haoping_img_3;
      ImageView haopingImg3 = ViewBindings.findChildViewById(rootView, id);
      if (haopingImg3 == null) {
        break missingId;
      }

      id = R.id.haoping_list;
      LinearLayout haopingList = ViewBindings.findChildViewById(rootView, id);
      if (haopingList == null) {
        break missingId;
      }

      id = R.id.haoping_lv;
      TextView haopingLv = ViewBindings.findChildViewById(rootView, id);
      if (haopingLv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.lv_ll;
      LinearLayout lvLl = ViewBindings.findChildViewById(rootView, id);
      if (lvLl == null) {
        break missingId;
      }

      id = R.id.new_ll;
      LinearLayout newLl = ViewBindings.findChildViewById(rootView, id);
      if (newLl == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.no_comment;
      TextView noComment = ViewBindings.findChildViewById(rootView, id);
      if (noComment == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_bar;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException on this assignment rather than the missing-view exception below.
      AppCompatRatingBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.tag_1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag_4;
      TextView tag4 = ViewBindings.findChildViewById(rootView, id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.week_ll;
      LinearLayout weekLl = ViewBindings.findChildViewById(rootView, id);
      if (weekLl == null) {
        break missingId;
      }

      id = R.id.zixun_btn;
      TextView zixunBtn = ViewBindings.findChildViewById(rootView, id);
      if (zixunBtn == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The LinearLayout cast throws
      // ClassCastException for a root of any other class.
      return new ListItemDiscoverTaroterBinding((LinearLayout) rootView, commentCount, commentLl,
          haoping1, haoping2, haoping3, haopingImg1, haopingImg2, haopingImg3, haopingList,
          haopingLv, headImg, infoLl, lvLl, newLl, nickname, noComment, onlineStatus, score,
          scoreBar, tag1, tag2, tag3, tag4, tagLl, weekLl, zixunBtn);
    }
    // Reached only by a break, with id left at the failed lookup. If week_ll were absent,
    // getResourceName would give a package:type/entry name ending in id/week_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
