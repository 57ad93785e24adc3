/*
 * Gives subclasses one helper that attaches a validator and a dialog error handler to a column
 * label in EDIT mode; the class stays abstract because configureRegistry is left to subclasses.
 */
package com.evratia.tos.ui.nattable.config;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.data.validate.IDataValidator;
import org.eclipse.nebula.widgets.nattable.edit.EditConfigAttributes;
import org.eclipse.nebula.widgets.nattable.edit.config.DialogErrorHandling;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;

/**
 * Validators of edited values, set per column property. A rejected value (validator returning
 * false or throwing ValidationFailedException) is reported in a dialog and not written.
 */
public abstract class GenericValidationConfiguration<T> extends GenericRegistryConfiguration<T> {

	public void setValidator(IConfigRegistry configRegistry, String columnProperty, IDataValidator validator) {
		// The column property is used directly as the config label.
		configRegistry.registerConfigAttribute(EditConfigAttributes.DATA_VALIDATOR, validator, DisplayMode.EDIT, columnProperty);
		// A new handler for each column. Registering both attributes in EDIT mode makes them apply
		// only while a value from an editor is being committed.
		configRegistry.registerConfigAttribute(EditConfigAttributes.VALIDATION_ERROR_HANDLER, new DialogErrorHandling(), DisplayMode.EDIT, columnProperty);
	}
}
