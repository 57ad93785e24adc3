/*
 * Builds a NatTable grid over a list of models and wraps it with viewer-style methods. A
 * thread-safe EventList feeds a SortedList and then a FilterList, which the body DataLayer reads.
 * Event, optional blink, reorder, hide/show, selection, viewport and optional freeze layers stack
 * above it, with column header, row header and corner layers around them in a GridLayer. All row
 * changes go through eventList, so sort and filter follow by themselves. The addedModels and
 * modifiedModels lists, compared by identity, drive the added and edited row colours.
 * refreshModels resets both lists. The static dragSourceViewer links two viewers while a drag is
 * in progress.
 */
package com.evratia.tos.ui.nattable;

import com.evratia.tos.ui.nattable.command.CellCopyDataCommandHandler;
import com.evratia.tos.ui.nattable.config.GenericAggregrateConfigLabelAccumulator;
import com.evratia.tos.ui.nattable.config.GenericConfigLabelConstants;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;
import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IBlinkingSupportable;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.blink.BlinkLayer;
import org.eclipse.nebula.widgets.nattable.config.AbstractRegistryConfiguration;
import org.eclipse.nebula.widgets.nattable.config.AbstractUiBindingConfiguration;
import org.eclipse.nebula.widgets.nattable.config.CellConfigAttributes;
import org.eclipse.nebula.widgets.nattable.config.ConfigRegistry;
import org.eclipse.nebula.widgets.nattable.config.DefaultNatTableStyleConfiguration;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.config.IConfiguration;
import org.eclipse.nebula.widgets.nattable.data.IDataProvider;
import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.eclipse.nebula.widgets.nattable.data.ListDataProvider;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.GlazedListsEventLayer;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.GlazedListsSortModel;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.filterrow.DefaultGlazedListsFilterStrategy;
import org.eclipse.nebula.widgets.nattable.filterrow.FilterRowHeaderComposite;
import org.eclipse.nebula.widgets.nattable.filterrow.config.FilterRowConfigAttributes;
import org.eclipse.nebula.widgets.nattable.freeze.CompositeFreezeLayer;
import org.eclipse.nebula.widgets.nattable.freeze.FreezeLayer;
import org.eclipse.nebula.widgets.nattable.freeze.command.FreezeColumnCommand;
import org.eclipse.nebula.widgets.nattable.freeze.command.FreezePositionCommand;
import org.eclipse.nebula.widgets.nattable.freeze.command.FreezeRowCommand;
import org.eclipse.nebula.widgets.nattable.grid.GridRegion;
import org.eclipse.nebula.widgets.nattable.grid.cell.AlternatingRowConfigLabelAccumulator;
import org.eclipse.nebula.widgets.nattable.grid.data.DefaultColumnHeaderDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.data.DefaultCornerDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.data.DefaultRowHeaderDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.layer.ColumnHeaderLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.CornerLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.DefaultColumnHeaderDataLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.DefaultRowHeaderDataLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.GridLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.RowHeaderLayer;
import org.eclipse.nebula.widgets.nattable.group.performance.ColumnGroupHeaderLayer;
import org.eclipse.nebula.widgets.nattable.hideshow.ColumnHideShowLayer;
import org.eclipse.nebula.widgets.nattable.layer.DataLayer;
import org.eclipse.nebula.widgets.nattable.layer.ILayer;
import org.eclipse.nebula.widgets.nattable.layer.IUniqueIndexLayer;
import org.eclipse.nebula.widgets.nattable.layer.LabelStack;
import org.eclipse.nebula.widgets.nattable.layer.cell.CellOverrideLabelAccumulator;
import org.eclipse.nebula.widgets.nattable.layer.cell.ColumnOverrideLabelAccumulator;
import org.eclipse.nebula.widgets.nattable.layer.cell.IConfigLabelAccumulator;
import org.eclipse.nebula.widgets.nattable.layer.cell.RowOverrideLabelAccumulator;
import org.eclipse.nebula.widgets.nattable.reorder.ColumnReorderLayer;
import org.eclipse.nebula.widgets.nattable.selection.RowSelectionModel;
import org.eclipse.nebula.widgets.nattable.selection.RowSelectionProvider;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer;
import org.eclipse.nebula.widgets.nattable.selection.SelectionModel;
import org.eclipse.nebula.widgets.nattable.selection.config.RowOnlySelectionBindings;
import org.eclipse.nebula.widgets.nattable.selection.config.RowOnlySelectionConfiguration;
import org.eclipse.nebula.widgets.nattable.sort.SortHeaderLayer;
import org.eclipse.nebula.widgets.nattable.sort.config.SingleClickSortConfiguration;
import org.eclipse.nebula.widgets.nattable.style.CellStyleAttributes;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.style.Style;
import org.eclipse.nebula.widgets.nattable.ui.binding.UiBindingRegistry;
import org.eclipse.nebula.widgets.nattable.ui.matcher.MouseEventMatcher;
import org.eclipse.nebula.widgets.nattable.ui.menu.HeaderMenuConfiguration;
import org.eclipse.nebula.widgets.nattable.ui.menu.IMenuItemProvider;
import org.eclipse.nebula.widgets.nattable.ui.menu.PopupMenuAction;
import org.eclipse.nebula.widgets.nattable.ui.menu.PopupMenuBuilder;
import org.eclipse.nebula.widgets.nattable.viewport.ViewportLayer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FilterList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.SortedList;

