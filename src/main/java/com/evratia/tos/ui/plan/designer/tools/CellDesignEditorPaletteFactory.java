/*
 * Builds the GEF palette for the cell design editor. createPalette creates a root that holds a
 * Tools toolbar and then a Shapes drawer. The toolbar holds the selection and marquee tools, and
 * the selection tool is registered as the root's default entry. The drawer holds one creation
 * entry per shape model class, and each entry's SimpleFactory makes a new instance of that class
 * when the user places the shape. Icons are loaded as resources relative to ShapesPlugin, and
 * entries appear in the order they are added.
 */
package com.evratia.tos.ui.plan.designer.tools;

import com.evratia.tos.ui.plan.designer.models.DiamondShapeModel;
import com.evratia.tos.ui.plan.designer.models.EllipticalShapeModel;
import com.evratia.tos.ui.plan.designer.models.InvertTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.LeftBottomTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.LeftTopTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.RectangularShapeModel;
import com.evratia.tos.ui.plan.designer.models.RectangularXShapeModel;
import com.evratia.tos.ui.plan.designer.models.RightBottomTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.RightTopTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.TriangleShapeModel;

import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteToolbar;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.SimpleFactory;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Utility class that can create a GEF Palette. It handles creating entries for
 * all known shape.
 */
@SuppressWarnings("rawtypes")
public final class CellDesignEditorPaletteFactory {

	/**
	 * Creates the CombinedTemplateCreationEntries and places them in a new drawer.
	 * 
	 * @see CombinedTemplateCreationEntry
	 * 
	 * @return the drawer holding the shape entries
	 */
	private static PaletteContainer createDesignDrawer() {
		// The drawer label is the heading users see, and each entry added below is listed in that
		// order.
		PaletteDrawer componentsDrawer = new PaletteDrawer("Shapes");		
		// An entry takes a label, a tooltip, the model class as its template, a factory that
		// creates one new model per drop, and a small and a large icon. A path starting with a
		// slash resolves from the classpath root rather than from ShapesPlugin's package. The same
		// variable is reused for every entry, so each one must be added to the drawer before it is
		// reassigned.
		CombinedTemplateCreationEntry component = new CombinedTemplateCreationEntry("Ellipse", "Create an Elliptical shape",
				EllipticalShapeModel.class, new SimpleFactory(EllipticalShapeModel.class), ImageDescriptor.createFromFile(
						ShapesPlugin.class, "/icons/designer/ellipse16.gif"), ImageDescriptor.createFromFile(ShapesPlugin.class,
						"/icons/designer/ellipse24.gif"));
		componentsDrawer.add(component);

		// The template class and the factory class must be the same, or the palette would
		// advertise one type and create another.
		component = new CombinedTemplateCreationEntry("Rectangle", "Create a Rectangular shape", RectangularShapeModel.class, new SimpleFactory(
				RectangularShapeModel.class), ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/designer/rectangle16.gif"),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/designer/rectangle24.gif"));
		componentsDrawer.add(component);
		
