/*
 * Binds the popup_update_version layout, rooted at a LinearLayout, to four typed views. inflate
 * builds the tree and passes its root to bind, which finds each child by id in field order and
 * throws on the first one absent. A binding returned here therefore always holds every view.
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

public final class PopupUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Typed as ImageView, not Button, because bind reads it into an ImageView; the layout must
   * declare submit_btn as an ImageView or a subclass for that assignment to hold.
   */
  @NonNull
  public final ImageView submitBtn;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateRate;

  private PopupUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView submitBtn, @NonNull TextView updateContent, @NonNull TextView updateRate) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.submitBtn = submitBtn;
    this.updateContent = updateContent;
    this.updateRate = updateRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only informs layout params; attachment is done separately so root
    // remains the inflated LinearLayout.
    View root = inflater.inflate(R.layout.popup_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      ImageView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_rate;
      TextView updateRate = ViewBindings.findChildViewById(rootView, id);
      if (updateRate == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, after the four child lookups, so an
      // absent child is reported before a wrong root type.
      return new PopupUpdateVersionBinding((LinearLayout) rootView, closeImg, submitBtn,
          updateContent, updateRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
