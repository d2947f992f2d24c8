/*
 * Read-only serializable annual report tree for a firm. The top object holds six sections: an
 * AnnualListEntity, a contribution list, asset and profit figures, an investment list, a stock
 * change list and insurance figures. Each list section pairs a list of row beans with a totalCount
 * string; each figures section is a flat set of strings. Every leaf string getter returns an empty
 * string for null, while section references and lists are returned as stored and may be null, so
 * callers must check each level before reading rows.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class FirmAnnualDetailEntity implements Serializable {

    /**
     * Section references are returned as stored; any of them may be null when that section is
     * absent, so check before calling into it.
     */
    private AnnualListEntity companyJiBen;
    private CompanyGuDongBean companyGuDong;
    private FirmAnnualDetailEntity.CompanyZiChanBean companyZiChan;
    private CompanyDuiWaiBean companyDuiWai;
    private CompanyGuQuanBean companyGuQuan;
    private FirmAnnualDetailEntity.CompanySheBaoBean companySheBao;

    public AnnualListEntity getCompanyJiBen() {
        return companyJiBen;
    }

    public CompanyGuDongBean getCompanyGuDong() {
        return companyGuDong;
    }

    public FirmAnnualDetailEntity.CompanyZiChanBean getCompanyZiChan() {
        return companyZiChan;
    }

    public CompanyDuiWaiBean getCompanyDuiWai() {
        return companyDuiWai;
    }

    public CompanyGuQuanBean getCompanyGuQuan() {
        return companyGuQuan;
    }

    public FirmAnnualDetailEntity.CompanySheBaoBean getCompanySheBao() {
        return companySheBao;
    }

    /**
     * Investment section: a row list plus totalCount as a string. totalCount is not derived from
     * list.size(), so the two can disagree; its getter yields an empty string when absent.
     */
    public static class CompanyDuiWaiBean implements Serializable {

        /**
         * Returned as stored and may be null; each row holds a company name and a credit code.
         */
        private List<ListBeanX> list;
        private String totalCount;

        public List<ListBeanX> getList() {
            return list;
        }

        public String getTotalCount() {
            return totalCount == null ? "" : totalCount;
        }

        /**
         * One investment row: a company name and a credit code, both as strings.
         */
        public static class ListBeanX implements Serializable {

            private String investmentCompany;
            private String investmentCreditCode;

            public String getInvestmentCompany() {
                return investmentCompany == null ? "" : investmentCompany;
            }

            public String getInvestmentCreditCode() {
                return investmentCreditCode == null ? "" : investmentCreditCode;
            }
        }
    }

    /**
     * Contribution section with the same list-plus-totalCount shape as the other list sections.
     */
    public static class CompanyGuDongBean implements Serializable {

        private List<ListBean> list;
        private String totalCount;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotalCount() {
            return totalCount == null ? "" : totalCount;
        }

        /**
         * One contribution row: subscribed and paid dates, limits and ways are kept as separate
         * pairs, all as strings, so amounts and dates arrive unparsed.
         */
        public static class ListBean implements Serializable {

            private String contributiveInitiator;
            private String subcribeContributiveDate;
            private String paidContributiveDate;
            /**
             * Limits are strings, so any numeric work must parse them; an absent value gives an
             * empty string, which will not parse as a number.
             */
            private String subcribeContributiveLimit;
            private String paidContributiveLimit;
            private String subcribeContributiveWay;
            private String paidContributiveWay;
            private String companyName;

            public String getContributiveInitiator() {
                return contributiveInitiator == null ? "" : contributiveInitiator;
            }

            public String getSubcribeContributiveDate() {
                return subcribeContributiveDate == null ? "" : subcribeContributiveDate;
            }

            public String getPaidContributiveDate() {
                return paidContributiveDate == null ? "" : paidContributiveDate;
            }

            public String getSubcribeContributiveLimit() {
                return subcribeContributiveLimit == null ? "" : subcribeContributiveLimit;
            }

            public String getPaidContributiveLimit() {
                return paidContributiveLimit == null ? "" : paidContributiveLimit;
            }

            public String getSubcribeContributiveWay() {
                return subcribeContributiveWay == null ? "" : subcribeContributiveWay;
            }

            public String getPaidContributiveWay() {
                return paidContributiveWay == null ? "" : paidContributiveWay;
            }

            public String getCompanyName() {
                return companyName == null ? "" : companyName;
            }
        }
    }

    /**
     * Stock change section: rows of ListBeanY with a totalCount string.
     */
    public static class CompanyGuQuanBean implements Serializable {

        private List<ListBeanY> list;
        private String totalCount;

        public List<ListBeanY> getList() {
            return list;
        }

        public String getTotalCount() {
            return totalCount == null ? "" : totalCount;
        }

        /**
         * One stock change row holding the shareholder, the before and after values and the change
         * date, all strings; comparing before and after needs parsing first.
         */
        public static class ListBeanY implements Serializable {

            private String stockShareholder;
            private String stockBeforeChange;
            private String stockAfterChange;
            private String stockChangeDate;

            public String getStockShareholder() {
                return stockShareholder == null ? "" : stockShareholder;
            }

            public String getStockBeforeChange() {
                return stockBeforeChange == null ? "" : stockBeforeChange;
            }

            public String getStockAfterChange() {
                return stockAfterChange == null ? "" : stockAfterChange;
            }

            public String getStockChangeDate() {
                return stockChangeDate == null ? "" : stockChangeDate;
            }
        }
    }

    /**
     * Insurance figures for one report, each a string; no totals are computed here, so any sum
     * must parse each value and skip empty ones.
     */
    public static class CompanySheBaoBean implements Serializable {

        private String endowmentInsurance;
        private String medicalInsurance;
        private String maternityInsurance;
        private String unemploymentInsurance;
        private String employmentInjuryInsurance;
        private String unitPaymentBase;
        /**
         * Payment base, amount paid and arrears are separate strings; no relation between them is
         * checked.
         */
        private String actualAmountPaid;
        private String unitArrearsMoney;

        public String getEndowmentInsurance() {
            return endowmentInsurance == null ? "" : endowmentInsurance;
        }

        public String getMedicalInsurance() {
            return medicalInsurance == null ? "" : medicalInsurance;
        }

        public String getMaternityInsurance() {
            return maternityInsurance == null ? "" : maternityInsurance;
        }

        public String getUnemploymentInsurance() {
            return unemploymentInsurance == null ? "" : unemploymentInsurance;
        }

        public String getEmploymentInjuryInsurance() {
            return employmentInjuryInsurance == null ? "" : employmentInjuryInsurance;
        }

        public String getUnitPaymentBase() {
            return unitPaymentBase == null ? "" : unitPaymentBase;
        }

        public String getActualAmountPaid() {
            return actualAmountPaid == null ? "" : actualAmountPaid;
        }

        public String getUnitArrearsMoney() {
            return unitArrearsMoney == null ? "" : unitArrearsMoney;
        }
    }

    /**
     * Financial figures as strings: assets, equity, revenue, profit, main business income, margin,
     * tax and liabilities. Nothing here checks that they agree, such as assets against liabilities
     * plus equity.
     */
    public static class CompanyZiChanBean implements Serializable {

        private String totalAssets;
        private String totalOwnersEquity;
        private String grossRevenue;
        private String totalProfit;
        private String mainBusinessIncomeTotalRevenue;
        /**
         * margin is returned as a string with no format applied; an empty value means the field
         * was absent.
         */
        private String margin;
        private String totalTax;
        private String totalLiabilities;

        public String getTotalAssets() {
            return totalAssets == null ? "" : totalAssets;
        }

        public String getTotalOwnersEquity() {
            return totalOwnersEquity == null ? "" : totalOwnersEquity;
        }

        public String getGrossRevenue() {
            return grossRevenue == null ? "" : grossRevenue;
        }

        public String getTotalProfit() {
            return totalProfit == null ? "" : totalProfit;
        }

        public String getMainBusinessIncomeTotalRevenue() {
            return mainBusinessIncomeTotalRevenue == null ? "" : mainBusinessIncomeTotalRevenue;
        }

        public String getMargin() {
            return margin == null ? "" : margin;
        }

        public String getTotalTax() {
            return totalTax == null ? "" : totalTax;
        }

        public String getTotalLiabilities() {
            return totalLiabilities == null ? "" : totalLiabilities;
        }
    }
}
