/*
 * Builds a view split into two panes: a layout list with its buttons and zoom settings on the
 * left, and a GEF design canvas on the right. Selecting a row calls openLayout, which builds
 * rootModel for that layout and shows it; currentLayout and rootModel are the shared state that
 * saveLayout and getLayoutObjects read to turn the shapes on the canvas back into layout objects.
 * Every list load through refreshLayoutList clears both fields, the canvas and the command stack,
 * so undo history never spans two layouts or a save. The message, code-cache and layout services
 * are looked up once into static fields.
 */
package com.evratia.tos.ui.plan.designer.views;

import com.evratia.tos.code.models.IMessage;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.views.GefFlyoutPaletteView;
import com.evratia.tos.ui.plan.designer.cache.CellDesignerCache;
import com.evratia.tos.ui.plan.designer.commands.ArrowKeyChangeLayoutCommand;
import com.evratia.tos.ui.plan.designer.editparts.CellDesignEditPartFactory;
import com.evratia.tos.ui.plan.designer.models.CellContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellRootContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;
import com.evratia.tos.ui.plan.designer.tools.CellDesignEditorPaletteFactory;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.tos.ui.plan.designer.views.grids.CellLayoutColumnProvider;
import com.evratia.tos.ui.plan.designer.views.grids.CellLayoutTableContentProvider;
import com.evratia.tos.ui.plan.designer.views.grids.CellLayoutTableLabelProvider;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.DeleteAction;
import org.eclipse.gef.ui.actions.RedoAction;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.gef.ui.actions.UndoAction;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionFactory;

/**
 * The cell designer: the list of cell layouts of the terminal (add, save, delete) on the left,
 * their zoom groups and levels below it, and on the right the design of the selected layout, where
 * shapes are dropped from the palette, moved and resized with the mouse or the arrow keys (with
 * SHIFT: resized) and removed with DEL. Their properties are edited in the CustomPropertiesView.
 * Saving stores the layout with the shapes of the design as its objects; Preview draws a saved
 * layout in a CellDesignPreview.
 */
public class CellDesignEditorView extends GefFlyoutPaletteView {

	public static final String ID = "com.evratia.tos.ui.plan.designer.views.CellDesignEditorView";

	private static final Logger log = Logger.getLogger(CellDesignEditorView.class);

	/**
	 * These services are looked up once, when the class loads, and every instance of the view
	 * shares them.
	 */
	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
	private static final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	private static final ICellDesigner cellDesigner = OpusServiceFinder.getService(ICellDesigner.class);

	private SashForm mainComp;
	private TGrid tgLyutList;
	private TGridViewer tvLyutList;
	private Button btnSave;
	private Composite designComp;
	private GraphicalViewer designViewer;

	/** layout shown in the design */
	private CellLayoutUo currentLayout;
	/** root container of the design */
	private CellRootContainerModel rootModel;

	public CellDesignEditorView() {
		super();
	}

