/*
 * Carries one line of a pre-authorization: the service text, an optional quantity, a sub-category,
 * the owning PreAuthorization and a set of OrderSet records, all set and read as given with no
 * checks.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class PreAuthorizationDetail implements Serializable {

	private static final long serialVersionUID = -5209143397030619907L;
	private long id;
	private PreAuthorization preAuthorization;
	private String preAuthorizedService;
	/**
	 * Integer rather than int, so null means no quantity; unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer quantity;
	private String subCategory;
	/**
	 * Empty by default; the full constructor and setOrderSet store the caller's set itself, so
	 * null or a shared set can replace it.
	 */
	private Set<OrderSet> orderSets = new HashSet<OrderSet>(0);

	public PreAuthorizationDetail() {
	}

	public PreAuthorizationDetail(long id, PreAuthorization preAuthorization) {
		this.id = id;
		this.preAuthorization = preAuthorization;
	}

	public PreAuthorizationDetail(long id, PreAuthorization preAuthorization,
			String preAuthorizedService, Integer quantity, String subCategory,
			Set<OrderSet> orderSets) {
		this.id = id;
		this.preAuthorization = preAuthorization;
		this.preAuthorizedService = preAuthorizedService;
		this.quantity = quantity;
		this.subCategory = subCategory;
		this.orderSets = orderSets;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public PreAuthorization getPreAuthorization() {
		return this.preAuthorization;
	}

	public void setPreAuthorization(PreAuthorization preAuthorization) {
		this.preAuthorization = preAuthorization;
	}

	public String getPreAuthorizedService() {
		return this.preAuthorizedService;
	}

	public void setPreAuthorizedService(String preAuthorizedService) {
		this.preAuthorizedService = preAuthorizedService;
	}

	public Integer getQuantity() {
		return this.quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public String getSubCategory() {
		return this.subCategory;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	/**
	 * By JavaBeans naming this pair exposes a property called orderSet, though the field it reads
	 * and writes is orderSets.
	 */
	public Set<OrderSet> getOrderSet() {
		return this.orderSets;
	}

	public void setOrderSet(Set<OrderSet> orderSets) {
		this.orderSets = orderSets;
	}

}
