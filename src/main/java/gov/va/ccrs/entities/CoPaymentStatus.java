/*
 * Holds a referral's co-payment data: enrollment group, means test, a set of Boolean exposure and
 * eligibility flags, a combat end date, and a set of ServiceConnectedInfo entries. It is a plain
 * holder: no method checks or derives anything, and no field is kept in step with another.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CoPaymentStatus implements Serializable {

	private static final long serialVersionUID = -1727576993914091923L;
	private long id;
	private Referral referral;
	private String priorityEnrollmentGroup;
	private String currentMeansTest;
	/**
	 * The indicators are Boolean wrappers, so null can stand for "not given", which is separate
	 * from false. Callers unboxing them into a boolean must check for null first.
	 */
	private Boolean agentOrangeExposureIndicator;
	private Boolean combatVeteranEligibilityIndicator;
	/**
	 * Date is mutable, and the getter returns the stored object itself, so a caller that changes
	 * it changes this record.
	 */
	private Date combatVeteranEndDate;
	private Boolean project112shadindicator;
	private Boolean southwestAsiaIndicator;
	private Boolean ionizingRadiationIndicator;
	private Boolean campLejeuneIndicator;
	/**
	 * Starts as an empty set, so the getter returns a usable set on a new instance unless it is
	 * replaced with null.
	 */
	private Set<ServiceConnectedInfo> serviceConnectedInfos = new HashSet<ServiceConnectedInfo>(0);

	public CoPaymentStatus() {
	}

	/**
	 * Sets only id and referral; the flags and date stay null and the service-connected set stays
	 * empty.
	 */
	public CoPaymentStatus(long id, Referral referral) {
		this.id = id;
		this.referral = referral;
	}

	public CoPaymentStatus(long id, Referral referral, String priorityEnrollmentGroup, String currentMeansTest,
			Boolean agentOrangeExposureIndicator, Boolean combatVeteranEligibilityIndicator, Date combatVeteranEndDate,
			Boolean project112shadindicator, Boolean southwestAsiaIndicator, Boolean ionizingRadiationIndicator,
			Boolean campLejeuneIndicator, Set<ServiceConnectedInfo> serviceConnectedInfos) {
		this.id = id;
		this.referral = referral;
		this.priorityEnrollmentGroup = priorityEnrollmentGroup;
		this.currentMeansTest = currentMeansTest;
		this.agentOrangeExposureIndicator = agentOrangeExposureIndicator;
		this.combatVeteranEligibilityIndicator = combatVeteranEligibilityIndicator;
		this.combatVeteranEndDate = combatVeteranEndDate;
		this.project112shadindicator = project112shadindicator;
		this.southwestAsiaIndicator = southwestAsiaIndicator;
		this.ionizingRadiationIndicator = ionizingRadiationIndicator;
		this.campLejeuneIndicator = campLejeuneIndicator;
		// The caller's set is stored as given, not copied, so later changes to it show up here.
		// Passing null replaces the empty default.
		this.serviceConnectedInfos = serviceConnectedInfos;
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

	public String getPriorityEnrollmentGroup() {
		return priorityEnrollmentGroup;
	}

	public void setPriorityEnrollmentGroup(String priorityEnrollmentGroup) {
		this.priorityEnrollmentGroup = priorityEnrollmentGroup;
	}

	public String getCurrentMeansTest() {
		return currentMeansTest;
	}

	public void setCurrentMeansTest(String currentMeansTest) {
		this.currentMeansTest = currentMeansTest;
	}

	public Boolean getAgentOrangeExposureIndicator() {
		return agentOrangeExposureIndicator;
	}

	public void setAgentOrangeExposureIndicator(Boolean agentOrangeExposureIndicator) {
		this.agentOrangeExposureIndicator = agentOrangeExposureIndicator;
	}

	public Boolean getCombatVeteranEligibilityIndicator() {
		return combatVeteranEligibilityIndicator;
	}

	public void setCombatVeteranEligibilityIndicator(Boolean combatVeteranEligibilityIndicator) {
		this.combatVeteranEligibilityIndicator = combatVeteranEligibilityIndicator;
	}

	public Date getCombatVeteranEndDate() {
		return combatVeteranEndDate;
	}

	public void setCombatVeteranEndDate(Date combatVeteranEndDate) {
		this.combatVeteranEndDate = combatVeteranEndDate;
	}

	public Boolean getProject112shadindicator() {
		return project112shadindicator;
	}

	public void setProject112shadindicator(Boolean project112shadindicator) {
		this.project112shadindicator = project112shadindicator;
	}

	public Boolean getSouthwestAsiaIndicator() {
		return southwestAsiaIndicator;
	}

	public void setSouthwestAsiaIndicator(Boolean southwestAsiaIndicator) {
		this.southwestAsiaIndicator = southwestAsiaIndicator;
	}

	public Boolean getIonizingRadiationIndicator() {
		return ionizingRadiationIndicator;
	}

	public void setIonizingRadiationIndicator(Boolean ionizingRadiationIndicator) {
		this.ionizingRadiationIndicator = ionizingRadiationIndicator;
	}

	public Boolean getCampLejeuneIndicator() {
		return campLejeuneIndicator;
	}

	public void setCampLejeuneIndicator(Boolean campLejeuneIndicator) {
		this.campLejeuneIndicator = campLejeuneIndicator;
	}

	public Set<ServiceConnectedInfo> getServiceConnectedInfos() {
		return serviceConnectedInfos;
	}

	public void setServiceConnectedInfos(Set<ServiceConnectedInfo> serviceConnectedInfos) {
		this.serviceConnectedInfos = serviceConnectedInfos;
	}
}
