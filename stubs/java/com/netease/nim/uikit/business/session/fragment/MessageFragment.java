// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// chat fragment; only its static block list is used: account -> blocked (the chat screen refuses
// to send to a blocked account).
package com.netease.nim.uikit.business.session.fragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class MessageFragment extends Fragment {
    public static Map<String, Boolean> blackMap = new HashMap<String, Boolean>();
}
