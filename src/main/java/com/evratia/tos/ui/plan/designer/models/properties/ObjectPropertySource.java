/*
 * Lets the Eclipse Properties view read and edit two settings of a CellStickerModel: its container
 * object and its legend-use flag. A static block builds the two descriptors once, and every
 * instance shares them. getPropertyValue and setPropertyValue pick the setting by its id string.
 * The container object passes through as a String. The legend flag is turned into combo index 0
 * for TRUE and 1 for FALSE, and back again. Every write goes straight to the model the instance
 * was built with. A separate static helper sorts a list of common codes by their names.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Properties-view source for the container object and legend flag of a CellStickerModel.
 */
public class ObjectPropertySource implements IPropertySource, IAdaptable {
	/**
	 * The model that every read and write goes to; only the constructor sets it.
	 */
	private CellStickerModel stickerModel;
	/**
	 * Shared by all instances; the array order is the row order shown in the viewer.
	 */
	protected static IPropertyDescriptor[] descriptors;

	static {
		PropertyDescriptor objectProp = new ContainerObjectPropertyDescriptor(
				"container object", "Container Object");

		// The container value is already a String, so the label shows it unchanged.
		objectProp.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				return (String) element;
			}
		});

		// Index 0 means True and index 1 means False; the getter, the setter and
		// LegendUseLabelProvider all rely on this order.
		String[] legendUseArray = new String[] { "True", "False" };
		PropertyDescriptor legendUseProp = new ComboBoxPropertyDescriptor(
				"legend use", "Legend Use", legendUseArray);
		legendUseProp.setLabelProvider(new LegendUseLabelProvider());

		descriptors = new IPropertyDescriptor[] { objectProp, legendUseProp };
	}

	public ObjectPropertySource(CellStickerModel stickerModel) {
		this.stickerModel = stickerModel;
	}

	public Object getEditableValue() {

		return null;
	}

	public Object getPropertyValue(Object propName) {

		return getPropertyValue((String) propName);
	}

	public Object getPropertyValue(String propName) {

		if ("container object".equals(propName)) {
			return stickerModel.getCntrObject();
		} else if ("legend use".equals(propName)) {
			// Index 0 means TRUE, matching the {"True","False"} combo; a null legend flag throws.
			return stickerModel.getLegendUse().equals(Boolean.TRUE) ? 0 : 1;
		}
		return null;
	}

	public void setPropertyValue(Object propName, Object value) {
		setPropertyValue((String) propName, value);
	}

	public void setPropertyValue(String propName, Object value) {
		if ("container object".equals(propName)) {
			// The container descriptor's editor must hand back a String here.
			stickerModel.setCntrObject((String)value);
		} else if ("legend use".equals(propName)) {
			// Index 0 stores TRUE; any other index, including 1, stores FALSE.
			stickerModel.setLegendUse(((Integer) value).equals(0) ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// A non-null model always passes this test, because the field is declared as
		// CellStickerModel; only a null model gets the empty array.
		if (stickerModel instanceof CellStickerModel)
			return descriptors;
		else {
			return new IPropertyDescriptor[] {}; // empty array
		}
	}

	public void resetPropertyValue(String propName) {
	}

	@Override
	public void resetPropertyValue(Object propName) {
	}

	@Override
	public boolean isPropertySet(Object propName) {
		// Reports every id as set, whatever it is; the String overload below is not called from
		// here.
		return true;
	}

	public boolean isPropertySet(String propName) {
		// Only these two names count as set; any other name returns false.
		if ("container object".equals(propName) || "legend use".equals(propName)) {
			return true;
		} else {
			return false;
		}
	}

	private static class LegendUseLabelProvider extends LabelProvider {

		public String getText(Object element) {
			String[] values = { "True", "False" };
			// An index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
			return values[((Integer) element).intValue()];
		}
	}

	@Override
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			// Returns a new wrapper over the same model, so edits made through it reach this
			// model.
			return new ObjectPropertySource(stickerModel);
		}
		return null;
	}

	/**
	 * Sorts in place by code name; String.valueOf turns a null name into "null", so sorting does
	 * not throw.
	 */
	public static void listSorting(List codelist) {
		// The list is raw, so it must hold ICommonCode elements; any other element type throws
		// ClassCastException inside compare.
		Collections.sort(codelist, new Comparator<ICommonCode>() {

			@Override
			public int compare(ICommonCode objX, ICommonCode objY) {
				return String.valueOf(objX.getCommCodeName()).compareTo(
						String.valueOf(objY.getCommCodeName()));
			}
		});
	}
}
