/*
 * Shows the bound phone number from the arguments and sends the user to the change-phone flow with
 * that number.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dralaza.base.BaseFragment;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.ChangePhoneFirstActivity;

public class PhoneInfoFragment extends BaseFragment {

    private static final int PHONE_BIND = 0x9;

    /**
     * Being public and static, the value is shared by all instances and outlives this fragment;
     * onResume shows whatever it holds when it is not blank.
     */
    public static String phone;

    TextView phoneText;

    public static Fragment newInstance(Bundle bundle) {
        PhoneInfoFragment phoneInfoFragment = new PhoneInfoFragment();
        phoneInfoFragment.setArguments(bundle);
        return phoneInfoFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_info;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        phone = getArguments().getString("phone");
        phoneText.setText(phone);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!StringUtils.isBlank(phone))
            phoneText.setText(phone);
    }

    public void changePhone() {
        Intent intent = new Intent(getActivity(), ChangePhoneFirstActivity.class);
        intent.putExtra("phone", phone);
        // Starts the change-phone flow with PHONE_BIND as the request code and the current number
        // as an extra, then finishes the host activity.
        startActivityForResult(intent, PHONE_BIND);
        getActivity().finish();
    }
}
