/*
 * Carries two lists of priced offers, one of FieldCertificationBean and one of
 * MapCertificationBean. The two nested classes declare exactly the same fields with the same types
 * but share no common supertype, so code written for one cannot take the other without copying
 * field by field. Every member is a plain field with a getter and setter pair. Nothing is
 * computed, validated or defaulted, so whatever a caller or mapper stores is exactly what later
 * reads return. Unset lists and strings read back as null, and unset int fields as 0.
 */
package com.torvelix.droid.model.entity;

import java.util.List;

public class MapPakListEntity {

    /**
     * Null until setFieldCertification is called, and the getter hands back this field as is, so
     * callers must check for null before iterating.
     */
    private List<FieldCertificationBean> fieldCertification;

    /**
     * Follows the same null rule as fieldCertification; the two lists are independent, and nothing
     * keeps their sizes or order in step.
     */
    private List<MapCertificationBean> mapCertification;

    public List<MapCertificationBean> getMapCertification() {
        return mapCertification;
    }

    public void setMapCertification(List<MapCertificationBean> mapCertification) {
        // Stores the caller's list reference itself, not a copy, so later changes the caller makes
        // to that list show up through getMapCertification.
        this.mapCertification = mapCertification;
    }

    public List<FieldCertificationBean> getFieldCertification() {
        return fieldCertification;
    }

