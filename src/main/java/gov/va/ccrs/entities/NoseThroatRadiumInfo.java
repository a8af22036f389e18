/*
 * Holds nose and throat radium exposure data for a referral: the determination and verification
 * facilities, dates and method, treatment status, and three yes/no facts. It is a plain holder
 * with no checks between fields; for example, nothing ties diagnosisVerifiedDate to
 * diagnosedWithCancer.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.Date;

public class NoseThroatRadiumInfo implements Serializable {

	private static final long serialVersionUID = -5556049882726181837L;
	private long id;
	private String determinationFacility;
	/**
	 * These three flags are primitive booleans, so they default to false and cannot hold
	 * "unknown", unlike the Boolean indicators in CoPaymentStatus.
	 */
	private boolean diagnosedWithCancer;
	private Date diagnosisVerifiedDate;
	private boolean fromAviatorServiceBefore1955;
	private boolean fromSubmarinerServiceBefore1965;
	private String receivingTreatment;
	private Date verificationDate;
	private String verificationFacility;
	private String verificationMethod;
	private Referral referral;

	public NoseThroatRadiumInfo() {
	}

	/**
	 * Leaves every detail at its default: null strings and dates, and false for the three flags.
	 */
	public NoseThroatRadiumInfo(long id, Referral referral) {
		this.id = id;
		this.referral = referral;
	}

	/**
	 * The parameters follow the field order, with the referral last. Two dates sit among the
	 * booleans, so arguments passed by position are easy to swap without a compile error.
	 */
	public NoseThroatRadiumInfo(long id, String determinationFacility, boolean diagnosedWithCancer,
			Date diagnosisVerifiedDate, boolean fromAviatorServiceBefore1955,
			boolean fromSubmarinerServiceBefore1965, String receivingTreatment, Date verificationDate,
			String verificationFacility, String verificationMethod, Referral referral) {
		// Calls Object's constructor, which the compiler would insert anyway; removing it changes
		// nothing.
		super();
		this.id = id;
		this.determinationFacility = determinationFacility;
		this.diagnosedWithCancer = diagnosedWithCancer;
		this.diagnosisVerifiedDate = diagnosisVerifiedDate;
		this.fromAviatorServiceBefore1955 = fromAviatorServiceBefore1955;
		this.fromSubmarinerServiceBefore1965 = fromSubmarinerServiceBefore1965;
		this.receivingTreatment = receivingTreatment;
		this.verificationDate = verificationDate;
		this.verificationFacility = verificationFacility;
		this.verificationMethod = verificationMethod;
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

	/**
	 * The boolean getters use the get prefix rather than is, so any code that looks up properties
	 * by name must use these exact method names.
	 */
	public boolean getDiagnosedWithCancer() {
		return diagnosedWithCancer;
	}

	public void setDiagnosedWithCancer(boolean diagnosedWithCancer) {
		this.diagnosedWithCancer = diagnosedWithCancer;
	}

	public Date getDiagnosisVerifiedDate() {
		return diagnosisVerifiedDate;
	}

	public void setDiagnosisVerifiedDate(Date diagnosisVerifiedDate) {
		this.diagnosisVerifiedDate = diagnosisVerifiedDate;
	}

	public boolean getFromAviatorServiceBefore1955() {
		return fromAviatorServiceBefore1955;
	}

	public void setFromAviatorServiceBefore1955(boolean fromAviatorServiceBefore1955) {
		this.fromAviatorServiceBefore1955 = fromAviatorServiceBefore1955;
	}

	public boolean getFromSubmarinerServiceBefore1965() {
		return fromSubmarinerServiceBefore1965;
	}

	public void setFromSubmarinerServiceBefore1965(boolean fromSubmarinerServiceBefore1965) {
		this.fromSubmarinerServiceBefore1965 = fromSubmarinerServiceBefore1965;
	}

	public String getReceivingTreatment() {
		return receivingTreatment;
	}

	public void setReceivingTreatment(String receivingTreatment) {
		this.receivingTreatment = receivingTreatment;
	}

	public Date getVerificationDate() {
		return verificationDate;
	}

	public void setVerificationDate(Date verificationDate) {
		this.verificationDate = verificationDate;
	}

	public String getVerificationFacility() {
		return verificationFacility;
	}

	public void setVerificationFacility(String verificationFacility) {
		this.verificationFacility = verificationFacility;
	}

	public String getVerificationMethod() {
		return verificationMethod;
	}

	public void setVerificationMethod(String verificationMethod) {
		this.verificationMethod = verificationMethod;
	}

	public Referral getReferral() {
		return this.referral;
	}

	public void setReferral(Referral referral) {
		this.referral = referral;
	}
}
