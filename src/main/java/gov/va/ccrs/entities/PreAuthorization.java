/*
 * Carries one pre-authorization of a referral: an identifier, the owning Referral, number, reason
 * and status text, a window from dateFrom to dateTo, free-text notes, and the set of
 * PreAuthorizationDetail lines under it. Every member is a plain field with a getter and setter,
 * so nothing is checked or derived, and the links to the Referral and to the details hold only as
 * callers set them.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class PreAuthorization implements Serializable {

	private static final long serialVersionUID = 3390571108177538937L;
	private long id;
	private Referral referral;
	private String preAuthorizationNumber;
	private String preAuthorizationReason;
	private String preAuthorizationStatus;
	private Date dateFrom;
	private Date dateTo;
	private String comments;
	private String descriptionText;
	/**
	 * Starts as an empty set so the no-argument and two-argument constructors never leave it null;
	 * the full constructor and the setter replace it with the caller's set, which may be null.
	 */
	private Set<PreAuthorizationDetail> preAuthorizationDetails = new HashSet<PreAuthorizationDetail>(
			0);

	public PreAuthorization() {
	}

	/**
	 * Sets only id and referral; every String and Date stays null and the detail set stays empty.
	 */
	public PreAuthorization(long id, Referral referral) {
		this.id = id;
		this.referral = referral;
	}

	public PreAuthorization(long id, Referral referral,
			String preAuthorizationNumber, String preAuthorizationReason,
			String preAuthorizationStatus, Date dateFrom, Date dateTo,
			String comments, String descriptionText,
			Set<PreAuthorizationDetail> preAuthorizationDetails) {
		this.id = id;
		this.referral = referral;
		this.preAuthorizationNumber = preAuthorizationNumber;
		this.preAuthorizationReason = preAuthorizationReason;
		this.preAuthorizationStatus = preAuthorizationStatus;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.comments = comments;
		this.descriptionText = descriptionText;
		// Keeps the caller's set object itself, so later changes the caller makes to it show up
		// here.
		this.preAuthorizationDetails = preAuthorizationDetails;
	}

	public long getId() {
		return this.id;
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

	public String getPreAuthorizationNumber() {
		return this.preAuthorizationNumber;
	}

	public void setPreAuthorizationNumber(String preAuthorizationNumber) {
		this.preAuthorizationNumber = preAuthorizationNumber;
	}

	public String getPreAuthorizationReason() {
		return this.preAuthorizationReason;
	}

	public void setPreAuthorizationReason(String preAuthorizationReason) {
		this.preAuthorizationReason = preAuthorizationReason;
	}

	public String getPreAuthorizationStatus() {
		return this.preAuthorizationStatus;
	}

	public void setPreAuthorizationStatus(String preAuthorizationStatus) {
		this.preAuthorizationStatus = preAuthorizationStatus;
	}

	public Date getDateFrom() {
		return this.dateFrom;
	}

	public void setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
	}

	public Date getDateTo() {
		return this.dateTo;
	}

	public void setDateTo(Date dateTo) {
		this.dateTo = dateTo;
	}

	public String getComments() {
		return this.comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getDescriptionText() {
		return this.descriptionText;
	}

	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}

	/**
	 * Returns the live set, so adding a detail here changes this entity; the added detail's own
	 * preAuthorization field is not set by this.
	 */
	public Set<PreAuthorizationDetail> getPreAuthorizationDetails() {
		return this.preAuthorizationDetails;
	}

	public void setPreAuthorizationDetails(
			Set<PreAuthorizationDetail> preAuthorizationDetails) {
		this.preAuthorizationDetails = preAuthorizationDetails;
	}

}
