/*
 * Holds one parsed list, a date string plus a set of referrals that starts empty rather than null
 * until a setter replaces it.
 */
package gov.va.ccrs.entities.custom;

import gov.va.ccrs.entities.Referral;

import java.util.HashSet;
import java.util.Set;

public class CCRAJSon {

	private String ListDate;
	private Set<Referral> Referrals  = new HashSet<>(0);

	public String getListDate() {
		return ListDate;
	}

	public void setListDate(String listDate) {
		ListDate = listDate;
	}

	public Set<Referral> getReferrals() {
		return Referrals;
	}

	public void setReferrals(Set<Referral> referrals) {
		Referrals = referrals;
	}
}
