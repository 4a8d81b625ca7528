// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// kind of a call channel; the numeric value travels through intents and back.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1), VIDEO(2);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value; VIDEO for an unknown value. */
    public static ChannelType retrieveType(int value) {
        for (ChannelType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return VIDEO;
    }
}
