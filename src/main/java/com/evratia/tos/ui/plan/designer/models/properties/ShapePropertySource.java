/*
 * Lets the Eclipse Properties view read and edit the shape drawing settings of a CellStickerModel.
 * The static block looks up the code cache service and loads the figure codes once into codeList
 * and figureArray. It then builds the descriptor array that all instances share. getPropertyValue
 * turns model values into what each editor expects: RGB for colors, decimal Strings for numbers
 * and Integer indexes for combos. setPropertyValue turns them back. getFigureIndexValue and
 * getFigureCodeValue translate between a figure code id and its combo position. Every edit is
 * written straight to the wrapped model.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.ColorPropertyDescriptor;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Properties-view source for a CellStickerModel's shape drawing settings.
 */
public class ShapePropertySource implements IPropertySource, IAdaptable {
	/**
	 * The model that every read and write goes to; only the constructor sets it.
	 */
	private CellStickerModel stickerModel;

	/**
	 * Shared by all instances; the array order is the row order shown in the viewer.
	 */
	protected static IPropertyDescriptor[] descriptors;
	/**
	 * Resolved when the class loads; if the service is missing, class initialization fails.
	 */
	private static final ICodeCache codeCache = OpusUIServiceFinder
			.getService(ICodeCache.class);
	/**
	 * The figure codes, in the order the cache returned them. Combo index i stands for
	 * codeList.get(i), so figureArray and both figure mapping methods depend on this order.
	 */
	private static List<ICommonCode> codeList;
	/**
	 * Holds the names of the codes in codeList, at the same positions. It supplies the combo
	 * choices, and FigureLabelProvider reads it to render an index.
	 */
	static String[] figureArray;

	static {

		// Colors travel as RGB. The getter hands out the RGB of the model's Color, and the setter
		// turns the edited RGB back into a Color through SWTResourceManager.
		ColorPropertyDescriptor descriptor = new ColorPropertyDescriptor(
				"shape back color", "Background Color");

		ColorPropertyDescriptor descriptor1 = new ColorPropertyDescriptor(
				"shape line color", "Line Color");

		PropertyDescriptor lineThickProp = new TextPropertyDescriptor(
				"shape line thick", "Line Thickness");
		// Numeric fields are edited as text and validated as ints, so the setters' parseInt calls
		// see only valid input.
		lineThickProp.setValidator(NumberCellEditorValidator.instance());

		// Index 0 is Off and 1 is On; the index is stored unchanged as the antialias value.
		String[] antialiasArray = new String[] { "Off", "On" };
		PropertyDescriptor antialiasProp = new ComboBoxPropertyDescriptor(
				"shape line antialias", "Antialias", antialiasArray);
		antialiasProp.setLabelProvider(new AntialiasLabelProvider());

		// Alpha is edited as text, and the setter parses it with Integer.parseInt.
		PropertyDescriptor alphaProp = new TextPropertyDescriptor("shape alpha",
				"Alpha");
		alphaProp.setValidator(NumberCellEditorValidator.instance());

		// Index 0 means True and index 1 means False; the getter, the setter and
		// ShapeOpaqueLabelProvider rely on this order.
		String[] opaqueArray = new String[] { "True", "False" };
		PropertyDescriptor opaqueProp = new ComboBoxPropertyDescriptor(
				"shape opaque", "Opaque", opaqueArray);
		opaqueProp.setLabelProvider(new ShapeOpaqueLabelProvider());

		PropertyDescriptor zOrderProp = new TextPropertyDescriptor(
				"shape zorder", "Z Order");
		zOrderProp.setValidator(NumberCellEditorValidator.instance());
		
		// Figure choices come from common-code group "5002", loaded once. Combo index i matches
		// codeList[i], so codes added later are not seen until restart.
		codeList = (List) codeCache.getCommonCodes("5002");
		// The array has one slot for each cached code. An empty code group gives an empty combo,
		// and then getFigureCodeValue throws for any index.
		figureArray = new String[codeList.size()];
		
		// inx keeps each name at the same position as its code in codeList.
		int inx = 0;
		for (ICommonCode code : codeList) {
			figureArray[inx] = code.getCommCodeName();
			inx++;
		}
		
		PropertyDescriptor figureProp = new ComboBoxPropertyDescriptor(
				"shape figure", "Figure", figureArray);
		figureProp.setLabelProvider(new FigureLabelProvider());

		String[] fillArray = new String[] { "True", "False" };
		PropertyDescriptor fillProp = new ComboBoxPropertyDescriptor(
				"shape fill", "Fill", fillArray);
		fillProp.setLabelProvider(new ShapeFillLabelProvider());

		// Shows a read-only key built from the layout id, container object and sequence; the label
		// prints it as is.
		PropertyDescriptor dynamicShapeProp = new DynamicShapePropertyDescriptor(
				"shape dynamic", "Dynamic Shape");
		dynamicShapeProp.setLabelProvider(new LabelProvider() {

			public String getText(Object element) {
				return (String) element;
			}

		});

		String[] bgColorPriArray = new String[] { "True", "False" };
		PropertyDescriptor bgColorPriProp = new ComboBoxPropertyDescriptor(
				"shape back color priority", "Background Color Priority",
				bgColorPriArray);
		bgColorPriProp.setLabelProvider(new ShapeBgColorPriorityLabelProvider());

		String[] lnColorPriArray = new String[] { "True", "False" };
		PropertyDescriptor lnColorPriProp = new ComboBoxPropertyDescriptor(
				"shape line color priority", "Line Color Priority",
				lnColorPriArray);
		lnColorPriProp.setLabelProvider(new ShapeLnColorPriorityLabelProvider());

		// The line style is not in this array, so the viewer never offers it.
		descriptors = new IPropertyDescriptor[] { descriptor, descriptor1,
				lineThickProp, antialiasProp, alphaProp, opaqueProp,
				zOrderProp, figureProp, fillProp, dynamicShapeProp,
				bgColorPriProp, lnColorPriProp };
	}