/**
 * JFace-like viewer showing a list of models in a NatTable.
 * <pre>
 * The columns come from the accessor's IColumnPropertyRegister, the features (sort, filter row,
 * row numbers, selection mode, menus, freeze, drag and drop...) from the NatTableOption, and cell
 * editors and styles from the configurations added to the option. Each column carries its
 * property name as config label, so configurations address columns by property name.
 * The viewer keeps track of the models added through addModel and of the models changed through
 * the cell editors (the accessor's setDataValue), and shows both in their own colour.
 * </pre>
 */
public class NatTableViewer<T> {

	private static final Logger log = Logger.getLogger(NatTableViewer.class);

	/** Label of the body alignment style of a column: prefix + column property */
	private static final String ALIGN_LABEL_PREFIX = "NATTABLE_VIEWER_ALIGN_";

	/** Viewer a drag started from, so the drop can take the rows out of it */
	private static NatTableViewer<?> dragSourceViewer;

	/**
	 * Supplies column values and column indexes by property name. It is handed this viewer in the
	 * constructor so its setDataValue can report edits through addModifiedModel.
	 */
	private final GenericColumnPropertyAccessor<T> accessor;
	private final IColumnPropertyRegister register;
	private final NatTableOption option;

	/**
	 * Every row in insertion order, unsorted and unfiltered. Every add, remove, move and reload
	 * goes through this list, and the sorted and filtered views are derived from it.
	 */
	private final EventList<T> eventList;
	private final ListDataProvider<T> bodyDataProvider;
	private final GlazedListsEventLayer<T> eventLayer;
	private final SelectionLayer selectionLayer;
	private final ILayer bodyLayer;
	/**
	 * The aggregate set on the body DataLayer. registerCellLabels and the row label methods fetch
	 * its CELL and ROW parts back to add labels after construction.
	 */
	private final GenericAggregrateConfigLabelAccumulator labelAccumulator;
	private final RowSelectionProvider<T> selectionProvider;
	private final NatTable natTable;

	/**
	 * Not final, so setRowIdAccessor can swap it. The layers never hold it directly but read it
	 * through the wrapper built in the constructor.
	 */
	private IRowIdAccessor<T> rowIdAccessor;

	/**
	 * Both lists compare models by identity (==), not equals. A model is in at most one of them
	 * unless addModel is called twice with the same model.
	 */
	private final List<T> addedModels = new ArrayList<T>();
	private final List<T> modifiedModels = new ArrayList<T>();

	/**
	 * Empty table without options; rows come with refreshModels.
	 */
	public NatTableViewer(Composite parent, GenericColumnPropertyAccessor<T> accessor) {
		// Without models or a model class the blinking check is false, so this table never gets a
		// BlinkLayer.
		this(parent, null, null, accessor, new NatTableOption());
	}

	/**
	 * Empty table; rows come with refreshModels.
	 */
	public NatTableViewer(Composite parent, GenericColumnPropertyAccessor<T> accessor, NatTableOption option) {
		this(parent, null, null, accessor, option);
	}

	public NatTableViewer(Composite parent, List<T> models, GenericColumnPropertyAccessor<T> accessor) {
		// Uses a default NatTableOption. Blinking is decided from the first of the given models.
		this(parent, models, accessor, new NatTableOption());
	}

	/**
	 * Empty table for models of the given class; rows come with refreshModels.
	 */
	public NatTableViewer(Composite parent, Class<T> modelClass, GenericColumnPropertyAccessor<T> accessor, NatTableOption option) {
		this(parent, null, modelClass, accessor, option);
	}

	/**
	 * @param models first rows; null gives an empty table
	 */
	public NatTableViewer(Composite parent, List<T> models, GenericColumnPropertyAccessor<T> accessor, NatTableOption option) {
		this(parent, models, null, accessor, option);
	}