    public void setFieldCertification(List<FieldCertificationBean> fieldCertification) {
        // Like setMapCertification, keeps the passed reference; passing null puts the list back to
        // its initial state.
        this.fieldCertification = fieldCertification;
    }
    /**
     * Static nested, so it can be created on its own without an enclosing MapPakListEntity
     * instance; its fields match MapCertificationBean one for one.
     */
    public static class FieldCertificationBean {
        /**
         * Primitive, so an id that was never set reads as 0 and cannot be told apart from a real
         * id of 0.
         */
        private int id;
        private String name;
        /**
         * showPrice and price are separate ints, and no link between them is enforced; for
         * example, setting price to 90 leaves showPrice at whatever it held, 0 if never set.
         */
        private int showPrice;
        private int price;
        /**
         * Declared as Object, like isCommend, applePrice, year, dayPrice and the other Object
         * fields below, so any value type may be stored and a reader must check its runtime type,
         * for instance with instanceof, before casting.
         */
        private Object month;
        private int day;
        private Object isCommend;
        /**
         * Plain int with no range check; any value, negative included, is stored unchanged.
         */
        private int status;
        private Object applePrice;
        private int version;
        /**
         * String fields such as name and label are returned as stored, so an unset one reads as
         * null rather than an empty string.
         */
        private String label;
        private String appleName;
        private int appleShowPrice;
        private int vipLevel;
        private Object year;
        private Object dayPrice;
        private String appleId;
        private Object appleFinalPrice;
        private String appleFinalPriceId;
        /**
         * reducePrice is an int, while againReducePrice and contraryReducePrice next to it are
         * Object, so only the first defaults to 0 and the other two start as null.
         */
        private int reducePrice;
        private Object againReducePrice;
        private Object contraryReducePrice;
        /**
         * give and discount are ints defaulting to 0; no method in this class combines them with
         * price, so any total must be worked out by the caller.
         */
        private int give;
        private int discount;
        private Object redpackMoney;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(int showPrice) {
            this.showPrice = showPrice;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Returns the stored Object untouched; with nothing set it is null, so casting it or
         * calling methods on it needs a null check first.
         */
        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public Object getIsCommend() {
            return isCommend;
        }

        public void setIsCommend(Object isCommend) {
            this.isCommend = isCommend;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getApplePrice() {
            return applePrice;
        }

        public void setApplePrice(Object applePrice) {
            this.applePrice = applePrice;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAppleName() {
            return appleName;
        }

        public void setAppleName(String appleName) {
            this.appleName = appleName;
        }

        public int getAppleShowPrice() {
            return appleShowPrice;
        }

        public void setAppleShowPrice(int appleShowPrice) {
            this.appleShowPrice = appleShowPrice;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public Object getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(Object dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getAppleId() {
            return appleId;
        }

        public void setAppleId(String appleId) {
            this.appleId = appleId;
        }

        public Object getAppleFinalPrice() {
            return appleFinalPrice;
        }

        public void setAppleFinalPrice(Object appleFinalPrice) {
            this.appleFinalPrice = appleFinalPrice;
        }

        public String getAppleFinalPriceId() {
            return appleFinalPriceId;
        }

        public void setAppleFinalPriceId(String appleFinalPriceId) {
            this.appleFinalPriceId = appleFinalPriceId;
        }

        public int getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(int reducePrice) {
            this.reducePrice = reducePrice;
        }

        public int getGive() {
            return give;
        }

        public void setGive(int give) {
            this.give = give;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public Object getRedpackMoney() {
            return redpackMoney;
        }

        public void setRedpackMoney(Object redpackMoney) {
            this.redpackMoney = redpackMoney;
        }

        public Object getAgainReducePrice() {
            return againReducePrice;
        }

        public void setAgainReducePrice(Object againReducePrice) {
            this.againReducePrice = againReducePrice;
        }

        public Object getContraryReducePrice() {
            return contraryReducePrice;
        }

        public void setContraryReducePrice(Object contraryReducePrice) {
            this.contraryReducePrice = contraryReducePrice;
        }
    }
    /**
     * Field-for-field twin of FieldCertificationBean; a change to one class's fields is not
     * mirrored in the other, so both need the same edit to stay alike.
     */
    public static class MapCertificationBean {
        /**
         * Defaults to 0 when unset, as in FieldCertificationBean.
         */
        private int id;
        private String name;
        private int showPrice;
        private int price;
        /**
         * Object-typed like its counterpart, so values of any type are accepted, and readers must
         * check both type and null.
         */
        private Object month;
        private int day;
        private Object isCommend;
        private int status;
        private Object applePrice;
        private int version;
        private String label;
        private String appleName;
        private int appleShowPrice;
        private int vipLevel;
        private Object year;
        private Object dayPrice;
        private String appleId;
        private Object appleFinalPrice;
        private String appleFinalPriceId;
        private int reducePrice;
        private Object againReducePrice;
        private Object contraryReducePrice;
        private int give;
        /**
         * Plain int with no bounds; nothing here applies it to price, so a value such as 10 is
         * stored and returned as 10, and its meaning is left to callers.
         */
        private int discount;
        private Object redpackMoney;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(int showPrice) {
            this.showPrice = showPrice;
        }

        /**
         * Reads 0 when never set, since price is a primitive int.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Returns whatever was stored, or null if setMonth was never called.
         */
        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public Object getIsCommend() {
            return isCommend;
        }

        public void setIsCommend(Object isCommend) {
            this.isCommend = isCommend;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getApplePrice() {
            return applePrice;
        }

        public void setApplePrice(Object applePrice) {
            this.applePrice = applePrice;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAppleName() {
            return appleName;
        }

        public void setAppleName(String appleName) {
            this.appleName = appleName;
        }

        public int getAppleShowPrice() {
            return appleShowPrice;
        }

        public void setAppleShowPrice(int appleShowPrice) {
            this.appleShowPrice = appleShowPrice;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public Object getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(Object dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getAppleId() {
            return appleId;
        }

        public void setAppleId(String appleId) {
            this.appleId = appleId;
        }

        public Object getAppleFinalPrice() {
            return appleFinalPrice;
        }

        public void setAppleFinalPrice(Object appleFinalPrice) {
            this.appleFinalPrice = appleFinalPrice;
        }

        public String getAppleFinalPriceId() {
            return appleFinalPriceId;
        }

        public void setAppleFinalPriceId(String appleFinalPriceId) {
            this.appleFinalPriceId = appleFinalPriceId;
        }

        public int getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(int reducePrice) {
            this.reducePrice = reducePrice;
        }

        public int getGive() {
            return give;
        }

        public void setGive(int give) {
            this.give = give;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public Object getRedpackMoney() {
            return redpackMoney;
        }

        public void setRedpackMoney(Object redpackMoney) {
            this.redpackMoney = redpackMoney;
        }

        public Object getAgainReducePrice() {
            return againReducePrice;
        }

        public void setAgainReducePrice(Object againReducePrice) {
            this.againReducePrice = againReducePrice;
        }

        public Object getContraryReducePrice() {
            return contraryReducePrice;
        }

        /**
         * Accepts null, which resets the field to its initial state.
         */
        public void setContraryReducePrice(Object contraryReducePrice) {
            this.contraryReducePrice = contraryReducePrice;
        }
    }
}
