/*
 * Adapts a Config to the Model type the table works with. It keeps the Config object itself and
 * answers each field getter by reading that object on every call, so a change made to the same
 * Config shows in the row at once.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.process.dto.Model;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigKind;
import com.evratia.tos.config.ValueType;

/**
 * A config row of the config table; the fields are read from the wrapped config, which the edit
 * dialog receives as it is.
 */
public class ConfigCodeUo extends Model {

	private Config delegate;

	private boolean isNew;

	public ConfigCodeUo(Config delegate) {
		// The delegate is stored as given, so a null one makes every field getter throw a
		// NullPointerException.
		this.delegate = delegate;
	}

	public Config getDelegate() {
		return delegate;
	}

	public boolean isNew() {
		return isNew;
	}

	public String getId() {
		return delegate.getId();
	}

	public String getGroupId() {
		return delegate.getGroupId();
	}

	public String getDisplayName() {
		return delegate.getDisplayName();
	}

	public String getValue() {
		return delegate.getValue();
	}

	public ValueType getValueType() {
		return delegate.getValueType();
	}

	public ConfigKind getConfigKind() {
		return delegate.getConfigKind();
	}

	public String getDescription() {
		return delegate.getDescription();
	}
}