	/**
	 * Cells blink on changes when the models report them (IBlinkingSupportable): known from the
	 * model class or, without it, from the first model.
	 */
	private NatTableViewer(Composite parent, List<T> models, Class<T> modelClass, GenericColumnPropertyAccessor<T> accessor,
			final NatTableOption option) {
		this.accessor = accessor;
		this.register = accessor.getColumnPropertyRegister();
		this.option = option;
		this.rowIdAccessor = accessor.getRowIdAccessor();
		// Must happen before any editing can start, because setDataValue reports edits back
		// through this viewer.
		accessor.setViewer(this);

		// Layers keep this accessor, so setRowIdAccessor also changes the ids they use.
		IRowIdAccessor<T> currentRowIdAccessor = new IRowIdAccessor<T>() {
			@Override
			public Serializable getRowId(T rowObject) {
				// The field is read on every call, so the layers see a replaced accessor at once.
				return rowIdAccessor.getRowId(rowObject);
			}
		};

		// Created before the NatTable because the BlinkLayer, the sort model and the filter
		// strategy all need it while the layers are being built.
		ConfigRegistry configRegistry = new ConfigRegistry();
		String[] columnProperties = register.getColumnProperties();

		// body
		eventList = GlazedLists.threadSafeList(GlazedLists.eventList(new ArrayList<T>()));
		// A null comparator keeps the source order until the sort model installs a comparator on a
		// header click.
		SortedList<T> sortedList = new SortedList<T>(eventList, null);
		// With no matcher set, the FilterList passes every row. The filter row strategy sets
		// matchers on it later.
		FilterList<T> filterList = new FilterList<T>(sortedList);
		// The data provider reads the filtered list, so row indexes in the body are positions
		// after sorting and filtering, not positions in eventList.
		bodyDataProvider = new ListDataProvider<T>(filterList, accessor);
		DataLayer bodyDataLayer = new DataLayer(bodyDataProvider);
		for (int i = 0; i < columnProperties.length; i++) {
			// Position equals index here because nothing has been reordered or hidden yet. Widths
			// come from the register per property.
			bodyDataLayer.setColumnWidthByPosition(i, register.getColumnWidth(columnProperties[i]));
		}
		// Listens to the filtered list and refreshes the layers above whenever rows are added,
		// removed or changed.
		eventLayer = new GlazedListsEventLayer<T>(bodyDataLayer, filterList);
		IUniqueIndexLayer changeLayer = eventLayer;
		// Example: with modelClass null and a first model that implements IBlinkingSupportable,
		// blinking is on. With an empty or null list it is off for the viewer's whole life, even
		// if blinking models arrive later.
		boolean blinking = modelClass != null ? IBlinkingSupportable.class.isAssignableFrom(modelClass)
				: models != null && !models.isEmpty() && models.get(0) instanceof IBlinkingSupportable;
		if (blinking) {
			changeLayer = new BlinkLayer<T>(eventLayer, bodyDataProvider, currentRowIdAccessor, accessor, configRegistry);
		}
		// Reorder and hide/show sit above the change layer, so their indexes stay the data indexes
		// that the accessor hands out.
		ColumnReorderLayer columnReorderLayer = new ColumnReorderLayer(changeLayer);
		ColumnHideShowLayer columnHideShowLayer = new ColumnHideShowLayer(columnReorderLayer);
		selectionLayer = new SelectionLayer(columnHideShowLayer);
		ViewportLayer viewportLayer = new ViewportLayer(selectionLayer);
		// With freeze on, the CompositeFreezeLayer becomes bodyLayer. The headers below are built
		// against it so they scroll and freeze with the body.
		if (option.isUseFreeze()) {
			bodyLayer = new CompositeFreezeLayer(new FreezeLayer(selectionLayer), viewportLayer, selectionLayer);
		} else {
			bodyLayer = viewportLayer;
		}

		labelAccumulator = createLabelAccumulator(bodyDataLayer, currentRowIdAccessor, columnProperties);
		bodyDataLayer.setConfigLabelAccumulator(labelAccumulator);

		if (option.isRowOnlySelection()) {
			// Rows are selected as a whole and tracked by row id, so the selection follows a row
			// through sorting and filtering. More than one row is allowed unless single-only is
			// set.
			selectionLayer.setSelectionModel(new RowSelectionModel<T>(selectionLayer, bodyDataProvider, currentRowIdAccessor, !option.isSingleOnlySelection()));
			selectionLayer.addConfiguration(new RowOnlySelectionConfiguration());
		} else if (option.isSingleOnlySelection()) {
			// Without row-only selection, single-only mode still limits selection to one cell.
			selectionLayer.setSelectionModel(new SelectionModel(selectionLayer, false));
		}
		if (option.isUseSelectionAnchorOnlyCopyData()) {
			selectionLayer.registerCommandHandler(new CellCopyDataCommandHandler(selectionLayer));
		}
		if (option.isUseHideColumn()) {
			for (String hideColumnProperty : option.hideColumnProperties) {
				// Columns are hidden by data index from the accessor. They stay hidden until the
				// user shows them again through NatTable's own commands.
				columnHideShowLayer.hideColumnIndexes(accessor.getColumnIndex(hideColumnProperty));
			}
		}

		// column header: titles, then sort, column groups and filter row on top
		IDataProvider columnHeaderDataProvider = new DefaultColumnHeaderDataProvider(columnProperties, register.getColumnTitles());
		DataLayer columnHeaderDataLayer = new DefaultColumnHeaderDataLayer(columnHeaderDataProvider);
		columnHeaderDataLayer.setDefaultRowHeight(getColumnHeaderHeight());
		// The column header is tied to bodyLayer and selectionLayer so it scrolls with the body
		// and shows selected columns.
		ILayer columnHeaderLayer = new ColumnHeaderLayer(columnHeaderDataLayer, bodyLayer, selectionLayer);
		if (option.isUseSort()) {
			// Sorting works on sortedList, which lies below the FilterList. A header click
			// therefore re-sorts the rows that are kept without touching eventList's order.
			columnHeaderLayer = new SortHeaderLayer<T>(columnHeaderLayer, new GlazedListsSortModel<T>(sortedList, accessor, configRegistry,
					columnHeaderDataLayer));
		}
		if (!register.getColumnGroups().isEmpty()) {
			ColumnGroupHeaderLayer columnGroupHeaderLayer = new ColumnGroupHeaderLayer(columnHeaderLayer, selectionLayer);
			for (Map.Entry<String, String[]> group : register.getColumnGroups().entrySet()) {
				// The group starts at its lowest member index and spans as many columns as it has
				// members. Example: members at indexes 3, 1 and 2 give a group from 1 covering
				// three columns. Members must be adjacent for the span to cover exactly them.
				int startIndex = Integer.MAX_VALUE;
				for (String columnProperty : group.getValue()) {
					startIndex = Math.min(startIndex, accessor.getColumnIndex(columnProperty));
				}
				columnGroupHeaderLayer.addGroup(group.getKey(), startIndex, group.getValue().length);
			}
			columnHeaderLayer = columnGroupHeaderLayer;
		}
		if (option.isUseFilter()) {
			// The filter row goes on top of everything else in the header. Its strategy sets
			// matchers on filterList, so filtering comes after sorting in the list chain.
			columnHeaderLayer = new FilterRowHeaderComposite<T>(new DefaultGlazedListsFilterStrategy<T>(filterList, accessor, configRegistry),
					columnHeaderLayer, columnHeaderDataProvider, configRegistry);
		}

		// row header: always there, so body columns start at position 1; zero wide without row
		// numbers
		IDataProvider rowHeaderDataProvider = new DefaultRowHeaderDataProvider(bodyDataProvider);
		DataLayer rowHeaderDataLayer = new DefaultRowHeaderDataLayer(rowHeaderDataProvider);
		if (!option.isUseDisplayRowNumber()) {
			// A zero-width first column hides the numbers but keeps the row header layer in the
			// grid.
			rowHeaderDataLayer.setColumnWidthByPosition(0, 0);
		}
		ILayer rowHeaderLayer = new RowHeaderLayer(rowHeaderDataLayer, bodyLayer, selectionLayer);

		ILayer cornerLayer = new CornerLayer(new DataLayer(new DefaultCornerDataProvider(columnHeaderDataProvider, rowHeaderDataProvider)), rowHeaderLayer,
				columnHeaderLayer);

		// autoconfigure is false, so no default configurations are applied yet. Everything added
		// below takes effect only at natTable.configure().
		natTable = new NatTable(parent, new GridLayer(bodyLayer, columnHeaderLayer, rowHeaderLayer, cornerLayer), false);
		// the screens that make a grid-laid composite for the table and give it no layout data
		// (YardJobOrderSummaryView, the crane schedule) have it fill the composite
		if (parent.getLayout() instanceof GridLayout) {
			natTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		}
		// Must be set before configure, since the layers created above already registered
		// attributes into this same registry.
		natTable.setConfigRegistry(configRegistry);
		// Configurations are applied in the order added, and a later registration for the same
		// label replaces an earlier one. So this default style comes first and everything below
		// can override it.
		natTable.addConfiguration(new DefaultNatTableStyleConfiguration());
		natTable.addConfiguration(createViewerConfiguration());
		if (option.isUseSort()) {
			natTable.addConfiguration(new SingleClickSortConfiguration());
		}
		if (option.isRowOnlySelection()) {
			natTable.addConfiguration(new RowOnlySelectionBindings());
		}
		if (option.isUseHeaderMenu()) {
			natTable.addConfiguration(new HeaderMenuConfiguration(natTable) {
				@Override
				protected PopupMenuBuilder createColumnHeaderMenu(NatTable table) {
					// The stock column header menu is kept, and the option's item providers are
					// appended after its items.
					PopupMenuBuilder builder = super.createColumnHeaderMenu(table);
					for (IMenuItemProvider menuItemProvider : option.headerMenuProviders) {
						builder.withMenuItemProvider(menuItemProvider);
					}
					return builder;
				}
			});
		}
		if (option.isUseContextMenu()) {
			natTable.addConfiguration(createContextMenuConfiguration());
		}

		// The plain style configuration colours added and edited rows, and can be found through
		// option.findConfiguration(GenericStyleConfiguration.class).
		if (option.findConfiguration(GenericStyleConfiguration.class) == null) {
			// Added only when the caller gave none, so a caller's own GenericStyleConfiguration is
			// used for the added and edited row colours instead.
			option.addConfiguration(new GenericStyleConfiguration<T>());
		}
		for (IConfiguration configuration : option.configurations) {
			if (configuration instanceof GenericRegistryConfiguration) {
				@SuppressWarnings("unchecked")
				GenericRegistryConfiguration<T> registryConfiguration = (GenericRegistryConfiguration<T>) configuration;
				// Wired before addConfiguration, since these configurations use the data provider,
				// accessor and registry when configure() runs.
				registryConfiguration.setBodyDataProvider(bodyDataProvider);
				registryConfiguration.setColumnPropertyAccessor(accessor);
				registryConfiguration.setConfigRegistry(configRegistry);
			}
			natTable.addConfiguration(configuration);
		}
		// Applies all added configurations at once. Anything added with addConfiguration after
		// this point is not applied by this call.
		natTable.configure();

		if (option.themeConfiguration != null) {
			// The theme is set after configure so its styles are applied on top of the configured
			// ones.
			natTable.setTheme(option.themeConfiguration);
		}
		if (option.isUseFreeze()) {
			// Freezing runs after configure, so the freeze command goes through a fully set-up
			// layer stack.
			freeze();
		}
		if (option.isUseDragAndDrop()) {
			addDragAndDropSupport();
		}

		// false means a row counts as selected when any of its cells is selected, not only when
		// the whole row is.
		selectionProvider = new RowSelectionProvider<T>(selectionLayer, bodyDataProvider, false);

		// Loading the rows last means attach already has eventLayer and the highlight lists start
		// empty.
		refreshModels(models);
	}

