/*
 * Answers one question, whether the app's task stack was resumed. It uses the activity's own task
 * when given an activity, and otherwise the system's list of this app's tasks.
 */
package com.evnozo.sdfnash.tarot.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Questions about the app's running state.
 */
public class SysInfoUtil {

    /**
     * Whether the app's task already held activities before this one, i.e. the app was brought
     * back (from the launcher) rather than started fresh. An activity answers for its own task;
     * any other context looks at the app's tasks.
     */
    public static boolean stackResumed(Context context) {
        if (context instanceof Activity) {
            return !((Activity) context).isTaskRoot();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            // Any task holding more than one activity counts as resumed. An empty task list or a
            // missing ActivityManager gives false.
            if (task.getTaskInfo().numActivities > 1) {
                return true;
            }
        }
        return false;
    }
}
