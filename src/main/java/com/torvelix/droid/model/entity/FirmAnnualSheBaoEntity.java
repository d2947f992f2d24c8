/*
 * Holds one company's yearly social insurance figures as three nested groups: payment bases,
 * amounts actually paid and arrears. Each group has five String values, one each for the
 * endowment, employment injury, maternity, unemployment and medical lines. The outer object only
 * keeps references to the three groups, and each group only keeps its five strings, so nothing is
 * parsed, summed or checked. With no @SerializedName anywhere, the field names are spelled exactly
 * as the keys in the sample JSON comments, and a mapper that binds by field name depends on that
 * spelling. Every getter hands back whatever was last set, null included.
 */
package com.torvelix.droid.model.entity;

/**
 * Has only the default constructor, so a fresh instance has all three groups null until the
 * setters or a mapper fill them.
 */
public class FirmAnnualSheBaoEntity {


    /**
     * Unit_payment_base : {"endowment_insurance_payment_base":"","employment_injury_insurance_payment_base":"","maternity_insurance_payment_base":"","unemployment_insurance_payment_base":"","medical_insurance_payment_base":""}
     * Actual_amount_paid : {"maternity_insurance_Actual_amount_paid":"","employment_injury_insurance_Actual_amount_paid":"","endowment_insurance_Actual_amount_paid":"","medical_insurance_Actual_amount_paid":"","unemployment_insurance_Actual_amount_paid":""}
     * unit_arrears_money : {"medical_insurance_arrears_money":"","maternity_insurance_arrears_money":"","endowment_insurance_arrears_money":"","unemployment_insurance_arrears_money":"","employment_injury_insurance_arrears_money":""}
     */


    private UnitPaymentBaseBean Unit_payment_base;
    /**
     * Starts with a capital letter to match the key Actual_amount_paid in the sample; renaming it,
     * even to lower case, changes the key that a by-name mapper looks for.
     */
    private ActualAmountPaidBean Actual_amount_paid;
    /**
     * Starts lower case, unlike the two fields above, because the sample key unit_arrears_money is
     * itself lower case.
     */
    private UnitArrearsMoneyBean unit_arrears_money;

    /**
     * Returns the stored group as is, so callers must handle null when arrears data was never set.
     */
    public UnitArrearsMoneyBean getUnit_arrears_money() {
        return unit_arrears_money;
    }

    /**
     * Stores the given object itself, so later changes made through that reference show up here as
     * well.
     */
    public void setUnit_arrears_money(UnitArrearsMoneyBean unit_arrears_money) {
        this.unit_arrears_money = unit_arrears_money;
    }

    /**
     * Reads the capitalised field Unit_payment_base; the method name differs from the field only
     * in the case of that first letter.
     */
    public UnitPaymentBaseBean getUnit_payment_base() {
        return Unit_payment_base;
    }

    /**
     * Assigns the capitalised field from a lower-case parameter; passing null clears the whole
     * payment base group.
     */
    public void setUnit_payment_base(UnitPaymentBaseBean unit_payment_base) {
        this.Unit_payment_base = unit_payment_base;
    }

    /**
     * No fallback object is created, so this returns null when the group was never set.
     */
    public ActualAmountPaidBean getActual_amount_paid() {
        return Actual_amount_paid;
    }

    /**
     * Passing null clears only the paid-amount group; the other two groups are left untouched.
     */
    public void setActual_amount_paid(ActualAmountPaidBean actual_amount_paid) {
        this.Actual_amount_paid = actual_amount_paid;
    }

    /**
     * Static nested, so it can be built without an outer instance. It keeps the five bases as
     * strings, so any arithmetic needs the caller to parse them, and the sample shows an empty
     * string as a possible value.
     */
    public static class UnitPaymentBaseBean {
        /**
         * endowment_insurance_payment_base :
         * employment_injury_insurance_payment_base :
         * maternity_insurance_payment_base :
         * unemployment_insurance_payment_base :
         * medical_insurance_payment_base :
         */

        private String endowment_insurance_payment_base;
        /**
         * Kept as a String rather than a number, so an empty value arrives as "" instead of zero
         * and comparisons are textual.
         */
        private String employment_injury_insurance_payment_base;
        private String maternity_insurance_payment_base;
        private String unemployment_insurance_payment_base;
        private String medical_insurance_payment_base;

        /**
         * Applies no null or empty substitution and returns exactly what was stored.
         */
        public String getEndowment_insurance_payment_base() {
            return endowment_insurance_payment_base;
        }

        /**
         * Overwrites without validation, so non-numeric text is accepted as readily as a figure.
         */
        public void setEndowment_insurance_payment_base(String endowment_insurance_payment_base) {
            this.endowment_insurance_payment_base = endowment_insurance_payment_base;
        }

        public String getEmployment_injury_insurance_payment_base() {
            return employment_injury_insurance_payment_base;
        }

        public void setEmployment_injury_insurance_payment_base(String employment_injury_insurance_payment_base) {
            this.employment_injury_insurance_payment_base = employment_injury_insurance_payment_base;
        }

        public String getMaternity_insurance_payment_base() {
            return maternity_insurance_payment_base;
        }

        public void setMaternity_insurance_payment_base(String maternity_insurance_payment_base) {
            this.maternity_insurance_payment_base = maternity_insurance_payment_base;
        }

        public String getUnemployment_insurance_payment_base() {
            return unemployment_insurance_payment_base;
        }

