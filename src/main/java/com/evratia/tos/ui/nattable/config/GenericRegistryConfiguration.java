/*
 * Holds the three collaborators a NatTable registry configuration needs, set from outside through
 * the setters, and lets a subclass run its own configureRegistry again later through
 * updateConfiguration. The registry reference kept here links the two. It stays null until
 * setConfigRegistry is called, and updateConfiguration acts only once it is set. NumericType maps
 * the two supported number kinds to a new display converter each time it is asked.
 */
package com.evratia.tos.ui.nattable.config;

import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.convert.GenericIntegerDisplayConverter;

import org.eclipse.nebula.widgets.nattable.config.AbstractRegistryConfiguration;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.data.IRowDataProvider;
import org.eclipse.nebula.widgets.nattable.data.convert.DefaultDoubleDisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.IDisplayConverter;

/**
 * Base of the configurations given to a NatTableViewer through NatTableOption.addConfiguration.
 * Before the table is configured the viewer hands each one its body data provider, its column
 * accessor and its config registry, so configureRegistry can use them.
 */
public abstract class GenericRegistryConfiguration<T> extends AbstractRegistryConfiguration {

	/**
	 * Number types a numeric cell editor converts the typed text to.
	 */
	public enum NumericType {
		/** Integer values, e.g. "12" becomes 12 */
		INTEGER {
			@Override
			public IDisplayConverter getDisplayConverter() {
				// Each call builds a new converter object; the constant caches nothing.
				return new GenericIntegerDisplayConverter();
			}
		},
		/** Double values, e.g. "1.5" becomes 1.5 */
		DOUBLE {
			@Override
			public IDisplayConverter getDisplayConverter() {
				return new DefaultDoubleDisplayConverter();
			}
		};

		/**
		 * Every constant overrides this, so a new NumericType must supply its own converter or the
		 * enum will not compile.
		 */
		public abstract IDisplayConverter getDisplayConverter();
	}

	/**
	 * Null until the setter runs; a subclass that reads it inside configureRegistry depends on the
	 * setter having been called first.
	 */
	private IRowDataProvider<T> bodyDataProvider;
	private GenericColumnPropertyAccessor<T> columnPropertyAccessor;
	/**
	 * Also the guard of updateConfiguration: null means the configuration has not been attached
	 * yet.
	 */
	private IConfigRegistry configRegistry;

	/**
	 * @return the rows of the table as shown (sorted and filtered); getRowObject takes the row index
	 *         NatTable passes
	 */
	public IRowDataProvider<T> getBodyDataProvider() {
		return bodyDataProvider;
	}

	public void setBodyDataProvider(IRowDataProvider<T> bodyDataProvider) {
		this.bodyDataProvider = bodyDataProvider;
	}

	public GenericColumnPropertyAccessor<T> getColumnPropertyAccessor() {
		return columnPropertyAccessor;
	}

	public void setColumnPropertyAccessor(GenericColumnPropertyAccessor<T> columnPropertyAccessor) {
		this.columnPropertyAccessor = columnPropertyAccessor;
	}

	public IConfigRegistry getConfigRegistry() {
		return configRegistry;
	}

	public void setConfigRegistry(IConfigRegistry configRegistry) {
		this.configRegistry = configRegistry;
	}

	/**
	 * Registers this configuration again in the table's config registry, so attributes rebuilt by a
	 * subclass (e.g. a combo box list) replace the earlier ones. Does nothing before the
	 * configuration was given to a viewer.
	 */
	public void updateConfiguration() {
		// Without this check a subclass would be handed null as its registry.
		if (configRegistry != null) {
			// configureRegistry runs again in full, so every attribute it registers is set a
			// second time, not only the rebuilt ones.
			configureRegistry(configRegistry);
		}
	}
}
