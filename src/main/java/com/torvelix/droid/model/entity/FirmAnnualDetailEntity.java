package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmAnnualDetailEntity implements Serializable {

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

    public static class CompanyDuiWaiBean implements Serializable {

    }

    public static class CompanyGuDongBean implements Serializable {

    }

    public static class CompanyGuQuanBean implements Serializable {

    }

    public static class CompanySheBaoBean implements Serializable {

    }

    public static class CompanyZiChanBean implements Serializable {

    }
}
