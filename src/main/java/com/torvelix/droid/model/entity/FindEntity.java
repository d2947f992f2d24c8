/*
 * Holds a word and an image string. Its getters return "" instead of null, and its setters return
 * this so calls can be chained.
 */
package com.torvelix.droid.model.entity;

public class FindEntity {

    private String word;
    private String img;


    public String getWord() {
        return word == null ? "" : word;
    }

    public FindEntity setWord(String word) {
        this.word = word;
        return this;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public FindEntity setImg(String img) {
        this.img = img;
        return this;
    }
}
