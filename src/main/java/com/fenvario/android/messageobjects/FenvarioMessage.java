package com.fenvario.android.messageobjects;

import java.io.Serializable;

/**
 * This is the Base Message Object, all the rest message should extend from this message
 */
public abstract class FenvarioMessage implements Serializable {
	
	private static final long serialVersionUID = -1728979813185718494L;
	private String clazz;

	public String getClazz() {
		// An unset clazz falls back to the concrete subclass's simple name, not this class's.
		return clazz == null ? this.getClass().getSimpleName(): clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}
	
	
}
