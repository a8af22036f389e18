/*
 * Holds one procedure code under an order-set date, with its own numeric key and a reference back
 * to the owning OrderSetDate; values are only stored and read, with no validation or derived
 * state.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;

public class OrderSetDateItem implements Serializable {

	private static final long serialVersionUID = -6443337021188407302L;
	private long orderSetDateItemKey;
	private String procedureCode;
	private OrderSetDate orderSetDate;

	public OrderSetDateItem() {

	}

	/**
	 * Stores the three arguments as given; super() is the plain Object constructor, so nothing
	 * else runs.
	 */
	public OrderSetDateItem(long orderSetDateItemKey, String procedureCode,
			OrderSetDate orderSetDate) {
		super();
		this.orderSetDateItemKey = orderSetDateItemKey;
		this.procedureCode = procedureCode;
		this.orderSetDate = orderSetDate;
	}

	public long getOrderSetDateItemKey() {
		return orderSetDateItemKey;
	}

	public void setOrderSetDateItemKey(long orderSetDateItemKey) {
		this.orderSetDateItemKey = orderSetDateItemKey;
	}

	public String getProcedureCode() {
		return procedureCode;
	}

	public void setProcedureCode(String procedureCode) {
		this.procedureCode = procedureCode;
	}

	public OrderSetDate getOrderSetDate() {
		return orderSetDate;
	}

	public void setOrderSetDate(OrderSetDate orderSetDate) {
		this.orderSetDate = orderSetDate;
	}

}
