/*
 * Holds military sexual trauma determination data for a referral: the deciding facility, a status
 * and the date that status changed. It has only plain accessors with no validation.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.Date;

public class MilitarySexualTraumaInfo implements Serializable {

	private static final long serialVersionUID = 6740497636470448015L;
	private long id;
	private String determinationFacility;
	private String status;
	private Date statusChangeDate;
	private Referral referral;

	public MilitarySexualTraumaInfo() {
	}

	/**
	 * Leaves the facility, status and date null; only the id and the Referral link are set.
	 */
	public MilitarySexualTraumaInfo(long id, Referral referral) {
		this.id = id;
		this.referral = referral;
	}

	/**
	 * Unlike the two-argument form, the referral is the last parameter here, so arguments passed
	 * by position must follow this order.
	 */
	public MilitarySexualTraumaInfo(long id, String determinationFacility, String status, Date statusChangeDate,
			Referral referral) {
		this.id = id;
		this.determinationFacility = determinationFacility;
		this.status = status;
		this.statusChangeDate = statusChangeDate;
		this.referral = referral;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getDeterminationFacility() {
		return determinationFacility;
	}

	public void setDeterminationFacility(String determinationFacility) {
		this.determinationFacility = determinationFacility;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getStatusChangeDate() {
		return statusChangeDate;
	}

	public void setStatusChangeDate(Date statusChangeDate) {
		this.statusChangeDate = statusChangeDate;
	}

	public Referral getReferral() {
		return this.referral;
	}

	public void setReferral(Referral referral) {
		this.referral = referral;
	}
}
