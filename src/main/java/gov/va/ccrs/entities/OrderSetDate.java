/*
 * Holds one dated entry of an OrderSet: a start date and a set of OrderSetDateItem children, with
 * a link back to its parent. Adding it to the parent's set does not set orderSet here, so both
 * links need setting by the caller.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class OrderSetDate implements Serializable {

	private static final long serialVersionUID = -7347326155131642897L;
	private long orderSetDateKey;
	private Date dateFrom;
	/**
	 * Starts empty; the full constructor and the setter store the given set without copying it.
	 */
	private Set<OrderSetDateItem> orderSetDateItems = new HashSet<OrderSetDateItem>(0);
	/**
	 * The link back to the parent; it stays null on the no-argument constructor until setOrderSet
	 * is called.
	 */
	private OrderSet orderSet;

	public OrderSetDate() {
	}

	public OrderSetDate(long orderSetDateKey, Date dateFrom, Set<OrderSetDateItem> orderSetDateItems,
			OrderSet orderSet) {
		super();
		this.orderSetDateKey = orderSetDateKey;
		this.dateFrom = dateFrom;
		this.orderSetDateItems = orderSetDateItems;
		this.orderSet = orderSet;
	}

	public long getOrderSetDateKey() {
		return orderSetDateKey;
	}

	public void setOrderSetDateKey(long orderSetDateKey) {
		this.orderSetDateKey = orderSetDateKey;
	}

	public Date getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
	}

	public Set<OrderSetDateItem> getOrderSetDateItems() {
		return orderSetDateItems;
	}

	public void setOrderSetDateItems(Set<OrderSetDateItem> orderSetDateItems) {
		this.orderSetDateItems = orderSetDateItems;
	}

	public OrderSet getOrderSet() {
		return this.orderSet;
	}

	public void setOrderSet(OrderSet orderSet) {
		this.orderSet = orderSet;
	}
}
