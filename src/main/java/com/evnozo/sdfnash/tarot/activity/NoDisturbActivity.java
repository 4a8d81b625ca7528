/*
 * Edits the do-not-disturb setting: an on/off switch and a start and end time in HH:mm.
 * startActivityForResult builds the starting values from the notification config, falling back to
 * the caller's display text, and getIntentData fills any blank time with 22:00 or 08:00. The time
 * rows are visible only while the switch is on. Picked times update the fields and labels, and
 * submit returns all three values with RESULT_OK. Leaving by Back never calls setResult, so the
 * caller receives the default cancelled result.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ActivityNodisturbBinding;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.util.Locale;

/**
 * 消息免打扰：开关和起止时间。“完成”把结果交回调用方（SettingActivity.onActivityResult），
 * extras EXTRA_ISCHECKED、EXTRA_START_TIME、EXTRA_END_TIME（HH:mm）。
 */
public class NoDisturbActivity extends BaseSTActivity {

    /**
     * These three keys name both the launch extras and the result extras.
     */
    public static final String EXTRA_ISCHECKED = "EXTRA_ISCHECKED";
    public static final String EXTRA_START_TIME = "EXTRA_START_TIME";
    public static final String EXTRA_END_TIME = "EXTRA_END_TIME";

    /**
     * Used when no start time arrives from the config or the text, for example the first time the
     * setting is opened.
     */
    private static final String DEFAULT_START = "22:00";
    private static final String DEFAULT_END = "08:00";

    private ActivityNodisturbBinding binding;
    private boolean checked;
    private String startTime;
    private String endTime;

    /**
     * config may be null (nothing saved yet); noDisturbTime is SettingActivity's text of the
     * period ("22:00到08:00" or "已关闭") and fills in times the config lacks.
     */
    public static void startActivityForResult(Activity activity, StatusBarNotificationConfig config,
                                              String noDisturbTime, int requestCode) {
        // With no config the switch starts off.
        boolean checked = config != null && config.downTimeToggle;
        String start = config != null ? config.downTimeBegin : null;
        String end = config != null ? config.downTimeEnd : null;
        // The text is parsed only when the config lacks a time, and it then replaces both times.
        // "已关闭" contains no "到", so both stay null and the defaults apply later.
        if ((start == null || end == null) && noDisturbTime != null && noDisturbTime.contains("到")) {
            String[] parts = noDisturbTime.split("到");
            // "22:00到08:00" gives "22:00" and "08:00". "到08:00" gives "" and "08:00", and the
            // blank start later becomes 22:00.
            if (parts.length == 2) {
                start = parts[0];
                end = parts[1];
            }
        }
        Intent intent = new Intent(activity, NoDisturbActivity.class);
        intent.putExtra(EXTRA_ISCHECKED, checked);
        intent.putExtra(EXTRA_START_TIME, start);
        intent.putExtra(EXTRA_END_TIME, end);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nodisturb;
    }

    @Override
    protected String getTitleBar() {
        return "免打扰";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void getIntentData() {
        checked = getIntent().getBooleanExtra(EXTRA_ISCHECKED, false);
        startTime = getIntent().getStringExtra(EXTRA_START_TIME);
        endTime = getIntent().getStringExtra(EXTRA_END_TIME);
        // A blank value from either source becomes the default, so startTime and endTime are never
        // blank after this.
        if (StringUtils.isBlank(startTime)) {
            startTime = DEFAULT_START;
        }
        if (StringUtils.isBlank(endTime)) {
            endTime = DEFAULT_END;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding = ActivityNodisturbBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.nodisturbSwitch.setCheck(checked);
        binding.startTimeValue.setText(startTime);
        binding.endTimeValue.setText(endTime);
        // Applies the starting switch state to the time rows' visibility before any toggle.
        showTimes();

        binding.nodisturbSwitch.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                // The switch state is stored at once, and submit reads it from this field.
                checked = checkState;
                showTimes();
            }
        });
        // Clicks on these views go to this activity's onClick.
        binding.startTimeLayout.setOnClickListener(this);
        binding.endTimeLayout.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
    }

    private void showTimes() {
        binding.groupLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.start_time_layout:
                pickTime(binding.startTimeValue, true);
                break;
            case R.id.end_time_layout:
                pickTime(binding.endTimeValue, false);
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    private void pickTime(final TextView valueText, final boolean start) {
        String current = start ? startTime : endTime;
        int hour = 0;
        int minute = 0;
        try {
            // On a malformed value the catch keeps whatever was parsed before the failure. "7"
            // sets hour 7, then indexing parts[1] fails, so the picker opens at 07:00.
            String[] parts = current.split(":");
            hour = Integer.parseInt(parts[0]);
            minute = Integer.parseInt(parts[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Zero-pads to HH:mm with ASCII digits whatever the device locale; for example, 7
                // and 5 become "07:05".
                String time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
                if (start) {
                    startTime = time;
                } else {
                    endTime = time;
                }
                valueText.setText(time);
            }
        }, hour, minute, true).show();
    }

    private void submit() {
        // Identical times are rejected only while the setting is on. The times are compared as
        // text, which works because both always hold the same HH:mm form.
        if (checked && StringUtils.equals(startTime, endTime)) {
            showToast("开始时间和结束时间不能相同");
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_ISCHECKED, checked);
        data.putExtra(EXTRA_START_TIME, startTime);
        data.putExtra(EXTRA_END_TIME, endTime);
        // SettingActivity reads these extras in onActivityResult.
        setResult(RESULT_OK, data);
        finish();
    }
}
