/*
 * Wraps the session_menu layout in a binding holding eight required views under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which looks up the ids in order. The
 * first absent id stops the lookups and is reported by name in a NullPointerException; otherwise
 * all views go to the private constructor. Fields are final, so a binding always refers to the
 * tree it was created from.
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

public final class SessionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aImg;

  /**
   * aLl, lhLl, menuLl and yunxiaoxi share the LinearLayout type, so the compiler cannot catch them
   * being passed in the wrong constructor slot; bind supplies them in declaration order.
   */
  @NonNull
  public final LinearLayout aLl;

  @NonNull
  public final TextView aText;

  @NonNull
  public final ImageView lhImg;

  @NonNull
  public final LinearLayout lhLl;

  @NonNull
  public final TextView lhText;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final LinearLayout yunxiaoxi;

  private SessionMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView aImg,
      @NonNull LinearLayout aLl, @NonNull TextView aText, @NonNull ImageView lhImg,
      @NonNull LinearLayout lhLl, @NonNull TextView lhText, @NonNull LinearLayout menuLl,
      @NonNull LinearLayout yunxiaoxi) {
    this.rootView = rootView;
    this.aImg = aImg;
    this.aLl = aLl;
    this.aText = aText;
    this.lhImg = lhImg;
    this.lhLl = lhLl;
    this.lhText = lhText;
    this.menuLl = menuLl;
    this.yunxiaoxi = yunxiaoxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for when no container is known yet; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.session_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionMenuBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels and variables are separate namespaces.
    missingId: {
      id = R.id.a_img;
      ImageView aImg = ViewBindings.findChildViewById(rootView, id);
      if (aImg == null) {
        break missingId;
      }

      id = R.id.a_ll;
      LinearLayout aLl = ViewBindings.findChildViewById(rootView, id);
      if (aLl == null) {
        break missingId;
      }

      id = R.id.a_text;
      TextView aText = ViewBindings.findChildViewById(rootView, id);
      if (aText == null) {
        break missingId;
      }

      id = R.id.lh_img;
      ImageView lhImg = ViewBindings.findChildViewById(rootView, id);
      if (lhImg == null) {
        break missingId;
      }

      id = R.id.lh_ll;
      LinearLayout lhLl = ViewBindings.findChildViewById(rootView, id);
      if (lhLl == null) {
        break missingId;
      }

      id = R.id.lh_text;
      TextView lhText = ViewBindings.findChildViewById(rootView, id);
      if (lhText == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.yunxiaoxi;
      LinearLayout yunxiaoxi = ViewBindings.findChildViewById(rootView, id);
      if (yunxiaoxi == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; swapping two same-typed LinearLayouts
      // here would still compile but bind the wrong views.
      return new SessionMenuBinding((LinearLayout) rootView, aImg, aLl, aText, lhImg, lhLl, lhText,
          menuLl, yunxiaoxi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
