/*
 * Holds a person's record: degree code and its text, agent number, name, uuid, major and its text,
 * ID card number and attachment, a title code, an org id and a work contract attachment. Every
 * getter returns its field unchanged, null included, and every setter returns void. Unlike most
 * entities in this package, it has neither an empty-string fallback nor chaining.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PeopleEntity implements Serializable {

	private String degreeCode;
	/**
	 * The text fields degreeCodeText and majorNmText are stored apart from degreeCode and majorNm.
	 * Nothing here keeps a code and its text in step, so setting one leaves the other as it was.
	 */
	private String degreeCodeText;
	private String agentPersonNo;
	private String personNm;
	private String uuid;
	private String majorNm;
	private String idcardAttach;
	private String idcardNo;
	private String majorNmText;
	/**
	 * professionTechTitleCode has no paired text field, unlike degree and major.
	 */
	private String professionTechTitleCode;

	private String orgId;
	/**
	 * Attachments such as this and idcardAttach are plain Strings, so any format rule is the
	 * caller's to keep.
	 */
	private String workContractAttach;

	public String getIdcardNo() {
		return idcardNo;
	}

	public void setIdcardNo(String idcardNo) {
		this.idcardNo = idcardNo;
	}

	public String getDegreeCodeText() {
		return degreeCodeText;
	}

	public void setDegreeCodeText(String degreeCodeText) {
		this.degreeCodeText = degreeCodeText;
	}

	public String getDegreeCode() {
		return degreeCode;
	}

	public void setDegreeCode(String degreeCode) {
		this.degreeCode = degreeCode;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getAgentPersonNo() {
		return agentPersonNo;
	}

	public void setAgentPersonNo(String agentPersonNo) {
		this.agentPersonNo = agentPersonNo;
	}

	public String getPersonNm() {
		return personNm;
	}

	public void setPersonNm(String personNm) {
		this.personNm = personNm;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getMajorNm() {
		return majorNm;
	}

	public void setMajorNm(String majorNm) {
		this.majorNm = majorNm;
	}

	public String getIdcardAttach() {
		return idcardAttach;
	}

	public void setIdcardAttach(String idcardAttach) {
		this.idcardAttach = idcardAttach;
	}

	public String getMajorNmText() {
		return majorNmText;
	}

	public void setMajorNmText(String majorNmText) {
		this.majorNmText = majorNmText;
	}

	public String getProfessionTechTitleCode() {
		return professionTechTitleCode;
	}

	public void setProfessionTechTitleCode(String professionTechTitleCode) {
		this.professionTechTitleCode = professionTechTitleCode;
	}

	public String getWorkContractAttach() {
		return workContractAttach;
	}

	public void setWorkContractAttach(String workContractAttach) {
		this.workContractAttach = workContractAttach;
	}
}
