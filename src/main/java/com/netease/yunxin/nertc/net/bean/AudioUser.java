/*
 * Public-field holder with the same four fields as the UI kit's User.
 */
package com.netease.yunxin.nertc.net.bean;

/**
 * 登录用户在通话模块里的副本，由TarotCache用fastjson从LoginUser复制。
 */
public class AudioUser {
    public String id;
    public String nickname;
    public String photo;
    public String yx_accid;
}
