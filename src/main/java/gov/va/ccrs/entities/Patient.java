/*
 * Carries one referral's patient as a serializable bean whose fields are read and written only
 * through their getters and setters. The referral field points back at the owning Referral, so
 * code holding a Patient can reach its referral without a separate lookup.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * The patient of one referral, as the referral file gives it.
 */
public class Patient implements Serializable {

	/**
	 * Fixed serialization version: changing it makes Patient objects serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 4286390613262617213L;
	/**
	 * A primitive long, so a new Patient reports id 0 until setId is called.
	 */
	private long id;
	private String icn;
	private String lastName;
	private String firstName;
	private String gender;
	private Date dateOfBirth;
	private String ssn;
	private Referral referral;

	public Patient() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getIcn() {
		return icn;
	}

	public void setIcn(String icn) {
		this.icn = icn;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public Referral getReferral() {
		return this.referral;
	}

	public void setReferral(Referral referral) {
		// Sets only this side of the link; the Referral's own reference to its patient is left
		// unchanged.
		this.referral = referral;
	}
}