	public ShapePropertySource(CellStickerModel stickerModel) {
		this.stickerModel = stickerModel;
	}

	public Object getEditableValue() {

		return null;
	}

	public Object getPropertyValue(Object propName) {

		return getPropertyValue((String) propName);
	}

	/**
	 * Numeric fields are returned as Strings for the text editors; combo fields are returned as
	 * Integer indexes.
	 */
	public Object getPropertyValue(String propName) {

		// The ids are checked one after another; an id that matches none returns null.
		if ("shape back color".equals(propName)) {
			return stickerModel.getShapeBackGroundColor().getRGB();
		} else if ("shape line color".equals(propName)) {
			return stickerModel.getShapeLineColor().getRGB();
		} else if ("shape line style".equals(propName)) {
			// "shape line style" has no descriptor, so the viewer never asks for it.
			return ""
					+ stickerModel.getShapeLineStyle();
		} else if ("shape line thick".equals(propName)) {
			// The int becomes a decimal String: a thickness of 2 gives "2", which the text editor
			// shows and the setter parses back to 2.
			return "" +
					stickerModel.getShapeLineThickness();
		} else if ("shape line antialias".equals(propName)) {
			// The stored antialias value is used directly as the combo index, with no mapping.
			return stickerModel.getShapeLineAntialias();
		} else if ("shape alpha".equals(propName)) {
			return "" + stickerModel.getShapeAlpha();
		} else if ("shape opaque".equals(propName)) {
			// A null opaque flag throws NullPointerException; the same holds for the fill and
			// priority flags below.
			return stickerModel.getShapeOpaque().equals(Boolean.TRUE) ? 0 : 1;
		} else if ("shape zorder".equals(propName)) {
			return "" + stickerModel.getShapeZorder();
		} else if ("shape figure".equals(propName)) {
			// A figure code not in codeList shows as index 0, the first code.
			return getFigureIndexValue(stickerModel.getShapeFigure());
		} else if ("shape fill".equals(propName)) {
			return stickerModel.getShapeFill().equals(Boolean.TRUE) ? 0 : 1;
		} else if ("shape dynamic".equals(propName)) {
			// The "DS" suffix separates this key from the label's "LC" key.
			return stickerModel.getLyutId()
					+ "|" + stickerModel.getCntrObject()
					+ "|" + stickerModel.getCntrObjectSeq()
					+ "|" + "DS";
		} else if ("shape back color priority".equals(propName)) {
			return stickerModel.getShapeBgColorPriority().equals(Boolean.TRUE) ? 0
					: 1;
		} else if ("shape line color priority".equals(propName)) {
			return stickerModel.getShapeLnColorPriority().equals(Boolean.TRUE) ? 0
					: 1;
		}
		return null;
	}

	public void setPropertyValue(Object propName, Object value) {
		setPropertyValue((String) propName, value);
	}

