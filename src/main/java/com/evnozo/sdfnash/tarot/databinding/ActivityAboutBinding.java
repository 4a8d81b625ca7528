/*
 * Binds the about screen's layout to typed view references. The inflate overloads build the view
 * tree from R.layout.activity_about and pass it to bind. bind finds each required child by id and
 * hands them all to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the missing id, so a binding that is returned has every public field
 * set. The fields are final and are not looked up again after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout disturbRl;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final ImageView t1;

  @NonNull
  public final RelativeLayout t10;

  @NonNull
  public final RelativeLayout t5;

  @NonNull
  public final RelativeLayout t6;

  @NonNull
  public final RelativeLayout t7;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView wxText;

  @NonNull
  public final LinearLayout zpLl;

  @NonNull
  public final TextView zpQqText;

  @NonNull
  public final TextView zpWxText;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout disturbRl,
      @NonNull TextView qqText, @NonNull ImageView t1, @NonNull RelativeLayout t10,
      @NonNull RelativeLayout t5, @NonNull RelativeLayout t6, @NonNull RelativeLayout t7,
      @NonNull TextView versionText, @NonNull TextView wxText, @NonNull LinearLayout zpLl,
      @NonNull TextView zpQqText, @NonNull TextView zpWxText) {
    this.rootView = rootView;
    this.disturbRl = disturbRl;
    this.qqText = qqText;
    this.t1 = t1;
    this.t10 = t10;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.versionText = versionText;
    this.wxText = wxText;
    this.zpLl = zpLl;
    this.zpQqText = zpQqText;
    this.zpWxText = zpWxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so here the parent only supplies layout
    // params and the addView below does the attaching. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check breaks out with id set to the view it just looked up, so after the block id names
    // the first missing view. The checks run in a fixed order: if both disturb_rl and t5 are
    // absent, the error names disturb_rl.
    missingId: {
      id = R.id.disturb_rl;
      // findChildViewById searches the root's descendants for the id and returns null when no view
      // has it.
      RelativeLayout disturbRl = ViewBindings.findChildViewById(rootView, id);
      if (disturbRl == null) {
        break missingId;
      }

      id = R.id.qq_text;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.t1;
      ImageView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t10;
      RelativeLayout t10 = ViewBindings.findChildViewById(rootView, id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t5;
      RelativeLayout t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      RelativeLayout t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      RelativeLayout t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      id = R.id.zp_ll;
      LinearLayout zpLl = ViewBindings.findChildViewById(rootView, id);
      if (zpLl == null) {
        break missingId;
      }

      id = R.id.zp_qq_text;
      TextView zpQqText = ViewBindings.findChildViewById(rootView, id);
      if (zpQqText == null) {
        break missingId;
      }

      id = R.id.zp_wx_text;
      TextView zpWxText = ViewBindings.findChildViewById(rootView, id);
      if (zpWxText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, disturbRl, qqText, t1, t10, t5, t6,
          t7, versionText, wxText, zpLl, zpQqText, zpWxText);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
