/*
 * Holds one dated entry of a referral's status history, with its effective date and reason, as a
 * serializable bean. Each entry keeps a back-reference to the referral that owns it.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of a referral's transaction history.
 */
public class TransactionHistory implements Serializable {

	/**
	 * Fixed serialization version, so entries serialized earlier still deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = -2917436508135906472L;
	private long id;
	private Date transactionDate;
	private Date effectiveDate;
	/**
	 * May stay null: the null-member test stores an entry whose reason is null.
	 */
	private String reason;
	private String status;
	private Referral referral;

	public TransactionHistory() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Referral getReferral() {
		return this.referral;
	}

	public void setReferral(Referral referral) {
		// Updates only this entry's link; the referral's own history is not changed here.
		this.referral = referral;
	}
}
