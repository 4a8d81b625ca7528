/*
 * Public mutable fields with no behaviour; any holder can overwrite them.
 */
package com.netease.nim.uikit.user;

/**
 * 登录用户在UI kit里的副本，由TarotCache用fastjson从LoginUser复制。
 */
public class User {
    public String id;
    public String nickname;
    public String photo;
    public String yx_accid;
}
