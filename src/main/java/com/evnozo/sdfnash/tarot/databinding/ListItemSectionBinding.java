/*
 * Binds a list_item_section row, a LinearLayout root holding six children: a nested LinearLayout,
 * three TextViews and two ImageViews. inflate creates the row and delegates to bind, which
 * resolves every child once in a fixed order and returns an instance only if none is missing,
 * otherwise throwing with the name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ListItemSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView tag;

  @NonNull
  public final ImageView textImg;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView timeText;

  /**
   * Private so that every instance comes from bind with all six views already checked.
   */
  private ListItemSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imgLl,
      @NonNull TextView sectionText, @NonNull TextView tag, @NonNull ImageView textImg,
      @NonNull ImageView timeImg, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imgLl = imgLl;
    this.sectionText = sectionText;
    this.tag = tag;
    this.textImg = textImg;
    this.timeImg = timeImg;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is built detached and its root layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the row, not the parent; attaching is done
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so at most one missing id is ever reported per call.
    missingId: {
      id = R.id.img_ll;
      // Typed as LinearLayout, so a child with this id of any other type fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout imgLl = ViewBindings.findChildViewById(rootView, id);
      if (imgLl == null) {
        break missingId;
      }

      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.text_img;
      ImageView textImg = ViewBindings.findChildViewById(rootView, id);
      if (textImg == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must itself be a LinearLayout.
      return new ListItemSectionBinding((LinearLayout) rootView, imgLl, sectionText, tag, textImg,
          timeImg, timeText);
    }
    // If img_ll, section_text and tag are found but text_img is not, id equals R.id.text_img and
    // the message ends in id/text_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
