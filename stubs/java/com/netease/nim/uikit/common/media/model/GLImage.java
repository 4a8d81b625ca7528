// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: one
// picked image, handed back under the result extra "extra_result_items"; its path is a local file.
package com.netease.nim.uikit.common.media.model;

public class GLImage implements java.io.Serializable {

    private final String path;

    public GLImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
