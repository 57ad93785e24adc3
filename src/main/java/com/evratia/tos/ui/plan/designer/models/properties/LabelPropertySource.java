/*
 * Exposes a cell sticker's label settings to the Eclipse properties view. A static descriptor
 * array, shared by every instance, defines seven rows, and getPropertyValue and setPropertyValue
 * translate between the model and the editors by property id string. Alignment, display and color
 * priority are combo indexes in the view but alignment codes or Booleans in the model, so each is
 * converted both ways, and the nested label providers turn the indexes back into text. The dynamic
 * label row only has a getter branch.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.ColorPropertyDescriptor;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class LabelPropertySource implements IPropertySource, IAdaptable {
	private CellStickerModel stickerModel;

	/**
	 * Built once in the static initializer, so every instance returns the same array object.
	 */
	protected static IPropertyDescriptor[] descriptors;

	static {

		PropertyDescriptor nameProp = new FontDataPropertyDescriptor(
				"label font name", "Font");
		nameProp.setLabelProvider(new LabelProvider() {

			public String getText(Object element) {
				// The element is the string from getPropertyValue, FontData.toString();
				// FontData(String) parses it back so the row can show name and height, for example
				// "Arial 10".
				FontData fontData = new FontData((String) element);

				StringBuffer label = new StringBuffer();
				label.append(fontData.getName()).append(" ").append(
						fontData.getHeight());
				return label.toString();
			}

		});

		PropertyDescriptor textProp = new TextPropertyDescriptor(
				"label text", "Text");

		ColorPropertyDescriptor descriptor = new ColorPropertyDescriptor(
				"label color", "Color");

		// The combo holds the index into this array, not the text; getPropertyValue maps model
		// codes 1/2/4 to indexes 0/1/2.
		String[] alignArray = new String[] { "Left", "Center", "Right" };
		PropertyDescriptor alignProp = new ComboBoxPropertyDescriptor(
				"label align", "Alignment", alignArray);
		alignProp.setLabelProvider(new AlignLabelProvider());

		// Index 0 stands for true and 1 for false, matching the 0/1 returned by getPropertyValue.
		String[] displayArray = new String[] { "True", "False" };
		PropertyDescriptor displayProp = new ComboBoxPropertyDescriptor(
				"label display yn", "Display", displayArray);
		displayProp.setLabelProvider(new LabelDisplayLabelProvider());

		String[] colorPriorityArray = new String[] { "True", "False" };
		PropertyDescriptor colorPriorityProp = new ComboBoxPropertyDescriptor(
				"label color priority", "Color Priority", colorPriorityArray);
		colorPriorityProp
				.setLabelProvider(new LabelColorPriorityLabelProvider());

		PropertyDescriptor dynamicShapeProp = new DynamicShapePropertyDescriptor(
				"label text case", "Dynamic Label");
		dynamicShapeProp.setLabelProvider(new LabelProvider() {

			public String getText(Object element) {
				return (String) element;
			}

		});
		
		descriptors = new IPropertyDescriptor[] { nameProp, textProp,
				descriptor, alignProp, displayProp, colorPriorityProp,
				dynamicShapeProp };
	}

	public LabelPropertySource(CellStickerModel stickerModel) {
		this.stickerModel = stickerModel;
	}

	public Object getEditableValue() {

		return null;
	}

	/**
	 * IPropertySource passes ids as Object; the cast dispatches to the String overload, so a
	 * non-String id throws ClassCastException.
	 */
	public Object getPropertyValue(Object propName) {

		return getPropertyValue((String) propName);
	}

	public Object getPropertyValue(String propName) {

		if ("label font name".equals(propName)) {
			return stickerModel.getLabelFontData().toString();
		} else if ("label text".equals(propName)) {
			return stickerModel.getLabelContents().toString();
		} else if ("label color".equals(propName)) {
			return stickerModel.getLabelColor().getRGB();
		} else if ("label align".equals(propName)) {
			// A model code other than 1, 2 or 4 falls through with 0 and shows as Left.
			int alignValue = 0;

			// model alignment 1/2/4 (left/center/right) maps to combo index 0/1/2
			if (stickerModel.getLabelAlign() == 1) {
				alignValue = 0;
			} else if (stickerModel.getLabelAlign() == 2) {
				alignValue = 1;
			} else if (stickerModel.getLabelAlign() == 4) {
				alignValue = 2;
			}

			return alignValue;
		} else if ("label display yn".equals(propName)) {
			return stickerModel.getLabelDisplay().equals(Boolean.TRUE) ? 0 : 1;
		} else if ("label filter contents".equals(propName)) {
			return stickerModel.getLabelFilterContents().toString();
		} else if ("label color priority".equals(propName)) {
			return stickerModel.getLabelColorPriority().equals(Boolean.TRUE) ? 0
					: 1;
		} else if ("label text case".equals(propName)) {
			// Joins layout id, container object and its sequence with "|" and a fixed "LC" suffix;
			// setPropertyValue has no branch for this id, so edits to it change nothing.
			return stickerModel.getLyutId()
					+ "|"
					+ stickerModel.getCntrObject()
					+ "|"
					+ stickerModel.getCntrObjectSeq()
					+ "|"
					+ "LC";
		}
		// Ids with no branch yield null.
		return null;
	}

	public void setPropertyValue(Object propName, Object value) {

		setPropertyValue((String) propName, value);
	}

	public void setPropertyValue(String propName, Object value) {

		if ("label font name".equals(propName)) {
			// The value is cast to FontData, not the String the getter returns, so the font editor
			// must hand back a FontData or a ClassCastException follows.
			stickerModel.setLabelFontData((FontData) value);
		} else if ("label text".equals(propName)) {
			stickerModel.setLabelContents(((String) value).trim());
		} else if ("label color".equals(propName)) {
			// The color editor yields an RGB, which SWTResourceManager turns into the Color the
			// model stores.
			stickerModel.setLabelColor(SWTResourceManager.getColor((RGB) value));
		} else if ("label align".equals(propName)) {
			// Reverse of the getter: index 0/1/2 becomes code 1/2/4, for example index 2 stores 4;
			// any other index keeps the default 2.
			int alignValue = 2;
			if (((Integer) value).intValue() == 0) {
				alignValue = 1;
			} else if (((Integer) value).intValue() == 1) {
				alignValue = 2;
			} else if (((Integer) value).intValue() == 2) {
				alignValue = 4;
			}
			stickerModel.setLabelAlign(alignValue);
		} else if ("label display yn".equals(propName)) {
			// Index 0 stores TRUE; any other index stores FALSE.
			stickerModel.setLabelDisplay(((Integer) value).equals(0) ? Boolean.TRUE
					: Boolean.FALSE);
		} else if ("label filter contents".equals(propName)) {
			stickerModel.setLabelFilterContents(((String) value).trim());
		} else if ("label color priority".equals(propName)) {
			stickerModel.setLabelColorPriority(((Integer) value).equals(0) ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * The field is typed CellStickerModel, so the check fails only for a null model, which gets no
	 * rows.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {

		/* viewer에 show할 항목을 descriptor배열로 return */
		if (stickerModel instanceof CellStickerModel)
			return descriptors;
		else {
			return new IPropertyDescriptor[] {}; // empty array
		}
	}

	public void resetPropertyValue(String propName) {

		// not supported
	}

	public void resetPropertyValue(Object propName) {

		// not supported
	}

	/**
	 * Answers true for every id without consulting the String overload below.
	 */
	public boolean isPropertySet(Object propName) {

		return true;
	}

	public boolean isPropertySet(String propName) {

		if ("label font name".equals(propName) || "label text".equals(propName)
				|| "label color".equals(propName)
				|| "label align".equals(propName)
				|| "label display yn".equals(propName)
				|| "label filter contents".equals(propName)
				|| "label color priority".equals(propName)) {
			return true;
		} else {
			return false;
		}
	}

	private static class AlignLabelProvider extends LabelProvider {

		public String getText(Object element) {

			String[] values = { "Left", "Center", "Right" };
			// The element is the combo index; anything outside 0 to 2 throws
			// ArrayIndexOutOfBoundsException.
			return values[((Integer) element).intValue()];
		}

	}

	private static class LabelDisplayLabelProvider extends LabelProvider {

		public String getText(Object element) {
			String[] values = { "True", "False" };
			return values[((Integer) element).intValue()];
		}
	}

	private static class LabelColorPriorityLabelProvider extends LabelProvider {

		public String getText(Object element) {
			String[] values = { "True", "False" };
			return values[((Integer) element).intValue()];
		}
	}

	@Override
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			// Returns a fresh source wrapping the same model rather than this instance; other
			// adapter types get null.
			return new LabelPropertySource(stickerModel);
		}
		return null;
	}
}
