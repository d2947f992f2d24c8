/*
 * Serializable feedback page: a list of ListBean entries, each carrying content, type, creation
 * time, one image string and an image list.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class FeedBackEntity1 implements Serializable {

    /**
     * Returned as stored and may be null.
     */
    private List<FeedBackEntity1.ListBean> list;

    public List<FeedBackEntity1.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String content;
        private String type;
        private String createTime;
        private String img;
        private List<String> imgs;

        public String getContent() {
            return content == null ? "" : content;
        }

        /**
         * type is returned as stored and may be null, unlike content, createTime and img.
         */
        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        /**
         * A second image source next to img; it is returned as stored and may be null.
         */
        public List<String> getImgs() {
            return imgs;
        }
    }
}