	/**
	 * Labels of a body cell, most specific first: value labels of the cell, labels of its row,
	 * the added/edited row label, then its column property and alignment label.
	 */
	private GenericAggregrateConfigLabelAccumulator createLabelAccumulator(DataLayer bodyDataLayer, IRowIdAccessor<T> currentRowIdAccessor,
			String[] columnProperties) {
		GenericAggregrateConfigLabelAccumulator aggregate = new GenericAggregrateConfigLabelAccumulator();
		aggregate.add(new CellOverrideLabelAccumulator<T>(bodyDataProvider));
		aggregate.add(new RowOverrideLabelAccumulator<T>(bodyDataProvider, currentRowIdAccessor));
		aggregate.add(new IConfigLabelAccumulator() {
			@Override
			public void accumulateConfigLabels(LabelStack configLabels, int columnPosition, int rowPosition) {
				// rowPosition is a position in the filtered and sorted list, so the model is
				// looked up through the data provider rather than in eventList.
				T rowObject = bodyDataProvider.getRowObject(rowPosition);
				// The else-if gives a row at most one of the two labels. addModifiedModel never
				// marks an added row, so an added row that is later edited keeps only the added
				// colour.
				if (option.isUseAddModelHighlight() && containsModel(addedModels, rowObject)) {
					configLabels.addLabel(GenericConfigLabelConstants.CONFIG_LABEL_ROW_ADD);
				} else if (option.isUseEditModelHighlight() && containsModel(modifiedModels, rowObject)) {
					configLabels.addLabel(GenericConfigLabelConstants.CONFIG_LABEL_ROW_EDIT);
				}
			}
		});
		ColumnOverrideLabelAccumulator columnLabelAccumulator = new ColumnOverrideLabelAccumulator(bodyDataLayer);
		for (int i = 0; i < columnProperties.length; i++) {
			// Every column gets its property name as a label, so configurations can address a
			// column by property regardless of its position.
			columnLabelAccumulator.registerColumnOverrides(i, columnProperties[i]);
			if (register.getColumnAlignment(columnProperties[i]) != null) {
				// The alignment label is given only to columns with an alignment, matching the
				// styles that createViewerConfiguration registers under the same prefix.
				columnLabelAccumulator.registerColumnOverrides(i, ALIGN_LABEL_PREFIX + columnProperties[i]);
			}
		}
		aggregate.add(columnLabelAccumulator);

		// The cell labels declared in the register are put on the cell accumulator fetched back
		// from the aggregate, the same one that registerCellLabels uses later.
		CellOverrideLabelAccumulator<T> cellLabelAccumulator = getCellLabelAccumulator(aggregate);
		for (Map.Entry<String, List<GenericCellConfigLabel>> entry : register.getCellConfigLabels().entrySet()) {
			int columnIndex = accessor.getColumnIndex(entry.getKey());
			for (GenericCellConfigLabel cellConfigLabel : entry.getValue()) {
				// A cell in that column whose value equals getValue() receives the label.
				cellLabelAccumulator.registerOverride(cellConfigLabel.getValue(), columnIndex, cellConfigLabel.getLabel());
			}
		}
		return aggregate;
	}

