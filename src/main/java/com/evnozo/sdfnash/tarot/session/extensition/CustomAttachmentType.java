/*
 * Integer codes written to the "type" field. CustomAttachParser maps Sticker, Order, PaySuccess
 * and CUSTIP to their own attachment classes and sends every other code to the default attachment.
 */
package com.evnozo.sdfnash.tarot.session.extensition;

/**
 * 自定义消息子类型
 * <p/>
 * 定义子类型的编号，用来关联子类型的附件解析
 */

public interface CustomAttachmentType {

    /**
     * 石头剪刀布
     */
    int Guess = 1;

    /**
     * 阅后即焚
     */
    int SnapChat = 2;

    /**
     * 贴图
     */
    int Sticker = 3;

    /**
     * 实时音视频
     */
    int RTS = 4;

    int Order = 1001;

    int PaySuccess = 1002;

    int CUSTIP = 2001;
}
