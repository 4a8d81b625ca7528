/*
 * Binds a layout with a ConstraintLayout root and fourteen required children: four ImageViews,
 * five TextViews, a RecordingWidget, two nested ConstraintLayouts and two plain Views. inflate
 * loads the layout, using the parent only for layout parameters, attaches it if asked, then calls
 * bind. bind resolves each id in declaration order and throws a NullPointerException naming the
 * first absent id, so any constructed instance has every field set. The fields are public and
 * final, letting callers read the views directly without repeating lookups.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.widget.RecordingWidget;

public final class FragmentQuickAskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fouryuansu;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecordingWidget recordingWidget;

  @NonNull
  public final ImageView shengsj;

  @NonNull
  public final ConstraintLayout taluoLayout;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView timeliu;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView zhanxing;

  @NonNull
  public final ConstraintLayout zhanxingLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. The parameter order matches the lookup order in bind.
   */
  private FragmentQuickAskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fouryuansu,
      @NonNull TextView money, @NonNull RecordingWidget recordingWidget, @NonNull ImageView shengsj,
      @NonNull ConstraintLayout taluoLayout, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView17, @NonNull TextView textView5,
      @NonNull ImageView timeliu, @NonNull View view, @NonNull View view2,
      @NonNull ImageView zhanxing, @NonNull ConstraintLayout zhanxingLayout) {
    this.rootView = rootView;
    this.fouryuansu = fouryuansu;
    this.money = money;
    this.recordingWidget = recordingWidget;
    this.shengsj = shengsj;
    this.taluoLayout = taluoLayout;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.timeliu = timeliu;
    this.view = view;
    this.view2 = view2;
    this.zhanxing = zhanxing;
    this.zhanxingLayout = zhanxingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_ask, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind. The binding therefore sees the same
      // view tree whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickAskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen checks run in sequence. For example, a layout missing both textView14 and zhanxing
    // fails on textView14, because it is checked first, and zhanxing is never looked up.
    missingId: {
      id = R.id.fouryuansu;
      ImageView fouryuansu = ViewBindings.findChildViewById(rootView, id);
      if (fouryuansu == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recordingWidget;
      // The lookup's generic result is cast to the variable's type. If a view of a different class
      // carries this id, a ClassCastException is thrown rather than the missing-view error.
      RecordingWidget recordingWidget = ViewBindings.findChildViewById(rootView, id);
      if (recordingWidget == null) {
        break missingId;
      }

      id = R.id.shengsj;
      ImageView shengsj = ViewBindings.findChildViewById(rootView, id);
      if (shengsj == null) {
        break missingId;
      }

      id = R.id.taluo_layout;
      ConstraintLayout taluoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taluoLayout == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.timeliu;
      ImageView timeliu = ViewBindings.findChildViewById(rootView, id);
      if (timeliu == null) {
        break missingId;
      }

      id = R.id.view;
      // Because view and view2 are typed as plain View, no type cast can fail for them; only their
      // presence is checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zhanxing;
      ImageView zhanxing = ViewBindings.findChildViewById(rootView, id);
      if (zhanxing == null) {
        break missingId;
      }

      id = R.id.zhanxing_layout;
      ConstraintLayout zhanxingLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhanxingLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentQuickAskBinding((ConstraintLayout) rootView, fouryuansu, money,
          recordingWidget, shengsj, taluoLayout, textView13, textView14, textView17, textView5,
          timeliu, view, view2, zhanxing, zhanxingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