	@Override
	protected Composite createViewControl(Composite parent) {
		// The sash lays out its children in creation order, list pane first and design pane
		// second, and the weights set later follow that order.
		mainComp = new SashForm(parent, SWT.HORIZONTAL);

		Composite listComp = new Composite(mainComp, SWT.NONE);
		listComp.setLayout(new GridLayout(1, false));

		Composite compButton = new Composite(listComp, SWT.NONE);
		compButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		// Six columns keep the six buttons on a single row.
		compButton.setLayout(new GridLayout(6, false));
		createButton(compButton, "Search").addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				refreshLayoutList();
			}
		});
		createButton(compButton, "New").addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addLayout();
			}
		});
		btnSave = createButton(compButton, "Save");
		btnSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveLayout();
			}
		});
		createButton(compButton, "Delete").addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				deleteLayout();
			}
		});
		createButton(compButton, "View Mode").addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// View Mode opens a dialog that does not depend on the selected layout or the
				// design.
				new CellLayoutCommonCodeDialog(getSite().getShell()).open();
			}
		});
		createButton(compButton, "Preview").addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openPreview();
			}
		});

		tvLyutList = new TGridViewer(listComp, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID + "_LayoutList");
		tgLyutList = tvLyutList.getGrid();
		tgLyutList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgLyutList.setLinesVisible(true);
		tgLyutList.setHeaderVisible(true);
		// The column provider builds the grid columns, and the content and label providers then
		// read the CellLayoutUo rows given in setInput.
		tvLyutList.decorateTable(new CellLayoutColumnProvider(tvLyutList).createColumn(), new CellLayoutTableContentProvider(), new CellLayoutTableLabelProvider());
		tvLyutList.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
				// Selecting the layout that is already open does nothing, so its shapes and undo
				// history are kept. The selection set in addLayout also arrives here and opens the
				// new row.
				if (selected instanceof CellLayoutUo && selected != currentLayout) {
					openLayout((CellLayoutUo) selected);
				}
			}
		});

		CellZoomComposite zoomComp = new CellZoomComposite(listComp, SWT.NONE);
		zoomComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		designComp = new Composite(mainComp, SWT.BORDER);
		designComp.setLayout(new FillLayout());
		designViewer = new ScrollingGraphicalViewer();
		designViewer.createControl(designComp);
		// The viewer must be registered and configured before the key handler and the selection
		// actions are attached to it.
		setGraphicalViewer(designViewer);
		configureGraphicalViewer();
		hookGraphicalViewer();
		designViewer.setKeyHandler(createKeyHandler());
		// Each action listed in createActions, here only Delete, takes its enablement from the
		// shapes selected in the design viewer.
		for (String id : getSelectionActions()) {
			((SelectionAction) getActionRegistry().getAction(id)).setSelectionProvider(designViewer);
		}

		// The list pane gets 35 parts and the design pane 65 parts of the width.
		mainComp.setWeights(new int[] { 35, 65 });

		// The list is filled at startup, and the canvas stays empty until a row is selected.
		refreshLayoutList();
		return mainComp;
	}

	private Button createButton(Composite parent, String text) {
		Button button = new Button(parent, SWT.CENTER);
		GridData gd = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		// A width hint of 70 gives all the buttons the same width.
		gd.widthHint = 70;
		button.setLayoutData(gd);
		button.setText(text);
		return button;
	}

	/**
	 * Arrow keys move the selected shapes by one pixel, with SHIFT they resize them; DEL deletes
	 * them. Other keys keep the viewer's own navigation.
	 */
	private KeyHandler createKeyHandler() {
		KeyHandler keyHandler = new GraphicalViewerKeyHandler(designViewer) {
			public boolean keyPressed(KeyEvent event) {
				int dx = 0;
				int dy = 0;
				switch (event.keyCode) {
				case SWT.ARROW_LEFT:
					dx = -1;
					break;
				case SWT.ARROW_RIGHT:
					dx = 1;
					break;
				case SWT.ARROW_UP:
					dy = -1;
					break;
				case SWT.ARROW_DOWN:
					dy = 1;
					break;
				default:
					// Keys other than the arrows keep GraphicalViewerKeyHandler's own behaviour.
					return super.keyPressed(event);
				}
				List<?> selected = designViewer.getSelectedEditParts();
				if (selected.isEmpty()) {
					// With nothing selected, the arrow keys keep the viewer's navigation.
					return super.keyPressed(event);
				}
				// For example, SHIFT+RIGHT gives dx 1, dy 0 and bTranslate false, which the
				// command treats as a resize; without SHIFT the same key moves the shapes.
				boolean bTranslate = (event.stateMask & SWT.SHIFT) == 0;
				// Running the change through the command stack makes each key press undoable with
				// the Undo action.
				getEditDomain().getCommandStack().execute(
						new ArrowKeyChangeLayoutCommand(new ArrayList<Object>(selected), Integer.valueOf(dx), Integer.valueOf(dy), bTranslate));
				return true;
			}
		};
		// DEL, sent as character 127 with no modifier, is bound to the registered Delete action,
		// so it removes the selected shapes like the menu action does.
		keyHandler.put(KeyStroke.getPressed(SWT.DEL, 127, 0), getActionRegistry().getAction(ActionFactory.DELETE.getId()));
		return keyHandler;
	}

	@Override
	protected void createActions() {
		IAction action = new UndoAction(this);
		getActionRegistry().registerAction(action);
		action = new RedoAction(this);
		getActionRegistry().registerAction(action);
		action = new DeleteAction(this);
		getActionRegistry().registerAction(action);
		// Only Delete is a selection action; Undo and Redo follow the command stack instead.
		getSelectionActions().add(action.getId());
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// While this view is active, the workbench's global Undo, Redo and Delete run this view's
		// actions.
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.UNDO.getId(), getActionRegistry().getAction(ActionFactory.UNDO.getId()));
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.REDO.getId(), getActionRegistry().getAction(ActionFactory.REDO.getId()));
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.DELETE.getId(), getActionRegistry().getAction(ActionFactory.DELETE.getId()));
	}

	/**
	 * Loads the layouts of the terminal; new rows not yet saved are dropped.
	 */
	private void refreshLayoutList() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Layouts are queried under the key "terminalCode", with the terminal taken from the code
		// cache.
		map.put("terminalCode", codeCache.getInTerminalCode());
		List<CellLayout> layoutList = cellDesigner.getCellDesignLayoutList(map);
		List<CellLayoutUo> layoutUos = new ArrayList<CellLayoutUo>();
		// A null result from the service is treated as an empty list.
		if (layoutList != null) {
			for (CellLayout layout : layoutList) {
				layoutUos.add(new CellLayoutUo(layout));
			}
		}
		// Replacing the input discards new rows that were not saved and any unsaved edits in the
		// list.
		tvLyutList.setInput(layoutUos);
		currentLayout = null;
		rootModel = null;
		designViewer.setContents(null);
		// Flushing the stack clears undo and redo, so commands from the previous design cannot be
		// replayed on the cleared canvas.
		getEditDomain().getCommandStack().flush();
	}

	/**
	 * Shows the layout's objects as shapes in the root container, which is as wide and high as the
	 * layout's cell size.
	 */
	private void openLayout(CellLayoutUo layoutUo) {
		currentLayout = layoutUo;
		// A new layout, or one without an id, starts with an empty root container; any other
		// layout loads its stored objects as shapes.
		if (layoutUo.isNew() || NullChecker.isNullOrEmpty(layoutUo.getLyutId())) {
			rootModel = new CellRootContainerModel();
		} else {
			rootModel = CellDesignerUtil.drawCellObjectsModel(layoutUo.getLyutId(), new ContainerParticular(), "EDITOR");
		}
		rootModel.setLyutId(layoutUo.getLyutId());
		// For example, a cell size of 100 makes the root 100 by 100; a size of 0 or less keeps the
		// root's own default size.
		if (layoutUo.getLyutCellSize() > 0) {
			rootModel.setSize(new Dimension(layoutUo.getLyutCellSize(), layoutUo.getLyutCellSize()));
		}
		// The cell is placed at (10, 10) inside the outer CellContainerModel that becomes the
		// viewer's contents.
		rootModel.setLocation(new Point(10, 10));

		CellContainerModel containerModel = new CellContainerModel();
		containerModel.addChild(rootModel);
		designViewer.setContents(containerModel);
		// Opening a layout starts a fresh undo history.
		getEditDomain().getCommandStack().flush();
	}

	/**
	 * Shows the saved objects of the layout in the design the way the other screens draw them.
	 */
	private void openPreview() {
		// The preview is given only the layout id and cell size, so a layout that has no saved row
		// is refused with warning WN006.
		if (currentLayout == null || currentLayout.isNew()) {
			IMessage message = messageHandler.getMessage("WN006");
			MessageDialog.openWarning(getSite().getShell(), message.getHeader(), message.getBody());
			return;
		}
		// The preview is a resizable child shell of the view's shell, opened at 320 by 300, and
		// this method does not wait for it to close.
		Shell shell = new Shell(getSite().getShell(), SWT.DIALOG_TRIM | SWT.RESIZE);
		shell.setText("Preview - " + NullChecker.fixNullString(currentLayout.getLyutDpNm()));
		shell.setLayout(new FillLayout());
		HashMap<String, Object> cellPreviewData = new HashMap<String, Object>();
		cellPreviewData.put("lyutId", currentLayout.getLyutId());
		cellPreviewData.put("lyutCellSize", Integer.valueOf(currentLayout.getLyutCellSize()));
		new CellDesignPreview(shell, cellPreviewData, null);
		shell.setSize(320, 300);
		shell.open();
	}

	private void addLayout() {
		CellLayout layout = new CellLayout();
		layout.setTerminalCode(codeCache.getInTerminalCode());
		layout.setUseFlg("Y");
		CellLayoutUo layoutUo = new CellLayoutUo(layout);
		layoutUo.setNew(true);

		@SuppressWarnings("unchecked")
		List<CellLayoutUo> layoutUos = (List<CellLayoutUo>) tvLyutList.getInput();
		// The new row is added both to the input list, which saveLayout reads, and to the viewer,
		// which shows it.
		layoutUos.add(layoutUo);
		tvLyutList.add(layoutUo);
		tvLyutList.setSelection(new StructuredSelection(layoutUo));
	}

	/**
	 * Saves every new or changed layout; the layout shown in the design is saved with the shapes of
	 * the design, the others with the objects they have.
	 */
	private void saveLayout() {
		// Ends an open cell edit so its value reaches the row.
		btnSave.forceFocus();

		@SuppressWarnings("unchecked")
		List<CellLayoutUo> layoutUos = (List<CellLayoutUo>) tvLyutList.getInput();
		List<CellLayoutUo> saveUos = new ArrayList<CellLayoutUo>();
		for (CellLayoutUo layoutUo : layoutUos) {
			// The layout on the canvas is always saved, even when its row has not changed, because
			// its shapes may have changed.
			if (layoutUo.isNew() || layoutUo.isChanged() || layoutUo == currentLayout) {
				String errMsg = passValidationCode(layoutUo);
				// The first invalid layout stops the whole save before anything is stored; for
				// example, a new row with no name reports "Layout Name" through WN014.
				if (errMsg != null) {
					messageHandler.openMessageChange("WN014", "#val#", errMsg);
					return;
				}
				saveUos.add(layoutUo);
			}
		}
		// When there is nothing to save or the user declines QN002, nothing is stored and the
		// design stays open.
		if (saveUos.isEmpty() || !confirmMessage("QN002")) {
			return;
		}

		String userId = UserInfoDomain.getInstance().getUserId();
		for (CellLayoutUo layoutUo : saveUos) {
			CellLayout layout = layoutUo.getCellLayout();
			// Both the creator and the updater are set to the current user for every saved layout,
			// whether it is new or existing.
			layout.setCreateUserId(userId);
			layout.setUpdateUserId(userId);
			// Each layout is sent together with its complete object list from getLayoutObjects.
			cellDesigner.saveCellDesignLayout(layout, getLayoutObjects(layoutUo));
		}
		// The designer cache is refreshed once after all layouts are stored; the list reload that
		// follows clears the design and its undo history.
		CellDesignerCache.refreshImmediately();
		refreshLayoutList();
		messageHandler.openMessage("IN003");
	}

	private List<CellLayoutObject> getLayoutObjects(CellLayoutUo layoutUo) {
		List<CellLayoutObject> objects = new ArrayList<CellLayoutObject>();
		CellLayout layout = layoutUo.getCellLayout();
		// For the layout on the canvas, the objects are built from its shapes and given the
		// layout's cell size; another saved layout sends its stored objects back unchanged, and a
		// new layout that is not open gets an empty list.
		if (layoutUo == currentLayout && rootModel != null) {
			for (CellStickerModel child : rootModel.getChildren()) {
				CellLayoutObject object = CellDesignerUtil.getCellLayoutObjectInfo(child, layout);
				object.setLyutCellSize(layout.getLyutCellSize());
				objects.add(object);
			}
		} else if (!layoutUo.isNew()) {
			List<CellLayoutObject> stored = CellDesignerUtil.getCellDesignLayoutObjectList(layout.getLyutId());
			if (stored != null) {
				objects.addAll(stored);
			}
		}
		return objects;
	}

	/**
	 * Returns null when the layout can be saved, else the caption of the first empty field; a new
	 * layout gets its id from the server (the id column is hidden).
	 */
	private String passValidationCode(CellLayoutUo layoutUo) {
		// Only a layout that is already stored needs an id; a new layout may still have an empty
		// one.
		if (!layoutUo.isNew() && NullChecker.isNullOrEmpty(layoutUo.getLyutId())) {
			return "Layout ID";
		}
		if (NullChecker.isNullOrEmpty(layoutUo.getLyutDpNm())) {
			return "Layout Name";
		}
		// For example, a cell size of 0 returns "Cell Size".
		if (layoutUo.getLyutCellSize() <= 0) {
			return "Cell Size";
		}
		return null;
	}

	private void deleteLayout() {
		IStructuredSelection selection = (IStructuredSelection) tvLyutList.getSelection();
		// With no row selected, the user gets the same WN006 warning that the preview gives.
		if (selection.isEmpty()) {
			IMessage message = messageHandler.getMessage("WN006");
			MessageDialog.openWarning(getSite().getShell(), message.getHeader(), message.getBody());
			return;
		}
		if (!confirmMessage("QN002")) {
			return;
		}
		CellLayoutUo layoutUo = (CellLayoutUo) selection.getFirstElement();
		// A new row that was never stored is only dropped by the list reload below; no service
		// call is made for it.
		if (!layoutUo.isNew()) {
			cellDesigner.deleteCellDesignLayout(layoutUo.getCellLayout());
			CellDesignerCache.refreshImmediately();
		}
		refreshLayoutList();
		messageHandler.openMessage("IN004");
	}

	private boolean confirmMessage(String msgCode) {
		IMessage message = messageHandler.getMessage(msgCode);
		// Returns true only when the user answers yes to the question.
		return MessageDialog.openQuestion(getSite().getShell(), message.getHeader(), message.getBody());
	}

	@Override
	protected Control getGraphicalControl() {
		// The whole sash, both list and canvas, is returned as the graphical control.
		return mainComp;
	}

	@Override
	protected PaletteRoot getPaletteRoot() {
		return CellDesignEditorPaletteFactory.createPalette();
	}

	/**
	 * The palette's selection tool is the default tool.
	 */
	@Override
	protected Tool createSelectionTool() {
		return null;
	}

	@Override
	protected EditPartFactory createEditPartFactory() {
		return new CellDesignEditPartFactory();
	}

	@Override
	protected UIBasicModel createRootModel() {
		// The root model is built for each layout in openLayout, so none is created here.
		return null;
	}

	@Override
	protected Object createViewProperty() {
		return null;
	}

	@Override
	public void receiveMDSEvent(TEvent event) {
	}

	@Override
	public void refresh(TEvent event) {
	}

	@Override
	public void setFocus() {
		// Focus goes to the canvas so that the arrow keys and DEL reach the design key handler.
		designViewer.getControl().setFocus();
	}
}
