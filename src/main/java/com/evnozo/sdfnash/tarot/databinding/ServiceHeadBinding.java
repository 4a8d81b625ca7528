/*
 * Gives typed references to the six required views of the service_head layout. inflate creates the
 * LinearLayout-rooted tree and hands it to bind, which resolves each id in turn. bind then either
 * builds the binding through the private constructor or throws naming the first id it could not
 * find. The binding keeps no other state, so several can exist over separately inflated trees.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ServiceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView headImg;

  /**
   * An AppCompatRatingBar despite the img prefix, so RatingBar methods such as setRating apply to
   * it.
   */
  @NonNull
  public final AppCompatRatingBar imgServicePoint;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvServiceName;

  private ServiceHeadBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout head,
      @NonNull ImageView headImg, @NonNull AppCompatRatingBar imgServicePoint,
      @NonNull ImageView imgStar, @NonNull TextView title, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.head = head;
    this.headImg = headImg;
    this.imgServicePoint = imgServicePoint;
    this.imgStar = imgStar;
    this.title = title;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; when attachToParent is set, the view is added
    // below with parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest
      // in this sequence.
      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img_service_point;
      AppCompatRatingBar imgServicePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgServicePoint == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached after all six lookups return views; the LinearLayout cast fails with
      // ClassCastException if a differently typed root was passed to bind.
      return new ServiceHeadBinding((LinearLayout) rootView, head, headImg, imgServicePoint,
          imgStar, title, tvServiceName);
    }
    // E.g. with head and head_img present but img_service_point absent, the break at the third
    // lookup leaves id at R.id.img_service_point and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
