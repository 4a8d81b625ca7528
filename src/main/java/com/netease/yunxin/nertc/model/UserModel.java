/*
 * A Serializable holder with public fields; g2Uid, the only primitive, reads 0 until a caller sets
 * it.
 */
package com.netease.yunxin.nertc.model;

import java.io.Serializable;

/**
 * A call party: IM account, name and avatar, and the RTC uid the account got in the call's
 * channel (0 until known). Travels to the call screen as an Intent extra.
 */
public class UserModel implements Serializable {
    public String imAccid;
    public String nickname;
    public String avatar;
    public long g2Uid;
}
