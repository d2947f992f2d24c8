/*
 * Wraps a list of FirmAptitudeEntity in two levels, certificate and then list, which matches a
 * JSON body shaped as {"certificate":{"list":[...]}} when read by field name.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class CertificateEntity implements Serializable {

    private FirmAptitude certificate;

    public FirmAptitude getCertificate() {
        return certificate;
    }

    public void setCertificate(FirmAptitude cert) {
        this.certificate = cert;
    }

    /**
     * Serializable like its owner, so serializing a CertificateEntity also requires every
     * FirmAptitudeEntity in the list to be serializable.
     */
    public static class FirmAptitude implements Serializable {


        private List<FirmAptitudeEntity> list;

        public List<FirmAptitudeEntity> getList() {
            return list;
        }

        public void setList(List<FirmAptitudeEntity> list) {
            this.list = list;
        }
    }


}
