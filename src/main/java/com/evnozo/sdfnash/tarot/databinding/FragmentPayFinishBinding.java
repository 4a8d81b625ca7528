/*
 * Gives typed, non-null access to three views of the fragment_pay_finish layout, whose root must
 * be a LinearLayout. Both inflate methods inflate the layout and pass its root to bind. bind looks
 * up each child by ID, throws naming the first one that is absent, and otherwise builds the
 * binding through the private constructor.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentPayFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView tlsName;

  @NonNull
  public final Button zixunBtn;

  private FragmentPayFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceName,
      @NonNull TextView tlsName, @NonNull Button zixunBtn) {
    this.rootView = rootView;
    this.serviceName = serviceName;
    this.tlsName = tlsName;
    this.zixunBtn = zixunBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind; parent is still used
    // for LayoutParams, and it must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_pay_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFinishBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.tls_name;
      TextView tlsName = ViewBindings.findChildViewById(rootView, id);
      if (tlsName == null) {
        break missingId;
      }

      id = R.id.zixun_btn;
      Button zixunBtn = ViewBindings.findChildViewById(rootView, id);
      if (zixunBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentPayFinishBinding((LinearLayout) rootView, serviceName, tlsName, zixunBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
