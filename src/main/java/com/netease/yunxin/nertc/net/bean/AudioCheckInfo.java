/*
 * Subclasses the app's check reply to add one read-only balance field, filled by deserialisation.
 */
package com.netease.yunxin.nertc.net.bean;

/**
 * 通话中检查的回复：app的AudioCheckInfo加上余额balance_amount（以分计）。
 */
public class AudioCheckInfo extends com.evnozo.sdfnash.tarot.bean.audio.AudioCheckInfo {
    private int balance_amount;

    public int getBalance_amount() {
        return balance_amount;
    }
}
