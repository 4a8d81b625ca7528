/*
 * Wraps an inflated activity_qa_comment layout whose root is a LinearLayout, exposing nine child
 * views as final typed fields, among them a RecyclerView and a RatingBar. Both inflate overloads
 * end in bind, which looks up every ID before constructing the binding. A returned instance
 * therefore has no null fields, and a missing view raises an exception that names its ID.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class ActivityQaCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout root must be that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  /**
   * Typed as the AndroidX ConstraintLayout; its lookup uses the camel-case ID contentLayout,
   * unlike the snake_case IDs of most other fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final RatingBar level;

  @NonNull
  public final ImageView listenVoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView textView16;

  private ActivityQaCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout contentLl,
      @NonNull TextView editLabel, @NonNull RatingBar level, @NonNull ImageView listenVoice,
      @NonNull RecyclerView recyclerView, @NonNull Button sureBtn, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.contentLayout = contentLayout;
    this.contentLl = contentLl;
    this.editLabel = editLabel;
    this.level = level;
    this.listenVoice = listenVoice;
    this.recyclerView = recyclerView;
    this.sureBtn = sureBtn;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView does the attaching, so the
    // returned root stays the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_qa_comment, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing ID available after the break; if only
      // recycler_view were missing, the message would name recycler_view's resource.
      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.level;
      RatingBar level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.listen_voice;
      ImageView listenVoice = ViewBindings.findChildViewById(rootView, id);
      if (listenVoice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all nine views were found.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even though all
      // lookups succeeded.
      return new ActivityQaCommentBinding((LinearLayout) rootView, contentEdit, contentLayout,
          contentLl, editLabel, level, listenVoice, recyclerView, sureBtn, textView16);
    }
    // getResourceName yields the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
