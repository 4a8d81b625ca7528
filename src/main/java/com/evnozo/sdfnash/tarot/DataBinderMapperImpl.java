/*
 * Resolves an inflated layout's root view to its generated data-binding class, and answers the
 * reverse lookups the data-binding runtime asks for. A binder request first maps the resource
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 9. It then switches on
 * that number and checks the root view's tag before constructing the matching binding. getLayoutId
 * runs the other way, from tag string to resource id, and convertBrIdToString turns
 * binding-variable ids into names. collectDependencies lists the base-adapters mapper as the one
 * other mapper this one depends on.
 */
package com.evnozo.sdfnash.tarot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnozo.sdfnash.tarot.databinding.ActivityFeedbackCreateBindingImpl;
import com.evnozo.sdfnash.tarot.databinding.ActivityFeedbackDetailBindingImpl;
import com.evnozo.sdfnash.tarot.databinding.ActivityFeedbackListBindingImpl;
import com.evnozo.sdfnash.tarot.databinding.ActivityReportCreateBindingImpl;
import com.evnozo.sdfnash.tarot.databinding.ActivityReportDetailBindingImpl;
import com.evnozo.sdfnash.tarot.databinding.ItemFeedbackBindingImpl;
import com.evnozo.sdfnash.tarot.databinding.ItemFeedbackFootBindingImpl;
import com.evnozo.sdfnash.tarot.databinding.ItemFeedtypeBindingImpl;
import com.evnozo.sdfnash.tarot.databinding.ItemReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout this mapper does not register.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKCREATE = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 3;

  private static final int LAYOUT_ACTIVITYREPORTCREATE = 4;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 5;

  private static final int LAYOUT_ITEMFEEDBACK = 6;

  private static final int LAYOUT_ITEMFEEDBACKFOOT = 7;

  private static final int LAYOUT_ITEMFEEDTYPE = 8;

  private static final int LAYOUT_ITEMREPORT = 9;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; it is sized for its nine
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_create, LAYOUT_ACTIVITYFEEDBACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_create, LAYOUT_ACTIVITYREPORTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_foot, LAYOUT_ITEMFEEDBACKFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedtype, LAYOUT_ITEMFEEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered yields 0 here, so the check below fails and the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch because every case compares it. A root view without a
      // tag throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACKCREATE: {
          // Each case accepts only the exact tag string for its layout. Any other tag, including
          // one for a different layout, throws IllegalArgumentException naming the received value.
          if("layout/activity_feedback_create_0".equals(tag)) {
            return new ActivityFeedbackCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
          if("layout/activity_feedback_detail_0".equals(tag)) {
            return new ActivityFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if("layout/activity_feedback_list_0".equals(tag)) {
            return new ActivityFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTCREATE: {
          if("layout/activity_report_create_0".equals(tag)) {
            return new ActivityReportCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if("layout/activity_report_detail_0".equals(tag)) {
            return new ActivityReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKFOOT: {
          if("layout/item_feedback_foot_0".equals(tag)) {
            return new ItemFeedbackFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDTYPE: {
          if("layout/item_feedtype_0".equals(tag)) {
            return new ItemFeedtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedtype is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          // Example: layoutId R.layout.item_report maps to 9 and reaches this case. Only a view
          // tagged "layout/item_report_0" gets an ItemReportBindingImpl; any other tag throws.
          if("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout whose first view has a tag still ends at
      // the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag outside the nine registered strings gives a null Integer, which is reported as 0, the
    // same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 and 2 are absent from the SparseArray, whose get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built on the first use of convertBrIdToString, not when
   * the outer mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps back to its resource id. Like
   * InnerBrLookup, it is initialized only on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_feedback_create_0", R.layout.activity_feedback_create);
      sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_report_create_0", R.layout.activity_report_create);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_feedback_foot_0", R.layout.item_feedback_foot);
      sKeys.put("layout/item_feedtype_0", R.layout.item_feedtype);
      sKeys.put("layout/item_report_0", R.layout.item_report);
    }
  }
}
