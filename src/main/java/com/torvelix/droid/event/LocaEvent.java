/*
 * Carries either a status tag or a province and city pair, depending on which constructor is used.
 */
package com.torvelix.droid.event;

/**
 * A region was chosen (pro, city); type "fail" when locating failed.
 */
public class LocaEvent {

    /**
     * All three fields start empty, so whichever values the chosen constructor skips read as ""
     * rather than null.
     */
    private String type = "";
    private String pro = "";
    private String city = "";

    public LocaEvent(String type) {
        this.type = type;
    }

    public LocaEvent(String pro, String city) {
        this.pro = pro;
        this.city = city;
    }

    public String getType() {
        return type;
    }

    public String getPro() {
        return pro;
    }

    public String getCity() {
        return city;
    }

    /**
     * The only mutator, so city is the one field a holder can replace after construction.
     */
    public void setCity(String city) {
        this.city = city;
    }
}
