/*
 * Describes one listed project row read from JSON, with snake_case keys mapped onto camelCase
 * fields and text getters that turn null into "". Every setter returns this, so a row can be built
 * in one chained expression for display or tests. The two flags isAttention and isBuy are ints, 0
 * when the key is absent. It extends BaseADEntity and also implements Serializable directly.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuiltEntity extends BaseADEntity implements Serializable  {

    /**
     * Not annotated and not null-guarded, unlike the other text fields: getCodeName can return
     * null, and the field fills only from a key named codeName.
     */
    private String codeName;

        private String id;
        @SerializedName("project_code")
        private String projectCode;
        @SerializedName("project_name")
        private String projectName;
        @SerializedName("area_info")
        private String areaInfo;
        private String progress;
        /**
         * The JSON key sub_time is stored as pubTime, so the JSON name and the Java name differ
         * here.
         */
        @SerializedName("sub_time")
        private String pubTime;
        /**
         * An int here, read as 0 when the key is absent; ListBean keeps a field of the same name
         * as a String.
         */
        @SerializedName("is_attention")
        private int isAttention;
        @SerializedName("is_buy")
        private int isBuy; //是否为已购买

        private String word;


        public String getCodeName() {
                return codeName;
        }

        public void setCodeName(String codeName) {
                this.codeName = codeName;
        }

        public String getId() {
                return id == null ? "" : id;
        }

        /**
         * Returns this for chaining, e.g. new BuiltEntity().setId("7").setProgress("x") yields one
         * row with both fields set.
         */
        public BuiltEntity setId(String id) {
                this.id = id;
                return this;
        }
        public String getProjectCode() {
                return projectCode == null ? "" : projectCode;
        }

        public BuiltEntity setProjectCode(String projectCode) {
                this.projectCode = projectCode;
                return this;
        }

        public String getProgress() {
                return progress == null ? "" : progress;
        }

        public BuiltEntity setProgress(String progress) {
                this.progress = progress;
                return this;
        }

        public String getAreaInfo() {
                return areaInfo == null ? "" : areaInfo;
        }

        public BuiltEntity setAreaInfo(String areaInfo) {
                this.areaInfo = areaInfo;
                return this;
        }

        public String getProjectName() {
                return projectName == null ? "" : projectName;
        }

        public BuiltEntity setProjectName(String projectName) {
                this.projectName = projectName;
                return this;
        }


        public String getPubTime() {
                return pubTime == null ? "" : pubTime;
        }

        public BuiltEntity setPubTime(String pubTime) {
                this.pubTime = pubTime;
                return this;
        }

        public int getIsAttention() {
                return isAttention;
        }

        public BuiltEntity setIsAttention(int isAttention) {
                this.isAttention = isAttention;
                return this;
        }

        public String getWord() {
                return word == null ? "" : word;
        }

        public BuiltEntity setWord(String word) {
                this.word = word;
                return this;
        }


        public int getIsBuy() {
                return isBuy;
        }

        public BuiltEntity setIsBuy(int isBuy) {
                this.isBuy = isBuy;
                return this;
        }
}
