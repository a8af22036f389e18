/*
 * Holds one additional-service entry, a key and its text, tied back to its owning Referral. It has
 * only plain accessors with no checks. The two-argument constructor leaves the key and text null,
 * so code reading them must handle null.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;

public class AdditionalServices implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 8308192102529036229L;
	private long id;
	private Referral referral;
	private String additionalServicesKey;
	private String additionalServiceText;

	public AdditionalServices() {
	}

	public AdditionalServices(long id, Referral referral) {
		this.id = id;
		this.referral = referral;
	}

	public AdditionalServices(long id, Referral referral, String additionalServicesKey, String additionalServiceText) {
		this.id = id;
		this.referral = referral;
		this.additionalServicesKey = additionalServicesKey;
		this.additionalServiceText = additionalServiceText;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Referral getReferral() {
		return this.referral;
	}

	public void setReferral(Referral referral) {
		this.referral = referral;
	}

	public String getAdditionalServicesKey() {
		return additionalServicesKey;
	}

	public void setAdditionalServicesKey(String additionalServicesKey) {
		this.additionalServicesKey = additionalServicesKey;
	}

	public String getAdditionalServiceText() {
		return additionalServiceText;
	}

	public void setAdditionalServiceText(String additionalServiceText) {
		this.additionalServiceText = additionalServiceText;
	}
}
