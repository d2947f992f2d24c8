/*
 * Read-only serializable demand record carrying text fields, an image list, a list of
 * UserRequireCommentDTO comments and a few int flags. Most string getters turn null into an empty
 * string, so views can bind them directly. area, title and company, and both lists, are returned
 * as stored and may be null. The nested DTO holds one comment with its author data and reply
 * markers.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class DemandEntity implements Serializable {

    private String content;
    private String name;
    /**
     * List of image strings, returned without a copy and possibly null; check before iterating.
     */
    private List<String> img;
    private String phone;
    private String area;
    private String title;
    private String date;
    private String company;
    private List<DemandEntity.UserRequireCommentDTO> comments;
    /**
     * Kept as a separate string rather than derived from comments.size(), so it can differ from
     * the list length.
     */
    private String commentSize;
    /**
     * Both int codes default to 0 when absent; no meanings are assigned to them here.
     */
    private int scheduleState;
    private int ifCrawlData;
    private String uid;
    private String money;
    private String supplyId;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<String> getImg() {
        return img;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getArea() {
        return area;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getCompany() {
        return company;
    }

    public List<DemandEntity.UserRequireCommentDTO> getComments() {
        return comments;
    }

    public String getCommentSize() {
        return commentSize == null ? "" : commentSize;
    }

    public int getScheduleState() {
        return scheduleState;
    }

    public int getIfCrawlData() {
        return ifCrawlData;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getSupplyId() {
        return supplyId == null ? "" : supplyId;
    }

    public static class UserRequireCommentDTO implements Serializable {

        private String avatar;
        private String content;
        private String commentDate;
        private String nickName;
        /**
         * Two separate booleans, each false by default.
         */
        private boolean author;
        private boolean replyer;
        /**
         * Returned as a plain int, 0 when absent.
         */
        private int replayUserId;

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCommentDate() {
            return commentDate == null ? "" : commentDate;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public boolean getAuthor() {
            return author;
        }

        public boolean getReplyer() {
            return replyer;
        }

        public int getReplayUserId() {
            return replayUserId;
        }
    }
}
