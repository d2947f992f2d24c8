// Stand-in for the SuperKotlin picture viewer (no Maven coordinate): what ImagePagerActivity shows.
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureConfig1 implements Serializable {

    final ArrayList<String> list = new ArrayList<>();
    int position;
    boolean showNumber;
    boolean needDownload;

    public static class Builder {

        private final PictureConfig1 config = new PictureConfig1();

        public Builder setListData(List<String> list) {
            config.list.addAll(list);
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        public Builder setIsShowNumber(boolean showNumber) {
            config.showNumber = showNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            config.needDownload = needDownload;
            return this;
        }

        public PictureConfig1 build() {
            return config;
        }
    }
}
