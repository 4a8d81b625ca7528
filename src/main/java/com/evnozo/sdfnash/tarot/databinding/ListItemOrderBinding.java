/*
 * Wraps one inflated list_item_order row so callers reach its fourteen child views through typed
 * final fields instead of repeated id lookups. A caller either hands a LayoutInflater to inflate,
 * which builds the layout and passes the row to bind, or hands an existing row straight to bind.
 * bind resolves every child once and either returns a fully populated instance or throws, so a
 * returned instance has no null field.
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

/**
 * Holds references only and does no drawing or state keeping of its own; the views stay owned by
 * the row's hierarchy.
 */
public final class ListItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountCoupon;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final TextView audioDesc;

  @NonNull
  public final TextView delOdrder;

  @NonNull
  public final TextView descInfo;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topLine;

  /**
   * Private so that bind is the only way in, and bind has already null-checked every argument
   * before calling it.
   */
  private ListItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountCoupon, @NonNull TextView amountPaid, @NonNull TextView audioDesc,
      @NonNull TextView delOdrder, @NonNull TextView descInfo, @NonNull ImageView headImg,
      @NonNull TextView name, @NonNull LinearLayout orderLl, @NonNull TextView serviceName,
      @NonNull TextView status, @NonNull TextView statusButton, @NonNull TextView time,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountCoupon = amountCoupon;
    this.amountPaid = amountPaid;
    this.audioDesc = audioDesc;
    this.delOdrder = delOdrder;
    this.descInfo = descInfo;
    this.headImg = headImg;
    this.name = name;
    this.orderLl = orderLl;
    this.serviceName = serviceName;
    this.status = status;
    this.statusButton = statusButton;
    this.time = time;
    this.topLine = topLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which is also the type bind casts the
   * given root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the row's
    // root layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asked for attaching, because the inflater
    // would then return the parent rather than the row; the row is added by hand below so bind
    // always receives the row itself.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    // parent is dereferenced here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step stores its id before searching, and the first null lookup breaks out, skipping
    // every later lookup and the constructor call.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_coupon;
      TextView amountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (amountCoupon == null) {
        break missingId;
      }

      id = R.id.amount_paid;
      TextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.audio_desc;
      TextView audioDesc = ViewBindings.findChildViewById(rootView, id);
      if (audioDesc == null) {
        break missingId;
      }

      id = R.id.del_odrder;
      TextView delOdrder = ViewBindings.findChildViewById(rootView, id);
      if (delOdrder == null) {
        break missingId;
      }

      id = R.id.desc_info;
      TextView descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_button;
      TextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the given root itself to
      // be a LinearLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new ListItemOrderBinding((LinearLayout) rootView, amount, amountCoupon, amountPaid,
          audioDesc, delOdrder, descInfo, headImg, name, orderLl, serviceName, status, statusButton,
          time, topLine);
    }
    // getResourceName gives a package:type/entry string; for example, if amount and amount_coupon
    // are found but amount_paid is not, id still equals R.id.amount_paid and the message ends in
    // id/amount_paid, naming only the first missing view even when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
