/*
 * Holds an order set, with a code and description, its dated OrderSetDate children, and a link to
 * the PreAuthorizationDetail that owns it. The setters do not update the other side of either
 * link, so callers must set both ends themselves.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class OrderSet implements Serializable {

	private static final long serialVersionUID = 2140245491769229186L;
	/**
	 * A primitive long, so it reads 0 until it is set.
	 */
	private long orderSetKey;
	private String code;
	private String description;
	/**
	 * Starts empty so the getter returns a usable set on a new instance. The full constructor
	 * stores the caller's set as given, and null replaces the default.
	 */
	private Set<OrderSetDate> orderSetDates = new HashSet<OrderSetDate>(0);
	private PreAuthorizationDetail preAuthorizationDetail;

	public OrderSet() {
	}

	public OrderSet(long orderSetKey, String code, String description, Set<OrderSetDate> orderSetDates,
			PreAuthorizationDetail preAuthorizationDetail) {
		super();
		this.orderSetKey = orderSetKey;
		this.code = code;
		this.description = description;
		this.orderSetDates = orderSetDates;
		this.preAuthorizationDetail = preAuthorizationDetail;
	}

	public long getOrderSetKey() {
		return orderSetKey;
	}

	public void setOrderSetKey(long orderSetKey) {
		this.orderSetKey = orderSetKey;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Set<OrderSetDate> getOrderSetDates() {
		return orderSetDates;
	}

	public void setOrderSetDates(Set<OrderSetDate> orderSetDates) {
		this.orderSetDates = orderSetDates;
	}

	public PreAuthorizationDetail getPreAuthorizationDetail() {
		return preAuthorizationDetail;
	}

	public void setPreAuthorizationDetail(PreAuthorizationDetail preAuthorizationDetail) {
		this.preAuthorizationDetail = preAuthorizationDetail;
	}
}
