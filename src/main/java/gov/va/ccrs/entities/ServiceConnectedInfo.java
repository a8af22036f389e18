/*
 * Records service-connection data tied to one CoPaymentStatus: a service-connected flag, a
 * percentage and a condition description, each stored and returned unchanged.
 */
package gov.va.ccrs.entities;

import java.io.Serializable;
import java.math.BigDecimal;

public class ServiceConnectedInfo implements Serializable {

	private static final long serialVersionUID = -878082742229181371L;
	private long id;
	private CoPaymentStatus coPaymentStatus;
	/**
	 * Nullable BigDecimal; the setter enforces no range, so any scale or sign is kept as given.
	 */
	private BigDecimal serviceConnectedPercentage;
	/**
	 * The Boolean wrapper gives three states, true, false and null when never set; code that
	 * unboxes it to boolean throws NullPointerException on null.
	 */
	private Boolean serviceConnected;
	private String serviceConnectedCondition;

	public ServiceConnectedInfo() {
	}

	/**
	 * Sets only id and the owning CoPaymentStatus; the percentage, flag and condition stay null.
	 */
	public ServiceConnectedInfo(long id, CoPaymentStatus coPaymentStatus) {
		this.id = id;
		this.coPaymentStatus = coPaymentStatus;
	}

	public ServiceConnectedInfo(long id, CoPaymentStatus coPaymentStatus,
			BigDecimal serviceConnectedPercentage, Boolean serviceConnected,
			String serviceConnectedCondition) {
		this.id = id;
		this.coPaymentStatus = coPaymentStatus;
		this.serviceConnectedPercentage = serviceConnectedPercentage;
		this.serviceConnected = serviceConnected;
		this.serviceConnectedCondition = serviceConnectedCondition;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public CoPaymentStatus getCoPaymentStatus() {
		return this.coPaymentStatus;
	}

	public void setCoPaymentStatus(CoPaymentStatus coPaymentStatus) {
		this.coPaymentStatus = coPaymentStatus;
	}

	public BigDecimal getServiceConnectedPercentage() {
		return this.serviceConnectedPercentage;
	}

	public void setServiceConnectedPercentage(
			BigDecimal serviceConnectedPercentage) {
		this.serviceConnectedPercentage = serviceConnectedPercentage;
	}

	/**
	 * Named get rather than is because the JavaBeans is-prefix applies only to primitive boolean
	 * properties.
	 */
	public Boolean getServiceConnected() {
		return this.serviceConnected;
	}

	public void setServiceConnected(Boolean serviceConnected) {
		this.serviceConnected = serviceConnected;
	}

	public String getServiceConnectedCondition() {
		return this.serviceConnectedCondition;
	}

	public void setServiceConnectedCondition(
			String serviceConnectedCondition) {
		this.serviceConnectedCondition = serviceConnectedCondition;
	}

}
