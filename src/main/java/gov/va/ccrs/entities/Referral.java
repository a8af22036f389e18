/*
 * Holds one referral record as a flat set of fields: who referred and who treats (facility,
 * specialty, provider), dates from the referral date through expiry, last update, allocation and
 * appointment, payer and plan text, status and return reason, diagnosis, payment authority and
 * clinic codes, the amount paid, and links to the Patient, co-payment status, two info records and
 * sets of pre-authorizations and transaction histories. No method computes anything: each getter
 * returns its field and each setter overwrites it, so any relation between fields holds only if
 * callers keep it.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Referral implements Serializable {

	/**
	 * Version stamp for Java serialization; changing it makes previously serialized Referral
	 * streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5810894486996802534L;
	/**
	 * Primitive long, so an object from the no-argument constructor has id 0 until setId is
	 * called.
	 */
	private long id;
	private String referralNumber;
	private String referringFacility;
	private String referringSpecialty;
	private String referringProvider;
	private String serviceRequested;
	/**
	 * The Date fields are mutable java.util.Date objects held by reference, so changing a Date
	 * after passing it in also changes what this referral returns.
	 */
	private Date referralDate;
	/**
	 * Free text kept apart from the date fields; neither it nor referralDate is used to derive
	 * referralExpirationDate, which is stored as given.
	 */
	private String referralPeriod;
	private Date referralExpirationDate;
	private Date referralLastUpdateDate;
	private String referralCategory;
	/**
	 * Two payer and plan pairs, payor with mainPlan and secondaryPayor with secondPlan; all four
	 * are independent strings and may be null.
	 */
	private String payor;
	private String mainPlan;
	private String secondaryPayor;
	private String secondPlan;
	private String referralStatus;
	private String referralReturnReason;
	private String sourceOfReferral;
	private String treatingFacility;
	private String treatingSpeciality;
	private String treatingProvider;
	private String diagnosis;
	private String enrollmentStatus;
	/**
	 * BigDecimal keeps exact decimal amounts; BigDecimal.equals also compares scale, so 10.0 and
	 * 10.00 are not equal while compareTo returns 0.
	 */
	private BigDecimal actualAmountPaid;
	private Date allocatedDate;
	private Date appointmentTime;
	private String medicalNecessity;
	private String insuranceDetails;
	/**
	 * Code and description pairs for payment authority and clinic are separate fields; setting one
	 * never updates the other.
	 */
	private String paymentAuthorityCode;
	private String paymentAuthorityDesc;
	private String clinCode;
	private String clinDesc;
	/**
	 * Single-valued links to other entities; serializing a referral writes each non-null one too,
	 * so their classes must be serializable or writeObject throws NotSerializableException.
	 */
	private Patient patient;
	private CoPaymentStatus coPaymentStatus;
	private MilitarySexualTraumaInfo militarySexualTraumaInfo;
	private NoseThroatRadiumInfo noseThroatRadiumInfo;
	/**
	 * Both sets start empty with capacity 0, so a referral built with the no-argument or id-only
	 * constructor can be iterated without a null check; membership depends on the element classes'
	 * equals and hashCode.
	 */
	private Set<PreAuthorization> preAuthorizations = new HashSet<PreAuthorization>(
			0);
	private Set<TransactionHistory> transactionHistories = new HashSet<TransactionHistory>(
			0);

	public Referral() {
	}

	/**
	 * Sets only the id; every other reference is null apart from the two empty sets.
	 */
	public Referral(long id) {
		this.id = id;
	}

	/**
	 * Parameter order differs from field order: patient and preAuthorizations come right after
	 * insuranceDetails, before paymentAuthorityCode, and transactionHistories sits between
	 * clinDesc and coPaymentStatus. Many neighbouring parameters are Strings or Dates, so passing
	 * arguments in field order still compiles but puts values in the wrong fields.
	 */
	public Referral(long id, String referralNumber, String referringFacility,
			String referringSpecialty, String referringProvider,
			String serviceRequested, Date referralDate, String referralPeriod,
			Date referralExpirationDate, Date referralLastUpdateDate,
			String referralCategory, String payor, String mainPlan,
			String secondaryPayor, String secondPlan, String referralStatus,
			String referralReturnReason, String sourceOfReferral,
			String treatingFacility, String treatingSpeciality,
			String treatingProvider, String diagnosis, String enrollmentStatus,
			BigDecimal actualAmountPaid, Date allocatedDate,
			Date appointmentTime, String medicalNecessity,
			String insuranceDetails, Patient patient,
			Set<PreAuthorization> preAuthorizations,
			String paymentAuthorityCode, String paymentAuthorityDesc,
			String clinCode, String clinDesc,
			Set<TransactionHistory> transactionHistories,
			CoPaymentStatus coPaymentStatus, 
			MilitarySexualTraumaInfo militarySexualTraumaInfo,
			NoseThroatRadiumInfo noseThroatRadiumInfo) {
		this.id = id;
		this.referralNumber = referralNumber;
		this.referringFacility = referringFacility;
		this.referringSpecialty = referringSpecialty;
		this.referringProvider = referringProvider;
		this.serviceRequested = serviceRequested;
		this.referralDate = referralDate;
		this.referralPeriod = referralPeriod;
		this.referralExpirationDate = referralExpirationDate;
		this.referralLastUpdateDate = referralLastUpdateDate;
		this.referralCategory = referralCategory;
		this.payor = payor;
		this.mainPlan = mainPlan;
		this.secondaryPayor = secondaryPayor;
		this.secondPlan = secondPlan;
		this.referralStatus = referralStatus;
		this.referralReturnReason = referralReturnReason;
		this.sourceOfReferral = sourceOfReferral;
		this.treatingFacility = treatingFacility;
		this.treatingSpeciality = treatingSpeciality;
		this.treatingProvider = treatingProvider;
		this.diagnosis = diagnosis;
		this.enrollmentStatus = enrollmentStatus;
		this.actualAmountPaid = actualAmountPaid;
		this.allocatedDate = allocatedDate;
		this.appointmentTime = appointmentTime;
		this.medicalNecessity = medicalNecessity;
		this.insuranceDetails = insuranceDetails;
		this.paymentAuthorityCode = paymentAuthorityCode;
		this.paymentAuthorityDesc = paymentAuthorityDesc;
		this.clinCode = clinCode;
		this.clinDesc = clinDesc;
		this.patient = patient;
		// Both sets are stored as passed, so a null argument replaces the empty default with null
		// and a shared set stays shared with the caller.
		this.preAuthorizations = preAuthorizations;
		this.transactionHistories = transactionHistories;
		this.coPaymentStatus = coPaymentStatus;
		this.militarySexualTraumaInfo = militarySexualTraumaInfo;
		this.noseThroatRadiumInfo = noseThroatRadiumInfo;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getReferralNumber() {
		return this.referralNumber;
	}

	public void setReferralNumber(String referralNumber) {
		this.referralNumber = referralNumber;
	}

	public String getReferringFacility() {
		return this.referringFacility;
	}

	public void setReferringFacility(String referringFacility) {
		this.referringFacility = referringFacility;
	}

	public String getReferringSpecialty() {
		return this.referringSpecialty;
	}

	public void setReferringSpecialty(String referringSpecialty) {
		this.referringSpecialty = referringSpecialty;
	}

	public String getReferringProvider() {
		return this.referringProvider;
	}

	public void setReferringProvider(String referringProvider) {
		this.referringProvider = referringProvider;
	}

	public String getServiceRequested() {
		return this.serviceRequested;
	}

	public void setServiceRequested(String serviceRequested) {
		this.serviceRequested = serviceRequested;
	}

	public Date getReferralDate() {
		return this.referralDate;
	}

	/**
	 * Replacing the referral date leaves referralExpirationDate and referralLastUpdateDate
	 * unchanged; they must be set separately if they are to follow.
	 */
	public void setReferralDate(Date referralDate) {
		this.referralDate = referralDate;
	}

	public String getReferralPeriod() {
		return this.referralPeriod;
	}

	public void setReferralPeriod(String referralPeriod) {
		this.referralPeriod = referralPeriod;
	}

	public Date getReferralExpirationDate() {
		return this.referralExpirationDate;
	}

	public void setReferralExpirationDate(Date referralExpirationDate) {
		this.referralExpirationDate = referralExpirationDate;
	}

	public Date getReferralLastUpdateDate() {
		return this.referralLastUpdateDate;
	}

	public void setReferralLastUpdateDate(Date referralLastUpdateDate) {
		this.referralLastUpdateDate = referralLastUpdateDate;
	}

	public String getReferralCategory() {
		return this.referralCategory;
	}

	public void setReferralCategory(String referralCategory) {
		this.referralCategory = referralCategory;
	}

	public String getPayor() {
		return this.payor;
	}

	public void setPayor(String payor) {
		this.payor = payor;
	}

	public String getMainPlan() {
		return this.mainPlan;
	}

	public void setMainPlan(String mainPlan) {
		this.mainPlan = mainPlan;
	}

	public String getSecondaryPayor() {
		return this.secondaryPayor;
	}

	public void setSecondaryPayor(String secondaryPayor) {
		this.secondaryPayor = secondaryPayor;
	}

	public String getSecondPlan() {
		return this.secondPlan;
	}

	public void setSecondPlan(String secondPlan) {
		this.secondPlan = secondPlan;
	}

	public String getReferralStatus() {
		return this.referralStatus;
	}

	/**
	 * Any string is accepted; no change between statuses is checked, and referralReturnReason is
	 * not cleared when the status changes.
	 */
	public void setReferralStatus(String referralStatus) {
		this.referralStatus = referralStatus;
	}

	public String getReferralReturnReason() {
		return this.referralReturnReason;
	}

	public void setReferralReturnReason(String referralReturnReason) {
		this.referralReturnReason = referralReturnReason;
	}

	public String getSourceOfReferral() {
		return this.sourceOfReferral;
	}

	public void setSourceOfReferral(String sourceOfReferral) {
		this.sourceOfReferral = sourceOfReferral;
	}

	public String getTreatingFacility() {
		return this.treatingFacility;
	}

	public void setTreatingFacility(String treatingFacility) {
		this.treatingFacility = treatingFacility;
	}

	public String getTreatingSpeciality() {
		return this.treatingSpeciality;
	}

	public void setTreatingSpeciality(String treatingSpeciality) {
		this.treatingSpeciality = treatingSpeciality;
	}

	public String getTreatingProvider() {
		return this.treatingProvider;
	}

	public void setTreatingProvider(String treatingProvider) {
		this.treatingProvider = treatingProvider;
	}

	public String getDiagnosis() {
		return this.diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public String getEnrollmentStatus() {
		return this.enrollmentStatus;
	}

	public void setEnrollmentStatus(String enrollmentStatus) {
		this.enrollmentStatus = enrollmentStatus;
	}

	public BigDecimal getActualAmountPaid() {
		return this.actualAmountPaid;
	}

	public void setActualAmountPaid(BigDecimal actualAmountPaid) {
		this.actualAmountPaid = actualAmountPaid;
	}

	public Date getAllocatedDate() {
		return this.allocatedDate;
	}

	public void setAllocatedDate(Date allocatedDate) {
		this.allocatedDate = allocatedDate;
	}

	public Date getAppointmentTime() {
		return this.appointmentTime;
	}

	public void setAppointmentTime(Date appointmentTime) {
		this.appointmentTime = appointmentTime;
	}

	public String getMedicalNecessity() {
		return this.medicalNecessity;
	}

	public void setMedicalNecessity(String medicalNecessity) {
		this.medicalNecessity = medicalNecessity;
	}

	public String getInsuranceDetails() {
		return this.insuranceDetails;
	}

	public void setInsuranceDetails(String insuranceDetails) {
		this.insuranceDetails = insuranceDetails;
	}

	public String getPaymentAuthorityCode() {
		return this.paymentAuthorityCode;
	}

	public void setPaymentAuthorityCode(String paymentAuthorityCode) {
		this.paymentAuthorityCode = paymentAuthorityCode;
	}

	public String getPaymentAuthorityDesc() {
		return this.paymentAuthorityDesc;
	}

	public void setPaymentAuthorityDesc(String paymentAuthorityDesc) {
		this.paymentAuthorityDesc = paymentAuthorityDesc;
	}

	public String getClinCode() {
		return this.clinCode;
	}

	public void setClinCode(String clinCode) {
		this.clinCode = clinCode;
	}

	public String getClinDesc() {
		return this.clinDesc;
	}

	public void setClinDesc(String clinDesc) {
		this.clinDesc = clinDesc;
	}

	public Patient getPatient() {
		return this.patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	/**
	 * Returns the live set; adding a PreAuthorization here does not set that object's referral
	 * field, so both sides must be set by the caller.
	 */
	public Set<PreAuthorization> getPreAuthorizations() {
		return this.preAuthorizations;
	}

	public void setPreAuthorizations(Set<PreAuthorization> preAuthorizations) {
		this.preAuthorizations = preAuthorizations;
	}

	/**
	 * Also the live set, with the same rules as getPreAuthorizations.
	 */
	public Set<TransactionHistory> getTransactionHistories() {
		return this.transactionHistories;
	}

	public void setTransactionHistories(
			Set<TransactionHistory> transactionHistories) {
		this.transactionHistories = transactionHistories;
	}

	/**
	 * Plain replacement of the reference; nothing on the CoPaymentStatus side is updated.
	 */
	public CoPaymentStatus getCoPaymentStatus() {
		return this.coPaymentStatus;
	}

	public void setCoPaymentStatus(CoPaymentStatus coPaymentStatus) {
		this.coPaymentStatus = coPaymentStatus;
	}
	
	/**
	 * Each of these two info links is a separate optional reference with its own getter and
	 * setter; null is allowed and returned as stored.
	 */
	public MilitarySexualTraumaInfo getMilitarySexualTraumaInfo() {
		return this.militarySexualTraumaInfo;
	}

	public void setMilitarySexualTraumaInfo(MilitarySexualTraumaInfo militarySexualTraumaInfo) {
		this.militarySexualTraumaInfo = militarySexualTraumaInfo;
	}
	
	public NoseThroatRadiumInfo getNoseThroatRadiumInfo() {
		return this.noseThroatRadiumInfo;
	}

	public void setNoseThroatRadiumInfo(NoseThroatRadiumInfo noseThroatRadiumInfo) {
		this.noseThroatRadiumInfo = noseThroatRadiumInfo;
	}

}
