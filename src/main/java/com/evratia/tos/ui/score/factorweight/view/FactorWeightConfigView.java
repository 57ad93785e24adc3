/*
 * Hosts the score-factor screen: a horizontal sash with an equation list on the left and that
 * equation's factor weights on the right, plus refresh and save toolbar actions. Equations and
 * weights are fetched from the FactorWeightManager service into two cached lists by updateData,
 * which runs at start-up, on refresh, after a save and after the unsaved-changes prompt. Picking a
 * different equation while factor rows are edited asks whether to save, discard or go back before
 * the right-hand grid is reloaded for the new equation.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.score.factorweight.FactorEquation;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.score.factorweight.FactorWeightManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;

/**
 *
 * 점수판정 리소스 등록 view
 *
 *
 */
public class FactorWeightConfigView extends TerminalBaseView
{
	private static final Logger log = Logger.getLogger(FactorWeightConfigView.class);

	/**
	 * Both actions are built in initializeToolBar and stay null until then.
	 */
	private TAction refreshAction;
	private TAction saveAction;
	private FactorWeightEquationComposite factorWeightEquationComposite;
	private FactorWeightComposite factorWeightComposite;
	private FactorWeightManager factorWeightManager;
	/**
	 * Cached results of the last updateData call; null until createPartControl runs it.
	 */
	private List<FactorEquation> factorEquations ;
	private List<FactorWeight> factorWeights ;

