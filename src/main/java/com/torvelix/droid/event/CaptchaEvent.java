/*
 * Event object carrying a type and the captcha's returned content, both strings fixed at
 * construction with no setters.
 */
package com.torvelix.droid.event;

/**
 * The captcha answered; content is its data.
 */
public class CaptchaEvent {

    private String type;
    private String content;

    public CaptchaEvent(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
