/*
 * Holds typed references to the six required views of the activity_talk_search layout, under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind, and bind can also
 * wrap a view inflated elsewhere. bind either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityTalkSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final EditText searchKey;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once all six views are found, so every field is non-null for the life of
   * the instance.
   */
  private ActivityTalkSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView clearText, @NonNull RecyclerView historyRecyclerview,
      @NonNull FrameLayout mainContent, @NonNull EditText searchKey, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearText = clearText;
    this.historyRecyclerview = historyRecyclerview;
    this.mainContent = mainContent;
    this.searchKey = searchKey;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root; when attaching
    // is requested it is done with addView below.
    View root = inflater.inflate(R.layout.activity_talk_search, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with the failing id still in
    // place. The lookups run in a fixed order, so with several views missing only the first one,
    // starting from cancel_text, is reported.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.search_key;
      EditText searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityTalkSearchBinding((LinearLayout) rootView, cancelText, clearText,
          historyRecyclerview, mainContent, searchKey, toolbar);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
