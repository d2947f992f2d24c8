/*
 * Holds a tip record from the server: a word, tip text, content, a url and a keyword. Each setter
 * returns the object so calls can be chained, and each getter returns an empty string in place of
 * null.
 */
package com.torvelix.droid.model.entity;

public class TipsEntity {

    /**
     * word : 一切
     * tips : 世问咨，效两个彻查....
     * content : 说说
     * url : http://xxxxx
     * keyword : 关键字
     */

    private String word;
    private String tips;
    private String content;
    private String url;
    private String keyword;

    public String getWord() {
        return word == null ? "" : word;
    }

    public TipsEntity setWord(String word) {
        this.word = word;
        return this;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public TipsEntity setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public TipsEntity setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * An unset url comes back as an empty string, so code that opens links should test for empty
     * rather than null.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public TipsEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public TipsEntity setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