	/**
	 * Column alignments, column header height, spreadsheet look and the filter matching mode.
	 */
	private IConfiguration createViewerConfiguration() {
		return new AbstractRegistryConfiguration() {
			@Override
			public void configureRegistry(IConfigRegistry configRegistry) {
				for (String columnProperty : register.getColumnProperties()) {
					HorizontalAlignmentEnum alignment = register.getColumnAlignment(columnProperty);
					if (alignment != null) {
						Style style = new Style();
						style.setAttributeValue(CellStyleAttributes.HORIZONTAL_ALIGNMENT, alignment);
						// The style is registered for DisplayMode.NORMAL under the label that
						// createLabelAccumulator gives the aligned column.
						configRegistry.registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL, ALIGN_LABEL_PREFIX + columnProperty);
					}
				}
				if (option.isUseSpreadsheetBackground()) {
					if (option.shbgColor != null) {
						// One background for every row instead of the alternating row colours.
						Style style = new Style();
						style.setAttributeValue(CellStyleAttributes.BACKGROUND_COLOR, option.shbgColor);
						configRegistry.registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL,
								AlternatingRowConfigLabelAccumulator.EVEN_ROW_CONFIG_TYPE);
						configRegistry.registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL,
								AlternatingRowConfigLabelAccumulator.ODD_ROW_CONFIG_TYPE);
					}
					if (option.lineColor != null) {
						// Registered without a label, so the line colour applies to the whole
						// grid.
						configRegistry.registerConfigAttribute(CellConfigAttributes.GRID_LINE_COLOR, option.lineColor);
					}
				}
				if (option.isUseFilter()) {
					// Decides how the filter row compares the typed text with cell text.
					configRegistry.registerConfigAttribute(FilterRowConfigAttributes.TEXT_MATCHING_MODE, option.textMatchingMode);
				}
			}
		};
	}

	/**
	 * Right click on the body opens the option's context menu; with several rows selected only when
	 * the option allows it.
	 */
	private IConfiguration createContextMenuConfiguration() {
		// Requires option.menuManager whenever the context menu option is on, because the menu is
		// created from it right away.
		final MenuManager menuManager = option.menuManager;
		final Menu menu = menuManager.createContextMenu(natTable);
		// The manager and its menu are disposed together with the table.
		natTable.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				menuManager.dispose();
			}
		});
		return new AbstractUiBindingConfiguration() {
			@Override
			public void configureUiBindings(UiBindingRegistry uiBindingRegistry) {
				uiBindingRegistry.registerMouseDownBinding(new MouseEventMatcher(SWT.NONE, GridRegion.BODY, MouseEventMatcher.RIGHT_BUTTON),
						new PopupMenuAction(menu) {
							@Override
							public void run(NatTable table, MouseEvent event) {
								// Example: with two rows selected and the multi-row option off, a
								// right click shows no menu. With one row or none selected it
								// always opens.
								if (option.isUseContextMenuOfMultiRowSelection() || selectionLayer.getSelectedRowCount() <= 1) {
									super.run(table, event);
								}
							}
						});
			}
		};
	}

	/**
	 * Freezes the columns up to and including the option's column property and/or the rows up to
	 * its row position.
	 */
	private void freeze() {
		// -1 stands for "no column". A row position below zero likewise freezes no rows.
		int columnPosition = option.freezeColumnProperty == null ? -1 : accessor.getColumnIndex(option.freezeColumnProperty);
		int rowPosition = option.freezeRowPosition;
		if (columnPosition >= 0 && rowPosition >= 0) {
			// Example: a freeze column at index 2 and row position 3 freezes columns 0 to 2 and
			// rows 0 to 3 together in one command.
			bodyLayer.doCommand(new FreezePositionCommand(selectionLayer, columnPosition, rowPosition));
		} else if (columnPosition >= 0) {
			bodyLayer.doCommand(new FreezeColumnCommand(selectionLayer, columnPosition));
		} else if (rowPosition >= 0) {
			bodyLayer.doCommand(new FreezeRowCommand(selectionLayer, rowPosition));
		}
	}

	/**
	 * Drag and drop of rows. With a listener in the option that listener handles it; otherwise the
	 * selected rows move to the row they are dropped on, in this table or in another viewer's.
	 */
	private void addDragAndDropSupport() {
		// Without explicit transfers the drag uses LocalSelectionTransfer, which the built-in drop
		// below depends on.
		Transfer[] transfers = option.transfers != null && option.transfers.length > 0 ? option.transfers
				: new Transfer[] { LocalSelectionTransfer.getTransfer() };
		if (option.dragAndDroplistener != null) {
			// The option's listener gets both drag and drop, for move and copy. The built-in move
			// handling below is then skipped.
			natTable.addDragSupport(DND.DROP_MOVE | DND.DROP_COPY, transfers, option.dragAndDroplistener);
			natTable.addDropSupport(DND.DROP_MOVE | DND.DROP_COPY, transfers, option.dragAndDroplistener);
			return;
		}
		natTable.addDragSupport(DND.DROP_MOVE, transfers, new DragSourceAdapter() {
			@Override
			public void dragStart(DragSourceEvent event) {
				ISelection selection = getSelection();
				if (selection.isEmpty()) {
					// Cancels the drag when no row is selected.
					event.doit = false;
					return;
				}
				LocalSelectionTransfer.getTransfer().setSelection(selection);
				// The static field remembers which viewer the rows came from, so a drop on another
				// viewer can take them out of it.
				dragSourceViewer = NatTableViewer.this;
			}

			@Override
			public void dragSetData(DragSourceEvent event) {
				event.data = LocalSelectionTransfer.getTransfer().getSelection();
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				LocalSelectionTransfer.getTransfer().setSelection(null);
				// Cleared whenever the drag ends, whether the drop happened or not.
				dragSourceViewer = null;
			}
		});
		natTable.addDropSupport(DND.DROP_MOVE, transfers, new DropTargetAdapter() {
			@Override
			@SuppressWarnings("unchecked")
			public void drop(DropTargetEvent event) {
				ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
				// A drop that did not start from one of these viewers is refused.
				if (!(selection instanceof IStructuredSelection) || dragSourceViewer == null) {
					event.detail = DND.DROP_NONE;
					return;
				}
				List<T> models = ((IStructuredSelection) selection).toList();
				Point point = natTable.toControl(event.x, event.y);
				int rowIndex = natTable.getRowIndexByPosition(natTable.getRowPositionByY(point.y));
				// Dropping below the last row or outside the body leaves target null, and the rows
				// are appended at the end.
				T target = rowIndex >= 0 && rowIndex < bodyDataProvider.getRowCount() ? bodyDataProvider.getRowObject(rowIndex) : null;

				// Copies taken before removeModels, which drops the moved models from this
				// viewer's lists when this viewer is also the source.
				List<T> keptAdded = getAddedModels();
				List<T> keptModified = getModifiedModels();
				// The source selection is cleared before the rows leave it, so it does not keep
				// pointing at removed rows.
				dragSourceViewer.selectionLayer.clear();
				dragSourceViewer.removeModels(models);
				// The insert position is the target's place in eventList, the unsorted source
				// order. With a sort or filter active, the rows may therefore not appear right at
				// the drop point.
				int index = target == null ? -1 : eventList.indexOf(target);
				eventList.addAll(index < 0 ? eventList.size() : index, models);
				for (T model : models) {
					attach(model);
					// Rows moved in from another viewer are marked as added. Rows moved within
					// this viewer keep their previous state. Example: a row added earlier stays
					// added, an edited row stays modified, and an untouched row stays unmarked.
					if (dragSourceViewer != NatTableViewer.this || containsModel(keptAdded, model)) {
						addedModels.add(model);
					} else if (containsModel(keptModified, model)) {
						modifiedModels.add(model);
					}
				}
			}
		});
	}

	/**
	 * Header height: the register's height, or one text line (20 pixels) per line of the longest
	 * title; a given height still grows to fit the titles unless the register says otherwise.
	 */
	private int getColumnHeaderHeight() {
		int lines = 1;
		for (String title : register.getColumnTitles().values()) {
			if (title != null) {
				// The -1 limit keeps trailing empty parts. Example: "Reversal\nStart" counts 2
				// lines and "A\n" counts 2.
				lines = Math.max(lines, title.split("\n", -1).length);
			}
		}
		// Example: a longest title of 2 lines gives 2 × DEFAULT_ROW_HEIGHT, that is 40 pixels.
		int textHeight = DataLayer.DEFAULT_ROW_HEIGHT * lines;
		Integer height = register.getColumnHeaderHeight();
		if (height == null) {
			return textHeight;
		}
		// Example: a register height of 30 with 40 pixels of text gives 40 when calculation is on
		// and 30 when it is off.
		return register.isCalculateColumnHeaderHeight() ? Math.max(height.intValue(), textHeight) : height.intValue();
	}

	/**
	 * Lets models that report their own changes update the table, so their changed cells blink.
	 */
	private void attach(T model) {
		if (model instanceof IBlinkingSupportable) {
			IBlinkingSupportable blinkingSupportable = (IBlinkingSupportable) model;
			// The listener is only replaced when it differs, so re-attaching the same model is
			// harmless.
			if (blinkingSupportable.getPropertyChangeListener() != eventLayer) {
				blinkingSupportable.setPropertyChangeListener(eventLayer);
			}
		}
	}

	private void removeModels(List<?> models) {
		for (Object model : models) {
			// eventList.remove matches by equals and drops only the first match, while the
			// tracking lists below match by identity.
			eventList.remove(model);
			removeModel(addedModels, model);
			removeModel(modifiedModels, model);
		}
	}

	private static boolean containsModel(List<?> models, Object model) {
		for (Object each : models) {
			// Identity comparison keeps two equal but distinct models apart in the added and
			// modified lists.
			if (each == model) {
				return true;
			}
		}
		return false;
	}

	private static void removeModel(List<?> models, Object model) {
		// Walking backwards keeps later indexes valid while removing, and removes every
		// occurrence, not just the first.
		for (int i = models.size() - 1; i >= 0; i--) {
			if (models.get(i) == model) {
				models.remove(i);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private CellOverrideLabelAccumulator<T> getCellLabelAccumulator(GenericAggregrateConfigLabelAccumulator aggregate) {
		return (CellOverrideLabelAccumulator<T>) aggregate.getConfigLabelAccumulator(GenericAggregrateConfigLabelAccumulator.CELL);
	}

	@SuppressWarnings("unchecked")
	private RowOverrideLabelAccumulator<T> getRowLabelAccumulator() {
		return (RowOverrideLabelAccumulator<T>) labelAccumulator.getConfigLabelAccumulator(GenericAggregrateConfigLabelAccumulator.ROW);
	}

	/**
	 * @return the NatTable
	 */
	public Control getControl() {
		return natTable;
	}

	public void setLayoutData(Object layoutData) {
		natTable.setLayoutData(layoutData);
	}

	public NatTableOption getOption() {
		return option;
	}

	public IConfigRegistry getConfigRegistry() {
		return natTable.getConfigRegistry();
	}

	/**
	 * @return the context menu of the body, or null when the option has no onContextMenu
	 */
	public MenuManager getContextMenuManager() {
		// Null also when a menu manager is set but the context menu option is off.
		return option.isUseContextMenu() ? option.menuManager : null;
	}

	/**
	 * Replaces all rows; the lists of added and modified models start empty again. Row labels are
	 * kept.
	 *
	 * @param models new rows; null empties the table
	 */
	public void refreshModels(List<T> models) {
		// The write lock makes the clear and addAll one change for threads reading the thread-safe
		// list.
		eventList.getReadWriteLock().writeLock().lock();
		try {
			eventList.clear();
			if (models != null) {
				eventList.addAll(models);
			}
		} finally {
			eventList.getReadWriteLock().writeLock().unlock();
		}
		// Cleared outside the lock. Row labels are keyed by row id and stay registered.
		addedModels.clear();
		modifiedModels.clear();
		if (models != null) {
			// Each new model that supports blinking reports its changes to eventLayer from now on.
			for (T model : models) {
				attach(model);
			}
		}
	}

	/**
	 * @return all rows in the order they were given, whatever the sort and filter (a copy)
	 */
	public List<T> getModels() {
		// A snapshot copy: changing the returned list does not change the table.
		return new ArrayList<T>(eventList);
	}

	/**
	 * Appends a row and marks it as added.
	 */
	public void addModel(T model) {
		eventList.add(model);
		// There is no duplicate check. Adding the same model twice shows it twice and lists it
		// twice in addedModels.
		addedModels.add(model);
		attach(model);
	}

	/**
	 * Marks a row as modified; GenericColumnPropertyAccessor.setDataValue calls this. A row added
	 * through addModel stays an added row.
	 */
	public void addModifiedModel(T model) {
		if (!containsModel(addedModels, model) && !containsModel(modifiedModels, model)) {
			modifiedModels.add(model);
			// Redraws only when the row actually becomes modified, so the edit colour appears at
			// once.
			natTable.redraw();
		}
	}

	/**
	 * @return the rows added through addModel since the last refreshModels
	 */
	public List<T> getAddedModels() {
		return new ArrayList<T>(addedModels);
	}

	/**
	 * @return the rows changed through the cell editors since the last refreshModels, without the
	 *         added ones
	 */
	public List<T> getModifiedModels() {
		return new ArrayList<T>(modifiedModels);
	}

	/**
	 * @return the added rows followed by the modified rows
	 */
	public List<T> getAddedAndModifiedModels() {
		// Added rows come first, then modified rows. No model appears in both, since
		// addModifiedModel skips added ones.
		List<T> models = new ArrayList<T>(addedModels);
		models.addAll(modifiedModels);
		return models;
	}

	public boolean isAddedModel(T model) {
		return containsModel(addedModels, model);
	}

	/**
	 * @return an IStructuredSelection of the rows with a selected cell
	 */
	public ISelection getSelection() {
		return selectionProvider.getSelection();
	}

	/**
	 * Selects the rows of the models in an IStructuredSelection and scrolls to them.
	 */
	public void setSelection(ISelection selection) {
		selectionProvider.setSelection(selection);
	}

	public void setSelection(T model) {
		setSelection(new StructuredSelection(model));
	}

	/**
	 * @return the models of the rows with a selected cell
	 */
	@SuppressWarnings("unchecked")
	public List<T> getSelectionModels() {
		// The provider returns a structured selection, and its list is copied so callers may
		// change it freely.
		return new ArrayList<T>(((IStructuredSelection) selectionProvider.getSelection()).toList());
	}

	/**
	 * Takes the selected rows out of the table and returns them.
	 */
	public List<T> getRemoveModelsBySelection() {
		List<T> models = getSelectionModels();
		// Clearing the selection first keeps it from pointing at the removed rows.
		selectionLayer.clear();
		removeModels(models);
		return models;
	}

	public ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		selectionProvider.addSelectionChangedListener(listener);
	}

	/**
	 * Gives the labels to the cells of the column whose value equals each label's value.
	 */
	public void registerCellLabels(String columnProperty, GenericCellConfigLabel... cellConfigLabels) {
		int columnIndex = accessor.getColumnIndex(columnProperty);
		// A negative index means the accessor knows no such property. Only a warning is logged and
		// nothing is registered.
		if (columnIndex < 0) {
			log.warn("No column for the property " + columnProperty);
			return;
		}
		CellOverrideLabelAccumulator<T> cellLabelAccumulator = getCellLabelAccumulator(labelAccumulator);
		for (GenericCellConfigLabel cellConfigLabel : cellConfigLabels) {
			cellLabelAccumulator.registerOverride(cellConfigLabel.getValue(), columnIndex, cellConfigLabel.getLabel());
		}
	}

	/**
	 * Gives the label to the cells of the column whose value equals the value.
	 */
	public void registerCellLabels(String columnProperty, String label, Object value) {
		registerCellLabels(columnProperty, new GenericCellConfigLabel(label, value));
	}

	/**
	 * @return whether a cell label of that name was registered
	 */
	public boolean isExistCellConfigLabel(String label) {
		// Searches the labels of every registered value and column, so any match anywhere returns
		// true.
		for (List<String> labels : getCellLabelAccumulator(labelAccumulator).getOverrides().values()) {
			if (labels.contains(label)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gives the label to every cell of the model's row, kept by row id across sort, filter and
	 * reloads.
	 */
	public void registerRowLabel(T model, String label) {
		// The label is stored under the model's current row id. Labels registered before
		// setRowIdAccessor changes the ids stay under the old ids.
		getRowLabelAccumulator().registerOverrides(rowIdAccessor.getRowId(model), label);
	}

	public void registerRowLabels(T model, String... labels) {
		getRowLabelAccumulator().registerOverrides(rowIdAccessor.getRowId(model), labels);
	}

	public void removeRowLabels(T model) {
		getRowLabelAccumulator().removeOverride(rowIdAccessor.getRowId(model));
	}

	/**
	 * Replaces the accessor's row ids (used by selection, row labels and blinking).
	 */
	public void setRowIdAccessor(IRowIdAccessor<T> rowIdAccessor) {
		// Takes effect at once for the layers because they read this field through the wrapper
		// built in the constructor.
		this.rowIdAccessor = rowIdAccessor;
	}

	/**
	 * Commits the value of an open cell editor and closes it.
	 */
	public void closeActiveCellEditor() {
		// An edit committed here goes through the accessor's setDataValue, which marks the row as
		// modified.
		natTable.commitAndCloseActiveCellEditor();
	}

	/**
	 * Repaints the table, e.g. after models were changed directly.
	 */
	public void refresh() {
		// Repaints the table. Use it after models were changed directly rather than through the
		// cell editors.
		natTable.refresh();
	}
}
