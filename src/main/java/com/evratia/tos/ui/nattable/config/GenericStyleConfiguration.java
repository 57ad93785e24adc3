/*
 * Registers NORMAL-mode cell styles, painters and blink settings under config labels. The three
 * highlight methods share one pattern: fetch the style already stored for the label (or a new
 * Style), set one or two colours on it, and register it back. Calls for the same label therefore
 * layer their colours onto one style object. configureRegistry itself applies only the two
 * row-state backgrounds; other labels are styled by callers that use the public helpers and pass
 * the registry in.
 */
package com.evratia.tos.ui.nattable.config;

import org.eclipse.nebula.widgets.nattable.blink.BlinkConfigAttributes;
import org.eclipse.nebula.widgets.nattable.blink.IBlinkingCellResolver;
import org.eclipse.nebula.widgets.nattable.config.CellConfigAttributes;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.painter.cell.ImagePainter;
import org.eclipse.nebula.widgets.nattable.painter.cell.TextPainter;
import org.eclipse.nebula.widgets.nattable.painter.cell.decorator.CellPainterDecorator;
import org.eclipse.nebula.widgets.nattable.style.CellStyleAttributes;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;
import org.eclipse.nebula.widgets.nattable.style.IStyle;
import org.eclipse.nebula.widgets.nattable.style.Style;
import org.eclipse.nebula.widgets.nattable.ui.util.CellEdgeEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Cell styles of a NatTableViewer by config label: a column property, a cell label
 * (GenericCellConfigLabel) or a row label. The viewer always holds one plain instance, which colours
 * added and edited rows.
 */
public class GenericStyleConfiguration<T> extends GenericRegistryConfiguration<T> {

	/** Background of rows added through addModel */
	private static final Color ROW_ADD_BACKGROUND = GUIHelper.getColor(204, 255, 204);
	/** Background of rows changed through the cell editors */
	private static final Color ROW_EDIT_BACKGROUND = GUIHelper.getColor(255, 255, 170);

	/**
	 * Colours added and edited rows (GenericConfigLabelConstants labels).
	 */
	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		// Both row-state labels get only a background, so a foreground set earlier for the same
		// label by another call survives.
		setColumnHighlightByBackground(configRegistry, GenericConfigLabelConstants.CONFIG_LABEL_ROW_ADD, ROW_ADD_BACKGROUND);
		setColumnHighlightByBackground(configRegistry, GenericConfigLabelConstants.CONFIG_LABEL_ROW_EDIT, ROW_EDIT_BACKGROUND);
	}

	/**
	 * Works on the same style object as any earlier call for the label. A later
	 * setColumnHighlightByBackground on that label then changes only the background and leaves
	 * this foreground in place.
	 */
	public void setColumnHighlight(IConfigRegistry configRegistry, String label, Color background, Color foreground) {
		IStyle style = getStyle(configRegistry, label);
		style.setAttributeValue(CellStyleAttributes.BACKGROUND_COLOR, background);
		style.setAttributeValue(CellStyleAttributes.FOREGROUND_COLOR, foreground);
		// Registering is still needed when getStyle returned a new Style, which the registry does
		// not hold yet.
		configRegistry.registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL, label);
	}

	public void setColumnHighlightByBackground(IConfigRegistry configRegistry, String label, Color background) {
		IStyle style = getStyle(configRegistry, label);
		style.setAttributeValue(CellStyleAttributes.BACKGROUND_COLOR, background);
		configRegistry.registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL, label);
	}

	public void setColumnHighlightByForeground(IConfigRegistry configRegistry, String label, Color foreground) {
		IStyle style = getStyle(configRegistry, label);
		style.setAttributeValue(CellStyleAttributes.FOREGROUND_COLOR, foreground);
		configRegistry.registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL, label);
	}

	/**
	 * Draws the image at the given edge of the cell, beside its text.
	 *
	 * @param paintBackground whether the cell background is painted under text and image
	 */
	public void setCellImage(IConfigRegistry configRegistry, String label, CellEdgeEnum cellEdge, Image image, boolean paintBackground) {
		// Text is the base painter and the image is the decoration, with 2 pixels between them.
		// The true argument makes the text paint only in the area left beside the image, so the
		// two do not overlap.
		CellPainterDecorator painter = new CellPainterDecorator(new TextPainter(), cellEdge, 2, new ImagePainter(image), true, paintBackground);
		// Replaces any painter registered earlier for the label, so a label carries one image at a
		// time.
		configRegistry.registerConfigAttribute(CellConfigAttributes.CELL_PAINTER, painter, DisplayMode.NORMAL, label);
	}

	/**
	 * Gives the label the background a cell shows while it blinks. The resolver picks, from the old
	 * and new value of a changed cell, the labels it blinks with.
	 */
	public void setBlinkingCellColor(IConfigRegistry configRegistry, String label, Color background, IBlinkingCellResolver resolver) {
		// The resolver is registered with no label, so it is one table-wide resolver, and each
		// call replaces the resolver from the previous call.
		configRegistry.registerConfigAttribute(BlinkConfigAttributes.BLINK_RESOLVER, resolver, DisplayMode.NORMAL);
		// The blink colour is an ordinary NORMAL background on the label; the resolver decides
		// when a cell carries that label.
		setColumnHighlightByBackground(configRegistry, label, background);
	}

	/**
	 * The style already registered for the label, so a second call (e.g. foreground after
	 * background) adds to it instead of replacing it.
	 */
	private IStyle getStyle(IConfigRegistry configRegistry, String label) {
		// getSpecificConfigAttribute looks only at this exact mode and label, without falling back
		// to other modes or labels, so a style inherited from elsewhere is not copied into this
		// label.
		IStyle style = configRegistry.getSpecificConfigAttribute(CellConfigAttributes.CELL_STYLE, DisplayMode.NORMAL, label);
		// A label seen for the first time starts from an empty Style.
		return style != null ? style : new Style();
	}
}