	/**
	 * Public Constructor
	 */
	public FactorWeightConfigView()
	{
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh ); // set receive event listener type
		// Only this constructor looks up the manager service; the other leaves factorWeightManager
		// null.
		factorWeightManager = OpusServiceFinder.getService(FactorWeightManager.class);
	}

	/**
	 * Constructor for implementation.
	 *
	 * @param listenerTypes
	 */
	public FactorWeightConfigView(int listenerTypes)
	{
		super(listenerTypes);
	}

	/**
	 * setting the main view after construct a main window
	 */
	@Override
	public void createPartControl(Composite parent )
	{
		super.createPartControl(parent);
		parent.setLayout(new FillLayout());
		
		// Runs on each equation selection; any other element type in the selection is ignored.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event)
			{
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				if(!(selection.getFirstElement() instanceof FactorWeightEquationUo)) return;
				FactorWeightEquationUo factorWeightEquationUo  = (FactorWeightEquationUo)selection.getFirstElement();
				if(factorWeightEquationUo != null)
				{
					// Edited but unsaved rows; the first row's equation id marks which equation
					// they belong to.
					List<FactorWeightUo> currentChangedFactorWeigh = factorWeightComposite.getChangedFactorWeightUo();
					if(currentChangedFactorWeigh != null && currentChangedFactorWeigh.size() != 0)
					{
						FactorWeightUo factorWeightUo = currentChangedFactorWeigh.get(0);
						// Reselecting the equation that owns the edits leaves the grid and its
						// edits untouched.
						if(factorWeightEquationUo.getEquationId().equals(factorWeightUo.getEquationId())) return;
						String message = "Some score factor have been changed. Do you want to save it? \n (if you don't save changes, it will be back to original value.)";
						MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), "Data Change Confirmation", null, message, MessageDialog.CONFIRM, new String[] { "Save", "Discard", "Close" }, 0);
						// Button index follows the array: 0 Save, 1 Discard, 2 Close; any other
						// result, such as Discard, skips the save.
						int resultValue = messageDialog.open();
						if(resultValue == 2)
						{
							// "Close": go back to the equation that holds the unsaved changes
							changeSelectionEquation(currentChangedFactorWeigh.get(0));
							return;
						}
						else if(resultValue == 0)
						{
							for(FactorWeightUo updatingfactorWeightUo : currentChangedFactorWeigh)
							{
								// Saved one row at a time, unlike the toolbar save, which sends
								// the whole list in one call.
								factorWeightManager.updateFactorWeight(updatingfactorWeightUo.getDelegate());
							}
						}
						
						// Both Save and Discard reach this reload, so the search below redraws the
						// grid from stored values and drops unsaved edits.
						updateData();
					}
					
					factorWeightComposite.search(factorWeightEquationUo);
				}
			}
		};
		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);
		Group grpEquation = new Group(sashForm, SWT.NONE);
		grpEquation.setLayout(new FillLayout());
		grpEquation.setText(getHeaderNm("Y112"));

		factorWeightEquationComposite = new FactorWeightEquationComposite(grpEquation, SWT.NONE, selectionChangedListener, this);
		Group grpFactors = new Group(sashForm, SWT.NONE);
		grpFactors.setLayout(new FillLayout());
		grpFactors.setText("Score Factor");
		
		factorWeightComposite = new FactorWeightComposite(grpFactors, SWT.NONE, this);
		// The caches are filled before the first equation search, so getFactorEquations and
		// getFactorWeights return loaded lists from then on.
		updateData();

		factorWeightEquationComposite.searchEquations(null);
		// Relative weights: the equation group takes one sixth of the width, the factor group five
		// sixths.
		sashForm.setWeights(new int[] {1,5});
		
	}
	
	/**
	 * Finds the cached equation whose id matches the row's and selects it; if several match the
	 * last wins, and if none match null is passed on.
	 */
	protected void changeSelectionEquation(FactorWeightUo factorWeightUo)
	{
		FactorEquation currentEquation = null;
		for(FactorEquation factorEquation : factorEquations)
		{
			if(factorWeightUo.getEquationId().equals(factorEquation.getEquationId()))
				currentEquation=factorEquation;
		}
		setEquation(currentEquation);
	}

	/**
	 * Active condition
	 */
	public void receiveInternalEvent(TEvent event)
	{
		// if your view have to actweiv with other view, write your event process code here.

	}

	/**
	 * Active the event which is generated from MDS space.
	 */
	public void receiveMDSEvent(TEvent tEvent)
	{

	}

	public void refresh(TEvent tEvent)
	{

	}

	/**
	 * Tool bar button setting and action event definition
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager)
	{
		refreshAction = new TAction(getHeaderNm("T170"), Action.AS_PUSH_BUTTON, "DFN_SCR_FCT_SCH" )
		{
			public void run()
			{
				try
				{
					// The selection is taken before reloading so searchEquations can try to
					// restore it; it is read again afterwards because that equation may be gone.
					FactorWeightEquationUo factorWeightEquationUo  = factorWeightEquationComposite.getSelectedFactgorWeightEquationUo();
					updateData();
					factorWeightEquationComposite.searchEquations(factorWeightEquationUo);
					factorWeightEquationUo  = factorWeightEquationComposite.getSelectedFactgorWeightEquationUo();
					if(factorWeightEquationUo == null) factorWeightComposite.search(null);
					factorWeightComposite.search(factorWeightEquationUo);
				}
				catch (Exception e)
				{
					log.error(e.getMessage(), e);
				}

			}
		};

		saveAction = new TAction(getHeaderNm("T171"), Action.AS_PUSH_BUTTON, "DFN_SCR_FCT_SAVE" )
		{
			public void run()
			{
				// Nothing is collected or saved unless the QN002 question is confirmed.
				if(MessageHandler.openMessageEvent("QN002"))
				{
					List<FactorWeight> list = new ArrayList<FactorWeight>();
					FactorWeight obj = null;
					for(int i=0; i<factorWeightComposite.getTGrid().getItemCount(); i++)
					{
						// Only grid rows backed by a FactorWeightUo with update flag "Y" are sent;
						// for example, a grid with five rows of which two were edited sends a list
						// of two.
						if(!(factorWeightComposite.getTGrid().getItem(i).getData() instanceof FactorWeightUo)) continue;
						FactorWeightUo uo = (FactorWeightUo)factorWeightComposite.getTGrid().getItem(i).getData();
						if("Y".equals(uo.getUptFlg()))
						{
							obj = uo.getDelegate();
							list.add(obj);
						}
							
							
					}
					
					if(list == null || list.isEmpty())
					{
						MessageHandler.openMessage("WN006");
						return;
					}
					try
					{
						factorWeightManager.updateFactorWeights(list);

					}
					catch (Exception e)
					{
						// On failure the caches and grid are left as they are, so the edited
						// values stay on screen.
						MessageHandler.openMessage("IN005");
						return;
					}
					// Reloads the caches and the grid for the still-selected equation so saved
					// values and cleared flags show.
					updateData();
					FactorWeightEquationUo factorWeightEquationUo  = factorWeightEquationComposite.getSelectedFactgorWeightEquationUo();
					if(factorWeightEquationUo == null) factorWeightComposite.search(null);
					factorWeightComposite.search(factorWeightEquationUo);
					
					MessageHandler.openMessage("IN003");
				}
			}
		};


		// register actions on the tool bar
		refreshAction.setId(getHeaderNm("T170"));
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));


		toolbarManager.add(refreshAction);

		saveAction.setId(getHeaderNm("T171"));
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));


		toolbarManager.add(saveAction);
	}

	private String getHeaderNm(String titCd)
	{
		// Uses the title's full name; the column provider uses the short name.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}

	public void setEquation(FactorEquation factorEquation)
	{
		this.factorWeightEquationComposite.setSelection(factorEquation);
	}
	
	public void updateData()
	{
		this.factorEquations = this.factorWeightManager.getFactorEquations();
		this.factorWeights = this.factorWeightManager.getAllFactorWeights();
	}
	
	public List<FactorEquation> getFactorEquations()
	{
		return factorEquations;
	}
	
	public List<FactorWeight> getFactorWeights()
	{
		return factorWeights;
	}
}