        public void setUnemployment_insurance_payment_base(String unemployment_insurance_payment_base) {
            this.unemployment_insurance_payment_base = unemployment_insurance_payment_base;
        }

        public String getMedical_insurance_payment_base() {
            return medical_insurance_payment_base;
        }

        public void setMedical_insurance_payment_base(String medical_insurance_payment_base) {
            this.medical_insurance_payment_base = medical_insurance_payment_base;
        }
    }

    /**
     * Same shape as the payment base group, but every key carries the Actual_amount_paid suffix
     * with its capital A, which the field names copy letter for letter.
     */
    public static class ActualAmountPaidBean {
        /**
         * maternity_insurance_Actual_amount_paid :
         * employment_injury_insurance_Actual_amount_paid :
         * endowment_insurance_Actual_amount_paid :
         * medical_insurance_Actual_amount_paid :
         * unemployment_insurance_Actual_amount_paid :
         */

        private String maternity_insurance_Actual_amount_paid;
        /**
         * Declared in the sample's key order; binding by name does not depend on that order.
         */
        private String employment_injury_insurance_Actual_amount_paid;
        private String endowment_insurance_Actual_amount_paid;
        private String medical_insurance_Actual_amount_paid;
        private String unemployment_insurance_Actual_amount_paid;

        /**
         * Returns null when unset and "" when the source held an empty value, so callers should
         * check for both.
         */
        public String getMaternity_insurance_Actual_amount_paid() {
            return maternity_insurance_Actual_amount_paid;
        }

        public void setMaternity_insurance_Actual_amount_paid(String maternity_insurance_Actual_amount_paid) {
            this.maternity_insurance_Actual_amount_paid = maternity_insurance_Actual_amount_paid;
        }

        public String getEmployment_injury_insurance_Actual_amount_paid() {
            return employment_injury_insurance_Actual_amount_paid;
        }

        public void setEmployment_injury_insurance_Actual_amount_paid(String employment_injury_insurance_Actual_amount_paid) {
            this.employment_injury_insurance_Actual_amount_paid = employment_injury_insurance_Actual_amount_paid;
        }

        public String getEndowment_insurance_Actual_amount_paid() {
            return endowment_insurance_Actual_amount_paid;
        }

        public void setEndowment_insurance_Actual_amount_paid(String endowment_insurance_Actual_amount_paid) {
            this.endowment_insurance_Actual_amount_paid = endowment_insurance_Actual_amount_paid;
        }

        public String getMedical_insurance_Actual_amount_paid() {
            return medical_insurance_Actual_amount_paid;
        }

        public void setMedical_insurance_Actual_amount_paid(String medical_insurance_Actual_amount_paid) {
            this.medical_insurance_Actual_amount_paid = medical_insurance_Actual_amount_paid;
        }

        public String getUnemployment_insurance_Actual_amount_paid() {
            return unemployment_insurance_Actual_amount_paid;
        }

        public void setUnemployment_insurance_Actual_amount_paid(String unemployment_insurance_Actual_amount_paid) {
            this.unemployment_insurance_Actual_amount_paid = unemployment_insurance_Actual_amount_paid;
        }
    }

    /**
     * Holds five arrears amounts as strings keyed with the _arrears_money suffix, declared in a
     * different order from the other groups; the order has no effect on name-based binding.
     */
    public static class UnitArrearsMoneyBean {
        /**
         * medical_insurance_arrears_money :
         * maternity_insurance_arrears_money :
         * endowment_insurance_arrears_money :
         * unemployment_insurance_arrears_money :
         * employment_injury_insurance_arrears_money :
         */

        private String medical_insurance_arrears_money;
        /**
         * Kept as text like every other amount here, so "" and null both mean that no figure is
         * present.
         */
        private String maternity_insurance_arrears_money;
        private String endowment_insurance_arrears_money;
        private String unemployment_insurance_arrears_money;
        private String employment_injury_insurance_arrears_money;

        public String getMedical_insurance_arrears_money() {
            return medical_insurance_arrears_money;
        }

        public void setMedical_insurance_arrears_money(String medical_insurance_arrears_money) {
            this.medical_insurance_arrears_money = medical_insurance_arrears_money;
        }

        public String getMaternity_insurance_arrears_money() {
            return maternity_insurance_arrears_money;
        }

        public void setMaternity_insurance_arrears_money(String maternity_insurance_arrears_money) {
            this.maternity_insurance_arrears_money = maternity_insurance_arrears_money;
        }

        public String getEndowment_insurance_arrears_money() {
            return endowment_insurance_arrears_money;
        }

        public void setEndowment_insurance_arrears_money(String endowment_insurance_arrears_money) {
            this.endowment_insurance_arrears_money = endowment_insurance_arrears_money;
        }

        public String getUnemployment_insurance_arrears_money() {
            return unemployment_insurance_arrears_money;
        }

        public void setUnemployment_insurance_arrears_money(String unemployment_insurance_arrears_money) {
            this.unemployment_insurance_arrears_money = unemployment_insurance_arrears_money;
        }

        /**
         * Returns null until set, like every getter in the three groups.
         */
        public String getEmployment_injury_insurance_arrears_money() {
            return employment_injury_insurance_arrears_money;
        }

        /**
         * Last of the fifteen nested setters; each takes a String and overwrites the old value
         * without checking it.
         */
        public void setEmployment_injury_insurance_arrears_money(String employment_injury_insurance_arrears_money) {
            this.employment_injury_insurance_arrears_money = employment_injury_insurance_arrears_money;
        }
    }
}