		component = new CombinedTemplateCreationEntry("Rectangle X", "Create a Rectangular X shape", RectangularXShapeModel.class, new SimpleFactory(
				RectangularXShapeModel.class), ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/rectanglex16.gif"),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/rectanglex24.gif"));
		componentsDrawer.add(component);

		component = new CombinedTemplateCreationEntry("Diamond", "Create a Diamond shape", DiamondShapeModel.class, new SimpleFactory(DiamondShapeModel.class),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/designer/diamond16.gif"), ImageDescriptor.createFromFile(ShapesPlugin.class,
						"/icons/designer/diamond24.gif"));
		componentsDrawer.add(component);
		
		component = new CombinedTemplateCreationEntry("Triangle", "Create a Triangle shape", TriangleShapeModel.class, new SimpleFactory(TriangleShapeModel.class),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/designer/triangle16.gif"), ImageDescriptor.createFromFile(ShapesPlugin.class,
						"/icons/designer/triangle24.gif"));
		componentsDrawer.add(component);
		/**
		 * All Cell Desinger Triangles 
		 */
		component = new CombinedTemplateCreationEntry("InvertTriangle", "Create a Invert Triangle shape", InvertTriangleShapeModel.class, new SimpleFactory(InvertTriangleShapeModel.class),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/designer/invtriangle16.gif"), ImageDescriptor.createFromFile(ShapesPlugin.class,
						"/icons/designer/invtriangle24.gif"));
		// The corner triangles follow the same pattern, one model class per corner. Adding a shape
		// means adding a model class and an entry like these.
		componentsDrawer.add(component);
		/*left alignment*/
		component = new CombinedTemplateCreationEntry("LeftTopCornerTriangle", "Create a LeftTopCornerTriangle shape", LeftTopTriangleShapeModel.class, new SimpleFactory(LeftTopTriangleShapeModel.class),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/designer/lttriangle16.gif"), ImageDescriptor.createFromFile(ShapesPlugin.class,
						"/icons/designer/lttriangle24.gif"));
		componentsDrawer.add(component);
		component = new CombinedTemplateCreationEntry("LeftBottomCornerTriangle", "Create a LeftBottomCornerTriangle shape", LeftBottomTriangleShapeModel.class, new SimpleFactory(LeftBottomTriangleShapeModel.class),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/lbtriangle16.gif"), ImageDescriptor.createFromFile(ShapesPlugin.class,
						"/icons/lbtriangle24.gif"));
		componentsDrawer.add(component);
		/*right alignment*/
		component = new CombinedTemplateCreationEntry("RightTopCornerTriangle", "Create a RightTopCornerTriangle shape", RightTopTriangleShapeModel.class, new SimpleFactory(RightTopTriangleShapeModel.class),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/designer/rttriangle16.gif"), ImageDescriptor.createFromFile(ShapesPlugin.class,
						"/icons/designer/rttriangle24.gif"));
		componentsDrawer.add(component);
		component = new CombinedTemplateCreationEntry("RightBottomCornerTriangle", "Create a RightBottomCornerTriangle shape", RightBottomTriangleShapeModel.class, new SimpleFactory(RightBottomTriangleShapeModel.class),
				ImageDescriptor.createFromFile(ShapesPlugin.class, "/icons/designer/rbtriangle16.gif"), ImageDescriptor.createFromFile(ShapesPlugin.class,
						"/icons/designer/rbtriangle24.gif"));
		componentsDrawer.add(component);
		
		// The drawer is returned unattached; createPalette adds it to the root after the tools
		// toolbar.
		return componentsDrawer;
	}

	/**
	 * Creates a Palette
	 * 
	 * @return the root Palette
	 */
	public static PaletteRoot createPalette() {
		// Containers are shown in the order they are added, so the Tools toolbar sits above the
		// Shapes drawer.
		PaletteRoot palette = new PaletteRoot();
		// The root is passed in only so that createToolsGroup can make the selection tool its
		// default entry.
		palette.add(createToolsGroup(palette));
		palette.add(createDesignDrawer());
		return palette;
	}

	/**
	 * Creates the tool entries and places them in a new toolbar; the selection
	 * tool becomes the palette's default entry.
	 * 
	 * @param palette
	 *            the Palette
	 */
	private static PaletteContainer createToolsGroup(PaletteRoot palette) {
		PaletteToolbar toolbar = new PaletteToolbar("Tools");
		// Add a selection tool to the group
		ToolEntry tool = new SelectionToolEntry();
		toolbar.add(tool);
		// GEF activates the default entry when the palette viewer loads, so selection is the tool
		// that is active at the start.
		palette.setDefaultEntry(tool);
		// Add marquee tool to the group
		toolbar.add(new MarqueeToolEntry());
		return toolbar;
	}

	/**
	 * Utility class; don't instantiate.
	 */
	private CellDesignEditorPaletteFactory() {
		// Utility class
	}
}
