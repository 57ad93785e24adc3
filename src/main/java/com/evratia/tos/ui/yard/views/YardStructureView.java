/*
 * Shows a name filter and a grid of yard structures, with toolbar actions to search, add, save and
 * remove. A search sends IYardLayout a model carrying only the name, loads the result into the
 * grid and registers a colored label for each non-empty back and fore color. Save confirms first,
 * stamps user ids, sends added rows to createStructure in one batch and modified rows to
 * updateStructure one at a time, then reloads; remove deletes the selected rows the same way. The
 * editor and style configurations are fields, so refreshCellColor styles labels in the same
 * configuration the grid was built with.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.yard.IYardLayout;
import com.evratia.tos.yard.model.YardStructure;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class YardStructureView extends TerminalBaseView {

	// Actions
	protected TAction searchAction, addAction, saveAction, removeAction;

	/**
	 * Services are looked up once, when the view is constructed.
	 */
	private final IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);
	private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	private final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
	private final IUserSessionHandler userSessionHandler = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	
	private NatTableViewer<YardStructure> viewer;
	
	/**
	 * The accessor finds this same instance again through the grid's option to style colors picked
	 * in the editor.
	 */
	private final YardStructureStyleConfiguration styleConfiguration = new YardStructureStyleConfiguration();
	private final YardStructureEditorConfiguration editorConfiguration = new YardStructureEditorConfiguration();
	private Text txtName;

	public YardStructureView() {
		// The three handlers below are empty, so these events are received but change nothing.
		super(TEvent.Listener_Internal|TEvent.Listener_Refresh|TEvent.Listener_MDS);
	}

	@Override
	public void receiveInternalEvent(TEvent e) {
		
	}
	
	@Override
	public void receiveMDSEvent(TEvent e) {
	
	}
	
	@Override
	public void refresh(TEvent e) {
		
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_YRD_STE_SCH") {
			public void run() {
				// Searches with the name field's current text.
				refresh();
			}
		};
		searchAction.setToolTipText("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_YRD_STE_ADD") {
			public void run() {
				YardStructure model = new YardStructure();
				// A new row starts with the current terminal code from the code cache; save
				// refuses added rows whose terminal code is null.
				model.setTerminalCode(codeCache.getInTerminalCode());
				add(model);
			}
		};
		addAction.setToolTipText("Add");
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));
		toolbarManager.add(addAction);

		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_YRD_STE_SAV") {
			public void run() {
				save();
			}
		};
		saveAction.setToolTipText("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);

		removeAction = new TAction("Remove", IAction.AS_PUSH_BUTTON, "DFN_YRD_STE_DEL") {
			public void run() {
				remove();
			}
		};
		removeAction.setToolTipText("Remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_DELETE));
		toolbarManager.add(removeAction);
	}
	
	/**
	 * Creates txtName and viewer, which every refresh needs, so this must run before any action is
	 * used.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));
		
		Composite conditionComposite = new Composite(parent, SWT.BORDER);
		conditionComposite.setLayout(new GridLayout(2, false));
		conditionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		Label lblName = new Label(conditionComposite, SWT.NONE);
		lblName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblName.setText("Name:");
		
		txtName = new Text(conditionComposite, SWT.BORDER);
		txtName.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		txtName.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				// Both Enter keys search with the raw text, so an empty field searches with an
				// empty name.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					refresh(txtName.getText());
				}
			}
		});
		
		Composite gridComposite = new Composite(parent, SWT.BORDER);
		gridComposite.setLayout(new GridLayout(1, false));
		gridComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// The order of these properties fixes the column numbers the accessor switches on:
		// terminalCode is 0, index is 3, bgColor is 8 and fgColor is 9.
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("terminalCode", "Terminal Code", HorizontalAlignmentEnum.LEFT, 0);
		register.addColumnProperty("name", "Name", HorizontalAlignmentEnum.LEFT, 200);
		register.addColumnProperty("description", "Description", HorizontalAlignmentEnum.LEFT, 300);
		register.addColumnProperty("index", "ID", HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty("xaxis", "X", HorizontalAlignmentEnum.RIGHT, 60);
		register.addColumnProperty("yaxis", "Y", HorizontalAlignmentEnum.RIGHT, 60);
		register.addColumnProperty("width", "Width", HorizontalAlignmentEnum.RIGHT, 60);
		register.addColumnProperty("height", "Height", HorizontalAlignmentEnum.RIGHT, 60);
		register.addColumnProperty("bgColor", "Back Color", HorizontalAlignmentEnum.LEFT, 100);
		register.addColumnProperty("fgColor", "Fore Color", HorizontalAlignmentEnum.LEFT, 100);
		
		viewer = new NatTableViewer<>(gridComposite, 
										new YardStructurePropertyAccessor(register), 
										new NatTableOption()
											.onDisplayRowNumber()
											.onSort()
											.onSpreadsheetBackground(ColorConstants.white)
											.addConfiguration(editorConfiguration)
											.addConfiguration(styleConfiguration)
										);
		
		// The first load runs with an empty name filter.
		refresh();
	}

	private void refresh() {
		refresh(NullChecker.fixNullString(txtName.getText()));
	}
	
	private void refresh(String name) {
		YardStructure model = new YardStructure();
		model.setStrcNm(name);
		
		// All fields except the name are left at their defaults in the query model.
		List<YardStructure> models = yardLayout.getStructure(model);
		
		// On an empty result the message is shown and the grid keeps the rows it already had.
		if(models.isEmpty()) {
			messageHandler.openMessage("IC005");
			return;
		}
		
		// The grid is loaded from a second getStructure call with the same query model.
		viewer.refreshModels(yardLayout.getStructure(model));
		// Runs after loading because it walks the models now in the grid.
		refreshCellColor();
	}
	
	private void refreshCellColor() {
		for (YardStructure model : viewer.getModels()) {
			if (!NullChecker.isNullOrEmpty(model.getStrcBackColor())) {
				// Same key layout as YardStructurePropertyAccessor: property name, terminal code,
				// structure index, color.
				refreshCellColor("bgColor", model.getTerminalCode() + model.getStrcIdx() + model.getStrcBackColor(), model.getStrcBackColor());
			}
			if (!NullChecker.isNullOrEmpty(model.getStrcForeColor())) {
				refreshCellColor("fgColor", model.getTerminalCode() + model.getStrcIdx() + model.getStrcForeColor(), model.getStrcForeColor());
			}
		}
	}
	
	/**
	 * For example, property "fgColor", terminal code "T1", index 7 and color "00FF00" give key
	 * "T1700FF00" and label "fgColorT1700FF00".
	 */
	private void refreshCellColor(String property, String key, String value) {
		// Existing labels are kept; a cell whose color changed elsewhere has a key of its own.
		if (!viewer.isExistCellConfigLabel(property + key)) {
			viewer.registerCellLabels(property, new GenericCellConfigLabel(property + key, value));
			styleConfiguration.setColumnHighlightByBackground(viewer.getConfigRegistry(), property + key, ColorConverter.hexToRgb(value));
		}
	}
	
	private void add(YardStructure model) {
		viewer.addModel(model);
	}
	
	private void save() {
		List<YardStructure> addedModels = viewer.getAddedModels();
		List<YardStructure> modifiedModels = viewer.getModifiedModels();
		
		// With nothing added or modified, a message is shown and no confirmation is asked.
		if (addedModels.isEmpty() && modifiedModels.isEmpty()) {
			messageHandler.openMessageChange("IN000", "#usermsg#", "There is no data to save.");
			return;
		}
		
		// Checks run only after the user confirms; the first added row without a terminal code
		// stops the whole save, selects that row and sends nothing, not even modified rows.
		if (confirm("QN002")) {
			if (!addedModels.isEmpty()) {
				for (YardStructure model : addedModels) {
					if (model.getTerminalCode() == null) {
						messageHandler.openMessageChange("IN000", "#usermsg#", "Input the required data.");
						viewer.setSelection(new StructuredSelection(model));
						return;
					}
					
					model.setCreateUserId(userSessionHandler.getUserId());
					model.setUpdateUserId(userSessionHandler.getUserId());
				}
				// Every added row goes in one call, after all of them have passed the check.
				yardLayout.createStructure(addedModels);
			}
			
			if (!modifiedModels.isEmpty()) {
				for (YardStructure model : modifiedModels) {
					model.setUpdateUserId(userSessionHandler.getUserId());
					
					// Each modified row is sent on its own call.
					yardLayout.updateStructure(model);
				}
			}
			
			// Reloads with the current filter; if that query comes back empty, the grid keeps the
			// saved rows on screen.
			refresh();
		}
	}
	
	private void remove() {
		// Confirmation is asked before the selection is checked, so the user may confirm and then
		// learn nothing was selected.
		if (confirm("CN004")) {
			List<YardStructure> models = viewer.getRemoveModelsBySelection();
			if (models.isEmpty()) {
				messageHandler.openMessageChange("IN000", "#usermsg#", "There is no data to remove.");
				return;
			}
			yardLayout.removeStructure(models);
			refresh();
		}
	}
	
	private boolean confirm(String messageCode) {
		MessageDomain domain = new MessageDomain();
		domain = ConfigurationFileHandler.getInstance().getMessageDomain(messageCode);
		
		// True only when the user answers yes; the title and text come from the message looked up
		// by code.
		return MessageDialog.openQuestion(new Shell(), domain.getMsgTitle(), domain.getMsgContent());
	}

}