	/**
	 * The casts must match the editor types: RGB for colors, String for numeric text, and Integer
	 * for combos.
	 */
	public void setPropertyValue(String propName, Object value) {
		// An id that matches none of the branches is ignored and the model is left unchanged.
		if ("shape back color".equals(propName)) {
			stickerModel.setShapeBackGroundColor(SWTResourceManager
					.getColor((RGB) value));
		} else if ("shape line color".equals(propName)) {
			stickerModel.setShapeLineColor(SWTResourceManager
					.getColor((RGB) value));
		} else if ("shape line style".equals(propName)) {
			// No descriptor offers this id, so only direct callers reach this branch.
			stickerModel.setShapeLineStyle(Integer.parseInt((String) value));
		} else if ("shape line thick".equals(propName)) {
			// Parses the validated text, e.g. "3" stores a thickness of 3.
			stickerModel.setShapeLineThickness(Integer
					.parseInt((String) value));
		} else if ("shape line antialias".equals(propName)) {
			stickerModel.setShapeLineAntialias((Integer) value);
		} else if ("shape alpha".equals(propName)) {
			stickerModel.setShapeAlpha(Integer.parseInt((String) value));
		} else if ("shape opaque".equals(propName)) {
			// Index 0 stores TRUE; any other index stores FALSE. The fill and priority flags below
			// follow the same rule.
			stickerModel.setShapeOpaque(((Integer) value).equals(0) ? Boolean.TRUE
					: Boolean.FALSE);
		} else if ("shape zorder".equals(propName)) {
			stickerModel.setShapeZorder(Integer.parseInt((String) value));
		} else if ("shape figure".equals(propName)) {
			// Index i is turned back into the id of the i-th cached code.
			stickerModel.setShapeFigure(getFigureCodeValue((Integer) value));
		} else if ("shape fill".equals(propName)) {
			stickerModel.setShapeFill(((Integer) value).equals(0) ? Boolean.TRUE
					: Boolean.FALSE);
		} else if ("shape back color priority".equals(propName)) {
			stickerModel.setShapeBgColorPriority(((Integer) value).equals(0) ? Boolean.TRUE
					: Boolean.FALSE);
		} else if ("shape line color priority".equals(propName)) {
			stickerModel.setShapeLnColorPriority(((Integer) value).equals(0) ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		// A non-null model always passes this test, because of the field's declared type; a null
		// model gets the empty array.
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

	public boolean isPropertySet(Object propName) {
		// Reports every id as set; the String overload below is a separate method and is not used
		// here.
		return true;
	}

	/**
	 * "shape dynamic" is read-only and is absent from this list.
	 */
	public boolean isPropertySet(String propName) {
		// Only ids that the setter maps to a descriptor appear here; "shape line style" has no
		// descriptor and is also absent.
		if ("shape back color".equals(propName)
				|| "shape line color".equals(propName)
				|| "shape line thick".equals(propName)
				|| "shape line antialias".equals(propName)
				|| "shape alpha".equals(propName)
				|| "shape opaque".equals(propName)
				|| "shape zorder".equals(propName)
				|| "shape figure".equals(propName)
				|| "shape fill".equals(propName)
				|| "shape back color priority".equals(propName)
				|| "shape line color priority".equals(propName)) {
			return true;
		} else {
			return false;
		}
	}

	private static class AntialiasLabelProvider extends LabelProvider {

		public String getText(Object element) {
			String[] values = { "Off", "On" };
			// Index 0 renders Off and 1 renders On; any other index throws
			// ArrayIndexOutOfBoundsException.
			return values[((Integer) element).intValue()];
		}
	}

	private static class ShapeOpaqueLabelProvider extends LabelProvider {

		public String getText(Object element) {
			String[] values = { "True", "False" };
			return values[((Integer) element).intValue()];
		}
	}

	private static class FigureLabelProvider extends LabelProvider {

		public String getText(Object element) {
			// The labels follow the cached code order, so index i shows the name of
			// codeList.get(i); an index past the end throws.
			String[] values = figureArray;
			return values[((Integer) element).intValue()];
		}
	}

	/**
	 * An index outside codeList throws IndexOutOfBoundsException.
	 */
	public String getFigureCodeValue(int index) {
		// The model stores the code id, not the name shown in the combo.
		return codeList.get(index).getCommCodeId();
	}

	/**
	 * Linear search; a missing or null code returns 0 rather than failing.
	 */
	public int getFigureIndexValue(String codeValue) {
		// index counts list positions, and rtnValue stays 0 unless a match is found. For codes
		// with ids A, B and C, "C" returns 2 and "Z" returns 0.
		int index = 0;
		int rtnValue = 0;
		
		for (ICommonCode code : codeList) {
			// equals is called on the cached id, so a null id in the cache throws
			// NullPointerException; a null codeValue simply never matches.
			if( code.getCommCodeId().equals(codeValue) ) {
				rtnValue = index;
				break;
			}
			index++;
		}
		
		return rtnValue;
	}
	
	private static class ShapeFillLabelProvider extends LabelProvider {
		public String getText(Object element) {
			String[] values = { "True", "False" };
			// Index 0 renders True and 1 renders False, matching the fill combo.
			return values[((Integer) element).intValue()];
		}
	}

	private static class ShapeBgColorPriorityLabelProvider extends
			LabelProvider {
		public String getText(Object element) {
			String[] values = { "True", "False" };
			// Index 0 renders True and 1 renders False, matching the background-priority combo.
			return values[((Integer) element).intValue()];
		}
	}

	private static class ShapeLnColorPriorityLabelProvider extends
			LabelProvider {
		public String getText(Object element) {
			String[] values = { "True", "False" };
			// Index 0 renders True and 1 renders False, matching the line-priority combo.
			return values[((Integer) element).intValue()];
		}
	}

	@Override
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			// Returns a new wrapper over the same model, so edits reach this model.
			return new ShapePropertySource(stickerModel);
		}
		// Any adapter type other than IPropertySource gives null.
		return null;
	}
}
