/*
 * Holds typed, non-null references to the views of the dialog_singin layout, so callers need no
 * repeated id lookups or casts. Both inflate overloads inflate R.layout.dialog_singin and pass the
 * root to bind. bind looks up each of the 41 required child ids in a fixed order, then calls the
 * private constructor, so an instance exists only when every view was found. A missing id stops
 * the lookups at that view and raises a NullPointerException naming it. The root itself must be a
 * RelativeLayout, because bind casts it.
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

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot(). Every field is final and set once in the constructor, so the references never change
 * for the life of the binding.
 */
public final class DialogSinginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as RelativeLayout
   * because bind cast it on the way in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView even though its id is cancel_text, so the view with that id in the layout
   * must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView cancelText;

  @NonNull
  public final LinearLayout dataLl;

  /**
   * date1 to date7 map in order to the ids date_1 to date_7; the underscore and digit in each id
   * become a trailing digit in the field name.
   */
  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView date4;

  @NonNull
  public final TextView date5;

  @NonNull
  public final TextView date6;

  @NonNull
  public final TextView date7;

  @NonNull
  public final ImageView hongbao;

  @NonNull
  public final TextView hongbaoText;

  @NonNull
  public final TextView info;

  /**
   * Each lineN field maps to id line_N, and each lineN1 field maps to id line_N_ with a trailing
   * underscore. For example, line21 holds R.id.line_2_, not a view numbered 21. These twelve
   * fields, like the point fields, are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line21;

  @NonNull
  public final View line3;

  @NonNull
  public final View line31;

  @NonNull
  public final View line4;

  @NonNull
  public final View line41;

  @NonNull
  public final View line5;

  @NonNull
  public final View line51;

  @NonNull
  public final View line6;

  @NonNull
  public final View line61;

  @NonNull
  public final View line7;

  @NonNull
  public final View line71;

  /**
   * point1 to point7 map in order to the ids point_1 to point_7.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final View point5;

  @NonNull
  public final View point6;

  @NonNull
  public final View point7;

  @NonNull
  public final ImageView signBg;

  /**
   * signBtn1 to signBtn7 map in order to the ids sign_btn_1 to sign_btn_7 and must be TextView or
   * a subclass in the layout.
   */
  @NonNull
  public final TextView signBtn1;

  @NonNull
  public final TextView signBtn2;

  @NonNull
  public final TextView signBtn3;

  @NonNull
  public final TextView signBtn4;

  @NonNull
  public final TextView signBtn5;

  @NonNull
  public final TextView signBtn6;

  @NonNull
  public final TextView signBtn7;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImg;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null. It only stores references and does no lookups or checks of its own.
   */
  private DialogSinginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelText,
      @NonNull LinearLayout dataLl, @NonNull TextView date1, @NonNull TextView date2,
      @NonNull TextView date3, @NonNull TextView date4, @NonNull TextView date5,
      @NonNull TextView date6, @NonNull TextView date7, @NonNull ImageView hongbao,
      @NonNull TextView hongbaoText, @NonNull TextView info, @NonNull View line2,
      @NonNull View line21, @NonNull View line3, @NonNull View line31, @NonNull View line4,
      @NonNull View line41, @NonNull View line5, @NonNull View line51, @NonNull View line6,
      @NonNull View line61, @NonNull View line7, @NonNull View line71, @NonNull View point1,
      @NonNull View point2, @NonNull View point3, @NonNull View point4, @NonNull View point5,
      @NonNull View point6, @NonNull View point7, @NonNull ImageView signBg,
      @NonNull TextView signBtn1, @NonNull TextView signBtn2, @NonNull TextView signBtn3,
      @NonNull TextView signBtn4, @NonNull TextView signBtn5, @NonNull TextView signBtn6,
      @NonNull TextView signBtn7, @NonNull TextView title, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dataLl = dataLl;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.date4 = date4;
    this.date5 = date5;
    this.date6 = date6;
    this.date7 = date7;
    this.hongbao = hongbao;
    this.hongbaoText = hongbaoText;
    this.info = info;
    this.line2 = line2;
    this.line21 = line21;
    this.line3 = line3;
    this.line31 = line31;
    this.line4 = line4;
    this.line41 = line41;
    this.line5 = line5;
    this.line51 = line51;
    this.line6 = line6;
    this.line61 = line61;
    this.line7 = line7;
    this.line71 = line71;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.point7 = point7;
    this.signBg = signBg;
    this.signBtn1 = signBtn1;
    this.signBtn2 = signBtn2;
    this.signBtn3 = signBtn3;
    this.signBtn4 = signBtn4;
    this.signBtn5 = signBtn5;
    this.signBtn6 = signBtn6;
    this.signBtn7 = signBtn7;
    this.title = title;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. Without a parent the inflater cannot turn the layout
   * attributes of the XML root element into layout params, so the caller must supply params when
   * adding the view somewhere.
   */
  @NonNull
  public static DialogSinginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching stays false here and is done by the explicit addView below, so the returned view
    // is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_singin, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the id checks, so an inflated layout that lacks a required view fails at
    // this call.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only on views from inflate. rootView must be a
   * RelativeLayout and must contain every required id, or this throws.
   */
  @NonNull
  public static DialogSinginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures. Each break jumps straight past the
    // return to the code after the block, leaving id set to the view that was not found; the
    // success path returns from inside the block.
    missingId: {
      // Lookups run in the order the fields are declared, so the first absent id in that order is
      // the one reported. For example, if date_3 is absent, the four lookups before it succeed, id
      // holds R.id.date_3 when the break fires, and later ids are never tried.
      id = R.id.cancel_text;
      ImageView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.date_1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date_2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.date_3;
      TextView date3 = ViewBindings.findChildViewById(rootView, id);
      if (date3 == null) {
        break missingId;
      }

      id = R.id.date_4;
      TextView date4 = ViewBindings.findChildViewById(rootView, id);
      if (date4 == null) {
        break missingId;
      }

      id = R.id.date_5;
      TextView date5 = ViewBindings.findChildViewById(rootView, id);
      if (date5 == null) {
        break missingId;
      }

      id = R.id.date_6;
      TextView date6 = ViewBindings.findChildViewById(rootView, id);
      if (date6 == null) {
        break missingId;
      }

      id = R.id.date_7;
      TextView date7 = ViewBindings.findChildViewById(rootView, id);
      if (date7 == null) {
        break missingId;
      }

      id = R.id.hongbao;
      ImageView hongbao = ViewBindings.findChildViewById(rootView, id);
      if (hongbao == null) {
        break missingId;
      }

      id = R.id.hongbao_text;
      TextView hongbaoText = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // line_2_ is a separate resource from line_2 because of its trailing underscore; it binds to
      // field line21.
      id = R.id.line_2_;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_3_;
      View line31 = ViewBindings.findChildViewById(rootView, id);
      if (line31 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_4_;
      View line41 = ViewBindings.findChildViewById(rootView, id);
      if (line41 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_5_;
      View line51 = ViewBindings.findChildViewById(rootView, id);
      if (line51 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_6_;
      View line61 = ViewBindings.findChildViewById(rootView, id);
      if (line61 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line_7_;
      View line71 = ViewBindings.findChildViewById(rootView, id);
      if (line71 == null) {
        break missingId;
      }

      id = R.id.point_1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point_5;
      View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.point_6;
      View point6 = ViewBindings.findChildViewById(rootView, id);
      if (point6 == null) {
        break missingId;
      }

      id = R.id.point_7;
      View point7 = ViewBindings.findChildViewById(rootView, id);
      if (point7 == null) {
        break missingId;
      }

      id = R.id.sign_bg;
      ImageView signBg = ViewBindings.findChildViewById(rootView, id);
      if (signBg == null) {
        break missingId;
      }

      id = R.id.sign_btn_1;
      TextView signBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (signBtn1 == null) {
        break missingId;
      }

      id = R.id.sign_btn_2;
      TextView signBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (signBtn2 == null) {
        break missingId;
      }

      id = R.id.sign_btn_3;
      TextView signBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (signBtn3 == null) {
        break missingId;
      }

      id = R.id.sign_btn_4;
      TextView signBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (signBtn4 == null) {
        break missingId;
      }

      id = R.id.sign_btn_5;
      TextView signBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (signBtn5 == null) {
        break missingId;
      }

      id = R.id.sign_btn_6;
      TextView signBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (signBtn6 == null) {
        break missingId;
      }

      id = R.id.sign_btn_7;
      TextView signBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (signBtn7 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // The cast is checked only here, after all the lookups. A root that is not a RelativeLayout
      // throws ClassCastException even when every child exists.
      return new DialogSinginBinding((RelativeLayout) rootView, cancelText, dataLl, date1, date2,
          date3, date4, date5, date6, date7, hongbao, hongbaoText, info, line2, line21, line3, line31,
          line4, line41, line5, line51, line6, line61, line7, line71, point1, point2, point3, point4,
          point5, point6, point7, signBg, signBtn1, signBtn2, signBtn3, signBtn4, signBtn5, signBtn6,
          signBtn7, title, topImg);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like Missing required view with ID: <package>:id/date_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
