/*
 * Binds an order message item: amount, description, order time, service name and pay-button
 * TextViews plus a content LinearLayout, all under a LinearLayout root. bind finds the six
 * children in the order amount, content, description, order_time, pay_button, service_name, and
 * throws naming the first one missing. NimMessageItemOrderSuccessBinding has the same ids and
 * field types, but inflates a different layout.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class NimMessageItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView orderTime;

  /**
   * Typed TextView, so any TextView subclass under pay_button is accepted, including a Button.
   */
  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView serviceName;

  private NimMessageItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout content, @NonNull TextView description, @NonNull TextView orderTime,
      @NonNull TextView payButton, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.amount = amount;
    this.content = content;
    this.description = description;
    this.orderTime = orderTime;
    this.payButton = payButton;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root for bind. The parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.nim_message_item_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the throw reports the first missing view in the
    // order above. For example, if order_time and service_name are both absent, the message names
    // order_time.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.content;
      // Unlike bindings that reuse the root as a container, content is looked up.
      // findChildViewById searches only below rootView, so content must be a descendant of the
      // root.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The root cast comes last, so a layout with every id but a non-LinearLayout root gets past
      // all lookups and then throws ClassCastException.
      return new NimMessageItemOrderBinding((LinearLayout) rootView, amount, content, description,
          orderTime, payButton, serviceName);
    }
    // The exception message holds the resource name of the failed id, ending in, for example,
    // "id/pay_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
