/*
 * Builds a filter bar for a graphical plan view from a filter definition. For each defined filter
 * it creates a small panel with a combo, table combo, multi-choice or vessel/voyage widget, fills
 * it from a code cache, and records the widget against its definition in a map. The widgets start
 * on a placeholder entry, the filter's own name, which stands for "no value". Apply reads every
 * mapped widget, turns real values into filter objects chosen by filter id, hands them to the
 * definition's filter manager, installs that manager in the viewer's plan properties and fires a
 * property change. Release pushes an empty filter list the same way; initialize only resets the
 * widgets.
 */
package com.evratia.tos.ui.plan.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TMultiChoice;
import com.evratia.tos.pno.rcp.widget.TMultiChoiceSelectionListener;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.model.ChoiceModel;
import com.evratia.tos.ui.plan.filter.CargoTypeFilter;
import com.evratia.tos.ui.plan.filter.FilterDefineModel;
import com.evratia.tos.ui.plan.filter.FilterGroupCodeType;
import com.evratia.tos.ui.plan.filter.FilterWidgetType;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.ui.plan.filter.IFilterDefine;
import com.evratia.tos.ui.plan.filter.IFilterManager;
import com.evratia.tos.ui.plan.filter.OutVoyageFilter;
import com.evratia.tos.ui.plan.filter.PODFilter;
import com.evratia.tos.ui.plan.filter.ServiceLaneFilter;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.filter.BoundaryClassesMultiFilter;
import com.evratia.tos.ui.yard.filter.BoundaryInVoyageFilter;
import com.evratia.tos.ui.yard.filter.BoundaryPODFilter;
import com.evratia.tos.ui.yard.filter.BoundarySvrLaneFilter;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

/**
 *  FilterComposite
 *  
 *  <p>
 *  filter element를 화면에 보여주기 위한 컴포넌트
 *  <pre>
 *  BAY_VIEW등 FILTER 선언을 하고 FIELD LIST를 동적으로 생성하기 위한 Composite
 *  </pre>
 */
public class FilterComposite extends Composite {
	
	/**
	 * Apply and release fire through this support with the definition id as property name, a null
	 * old value and the filter manager as new value; because the old value is null the event is
	 * never suppressed as unchanged.
	 */
	private final PropertyChangeSupport listeners  = new PropertyChangeSupport(this);
	/**
	 * Read once in the constructor from a viewer property; apply and release pass the filter
	 * manager to it through setUpFilter.
	 */
	private final PlanViewProperties viewProperty;
	private final GraphicalViewer viewer;
	// Setting 값을 넣을 Map
	private final Map<FilterDefineModel, Widget> filterDefineWithWidgetMap = new HashMap<FilterDefineModel, Widget>();
	/**
	 * 필터를 담자.
	 */
	private List<IFilter> filterItemList = new ArrayList<IFilter>();
	
	/**
	 * Reassigned by every create call, so after the constructor it holds the panel of the last
	 * definition, which is where createButton places the three buttons.
	 */
	private Composite compMain;
	
	public void addPropertyListener(PropertyChangeListener listener) {
		this.listeners.addPropertyChangeListener(listener);
	}
	public void removePropertyListener(PropertyChangeListener listener) {
		this.listeners.removePropertyChangeListener(listener);
	}
	
	/**
	 * Public entry that forwards straight to the change support, so registered listeners receive
	 * the same events the apply and release buttons send.
	 */
	public void propertyChanged(String propertyName, Object oldValue, Object newValue) {
		this.listeners.firePropertyChange(propertyName, oldValue, newValue);
	}
	/**
	 * Supplies the filter definitions, the filter manager that receives the applied list, and the
	 * id used as the event property name.
	 */
	private final IFilterDefine iFilterDefine;
	/**
	 * Order matters: viewProperty and iFilterDefine must be set before the buttons exist, and
	 * createButton must run after the loop because it relies on compMain being the last panel
	 * created; panels appear in the order getFilterList returns them.
	 */
	public FilterComposite(Composite parent, int style, GraphicalViewer view, IFilterDefine filterDefine) {
		super(parent, style);
		this.viewer = view;
		this.viewProperty = (PlanViewProperties)this.viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		this.iFilterDefine = filterDefine;
		for ( FilterDefineModel filterDefineModel : filterDefine.getFilterList() ) {
			create(filterDefineModel);
		}
		
		createButton();
	}
	
	/**
	 * Each definition gets its own white three-column panel that does not grab space; group code
	 * types other than CODE, COMMON_CODE and VVD leave that panel empty and add nothing to the
	 * widget map, so apply and initialize skip them.
	 */
	private void create(final FilterDefineModel filterDefine) {
		
		compMain = new Composite(this, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).equalWidth(false).margins(3, 0).applyTo(compMain);
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).span(1, 1).applyTo(compMain);
		compMain.setBackground(ColorConstants.white);
			
		if ( FilterGroupCodeType.CODE == filterDefine.getGroupCodeType() ) {
			createCode(compMain, filterDefine);
		} else if ( FilterGroupCodeType.COMMON_CODE == filterDefine.getGroupCodeType() ) {
			createCommonCode(compMain, filterDefine);
		} else if ( FilterGroupCodeType.VVD == filterDefine.getGroupCodeType() ) {
			createVVD(compMain, filterDefine);
		}
		
	}
	
	/**
	 * Codes come from CodeCache as a map keyed by string, so entries appear in that map's
	 * iteration order; the GridData below is shared by whichever widget this call creates.
	 */
	private void createCode(Composite composite, final FilterDefineModel filterDefine) {
		java.util.Map<String, CommonComboDataDomain> codes = CodeCache.getCodeList2Map(filterDefine.getGroupCode());
		
		// Spans all three panel columns so each filter widget takes a full row; the width of 85 is
		// the combo default and is widened to 105 for a table combo and 110 for a multi-choice.
		final GridData gdCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gdCombo.widthHint = 85;
		gdCombo.horizontalIndent = 4;
		
		if ( FilterWidgetType.COMBO == filterDefine.getWidgetType() ) {
			// Starts with only the placeholder item; the codes are loaded on first focus, so an
			// unfocused combo costs no list building.
			final ComboViewer viewer = new ComboViewer(composite, SWT.NONE);
			final Combo combo = viewer.getCombo();
			combo.add(filterDefine.getFilterName(), 0);
			
			combo.setLayoutData(gdCombo);
			combo.select(0);
			
			// Registering the combo here is what lets the apply and initialize listeners find it
			// later.
			this.filterDefineWithWidgetMap.put(filterDefine, combo);
			
			combo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					// Load the code list lazily on first focus
					if ( combo.getItemCount() == 1 ) {
						// The label shown for each code is its cdCode, and apply later uses the
						// selected item text as the filter value, so the filter receives the code
						// itself.
						viewer.setLabelProvider(new ILabelProvider() {
							
							public void removeListener(ILabelProviderListener listener) {
							}
							
							public boolean isLabelProperty(Object element, String property) {
								return false;
							}
							
							public void dispose() {
							}
							
							public void addListener(ILabelProviderListener listener) {
							}
							
							public String getText(Object element) {
								return ((CommonComboDataDomain) element).getCdCode();
							}
							
							public Image getImage(Object element) {
								return null;
							}
						});
						
						// Turns the code map into its values as the combo elements.
						viewer.setContentProvider(new IStructuredContentProvider() {
							
							public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
							}
							
							public void dispose() {
							}
							
							public Object[] getElements(Object input) {
								if ( input == null ) {
									return null;
								}

								return ((Map<String, CommonComboDataDomain>) input).values().toArray();
							}
						});
						// Setting the input refreshes the combo and replaces its items, which
						// removes the placeholder; that is why the filter name is added back at
						// index 0 and selected. With three codes the combo ends with four items,
						// so the count check stops later reloads; an empty code map leaves one
						// item and the load repeats on each focus.
						viewer.setInput(codes);
						
						combo.add(filterDefine.getFilterName(), 0);
						combo.select(0);
					}
				}
				@Override
				public void focusLost(FocusEvent e) {
					// The combo is editable, so typed text that matches no item leaves the index
					// at -1; selecting 0 puts the placeholder back so apply sees no filter.
					if ( combo.getSelectionIndex() == -1 ) {
						combo.select(0);
					}
				}
			});
			
			// Clears the entire map, not only this combo's entry, so disposing any one combo drops
			// every registration; the other widget types in this call register the same behaviour,
			// except the multi-choice.
			combo.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					FilterComposite.this.filterDefineWithWidgetMap.clear();
				}
			});
		} else if ( FilterWidgetType.TABLE_COMBO == filterDefine.getWidgetType() ) {
			// The first row is the placeholder, with the filter name in both columns and as value,
			// passed with true; each code then adds a row of code and name whose value is the
			// code.
			final TableCombo tableCombo = new TableCombo(composite, SWT.BORDER);
			tableCombo.addItem(new String[]{filterDefine.getFilterName(), filterDefine.getFilterName()}, filterDefine.getFilterName(), filterDefine.getFilterName(), true);
			
			// A null code map leaves just the placeholder; the MULTI_CHOICE branch below then
			// offers no choices.
			if ( codes != null ) {
				for (Iterator<String> itr = codes.keySet().iterator();itr.hasNext();) {
					CommonComboDataDomain domain = codes.get(itr.next());
					tableCombo.addItem(new String[]{domain.getCdCode(), domain.getCdName()}, domain.getCdCode(), domain.getCdCode(), false);
				}
			}
			// Starts on the placeholder row so apply initially finds only the filter name, which
			// it skips.
			tableCombo.select(filterDefine.getFilterName(), 0);
			gdCombo.widthHint = 105;
			tableCombo.setLayoutData(gdCombo);
			
			this.filterDefineWithWidgetMap.put(filterDefine, tableCombo);
			tableCombo.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					FilterComposite.this.filterDefineWithWidgetMap.clear();
				}
			});
		} else if ( FilterWidgetType.MULTI_CHOICE == filterDefine.getWidgetType() ) {
			ChoiceModel model = null;
	        List<ChoiceModel> list = new ArrayList<ChoiceModel>();
	        
		    Iterator<Map.Entry<String, CommonComboDataDomain>> iter =  codes == null ? new HashMap<String, CommonComboDataDomain>().entrySet().iterator() : codes.entrySet().iterator();
		    while (iter.hasNext()) {
		    	Map.Entry<String, CommonComboDataDomain> entry = iter.next();
		        CommonComboDataDomain domain = entry.getValue();
				// Each choice is labelled by name and carries the code as value; a null or empty
				// name falls back to the code, so cdCode "A1" with no name shows as "A1".
				model = new ChoiceModel(((domain.getCdName()==null||domain.getCdName().isEmpty())?domain.getCdCode():domain.getCdName()), domain.getCdCode());
				list.add(model);
		    }
			
			final TMultiChoice<ChoiceModel> mcBeans = new TMultiChoice<ChoiceModel>(composite, SWT.NONE);
			
			mcBeans.addAll(list);
			gdCombo.widthHint = 110;
			mcBeans.setLayoutData(gdCombo);
			
			this.filterDefineWithWidgetMap.put(filterDefine, mcBeans);
			// The placeholder text is set after the items are added; the selection listener below
			// has an empty handle, so picking items triggers nothing until apply.
			mcBeans.setText(filterDefine.getFilterName());
			
	        // Set the selection listener
			mcBeans.setSelectionListener(new TMultiChoiceSelectionListener<ChoiceModel>(mcBeans) {
	            public void handle(TMultiChoice<ChoiceModel> parent, ChoiceModel choiceModel, boolean selection, Shell shell) {
	            }
	        });
			
			// Both focus handlers join the selection's toString values with ", " and, when nothing
			// is selected, put the filter name back as the text; with one or more items selected
			// the text is left as the widget shows it.
			mcBeans.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent evt) {
					
					TMultiChoice<ChoiceModel> mc = (TMultiChoice<com.evratia.tos.ui.core.model.ChoiceModel>) evt.getSource();
					Iterator<?> it = mc.getSelection().iterator();
					StringBuilder sb = new StringBuilder();
					while (it.hasNext()) {
						sb.append(it.next().toString());
						if (it.hasNext()) sb.append(", ");
					}
					if ("".equals(sb.toString())) {
						mc.setText(filterDefine.getFilterName());
					}
				}
				public void focusLost(FocusEvent evt) {
					TMultiChoice<ChoiceModel> mc = (TMultiChoice<com.evratia.tos.ui.core.model.ChoiceModel>) evt.getSource();
					Iterator<?> it = mc.getSelection().iterator();
					StringBuilder sb = new StringBuilder();
					while (it.hasNext()) {
						sb.append(it.next().toString());
						if (it.hasNext()) sb.append(", ");
					}
					if ("".equals(sb.toString())) {
						mc.setText(filterDefine.getFilterName());
					}
				}
			});
		}
	}
	
	
	/**
	 * The vessel/voyage widget is an anonymous subclass whose vvdChange does nothing, so a change
	 * is only picked up when apply reads getVvd; it starts with no vessel or voyage and spans all
	 * three columns.
	 */
	private void createVVD(Composite composite, final FilterDefineModel filterDefine) {
		
		final VvdCombo vvdCombo = new VvdCombo(composite, SWT.NONE, VvdCombo.Layout.Grid, 85, 84, false, true) {
			
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
			}
		};
		vvdCombo.setBackground(ColorConstants.white);
		vvdCombo.setVesselVoyage(null, null);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(false, false).span(3, 1).applyTo(vvdCombo);
		
		// No dispose listener is added here, unlike the combo branches.
		this.filterDefineWithWidgetMap.put(filterDefine, vvdCombo);
		
	}
	
	/**
	 * Codes come from the ICodeCache service as a list, so item order follows that list rather
	 * than a map.
	 */
	private void createCommonCode(Composite composite, final FilterDefineModel filterDefine) {
		ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
		java.util.List<ICommonCode> codeList = codeCache.getCommonCodes(filterDefine.getGroupCode());
		
		GridData gdCombo = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 3, 1);
		gdCombo.widthHint = 80;
		gdCombo.horizontalIndent = 4;
		
		if ( FilterWidgetType.COMBO == filterDefine.getWidgetType() ) {
			// Read-only, so the user can only pick listed descriptions; apply uses the selected
			// item text, so the filter value here is the code description, not the code.
			Combo combo = new Combo(composite, SWT.READ_ONLY);
			combo.add(filterDefine.getFilterName(), 0);
			
			// A null list leaves only the placeholder, and apply then never produces a filter for
			// this combo.
			if ( codeList != null ) {
				for ( ICommonCode iCommonCode : codeList ) {
					combo.add(iCommonCode.getCommCodeDesc());
					combo.setData(iCommonCode.getCommCodeDesc(), iCommonCode.getCommCodeDesc());
				}
			}
			
			combo.setLayoutData(gdCombo);
			combo.select(0);
			
			this.filterDefineWithWidgetMap.put(filterDefine, combo);
			
			combo.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					FilterComposite.this.filterDefineWithWidgetMap.clear();
				}
			});
		} else if ( FilterWidgetType.TABLE_COMBO == filterDefine.getWidgetType() ) {
			// Table combo is not created for common codes
		} else if ( FilterWidgetType.MULTI_CHOICE == filterDefine.getWidgetType() ) {
			
			List<ChoiceModel> list = new ArrayList<ChoiceModel>();
			
			ChoiceModel model = null;

			// Choices are labelled by code name and carry the code as value, so apply passes codes
			// for this widget type.
			for ( ICommonCode iCommonCode : codeList ) {
				model = new ChoiceModel(iCommonCode.getCommCodeName(), iCommonCode.getCommCode());
				list.add(model);
			}
			
			final TMultiChoice<ChoiceModel> mcBeans = new TMultiChoice<ChoiceModel>(composite, SWT.NONE);
			mcBeans.addAll(list);
			gdCombo.widthHint = 110;
			mcBeans.setLayoutData(gdCombo);
			this.filterDefineWithWidgetMap.put(filterDefine, mcBeans);
			mcBeans.setText(filterDefine.getFilterName());
			
	        // Set the selection listener
			mcBeans.setSelectionListener(new TMultiChoiceSelectionListener<ChoiceModel>(mcBeans) {
	            public void handle(TMultiChoice<ChoiceModel> parent, ChoiceModel choiceModel, boolean selection, Shell shell) {
	            }
	        });
			
			// Same placeholder restoring as the code multi-choice: with an empty selection,
			// gaining or losing focus resets the text to the filter name.
			mcBeans.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent evt) {
					
					TMultiChoice<ChoiceModel> mc = (TMultiChoice<com.evratia.tos.ui.core.model.ChoiceModel>) evt.getSource();
					Iterator<?> it = mc.getSelection().iterator();
					StringBuilder sb = new StringBuilder();
					while (it.hasNext()) {
						sb.append(it.next().toString());
						if (it.hasNext()) sb.append(", ");
					}
					if ("".equals(sb.toString())) {
						mc.setText(filterDefine.getFilterName());
					}
				}
				public void focusLost(FocusEvent evt) {
					TMultiChoice<ChoiceModel> mc = (TMultiChoice<com.evratia.tos.ui.core.model.ChoiceModel>) evt.getSource();
					Iterator<?> it = mc.getSelection().iterator();
					StringBuilder sb = new StringBuilder();
					while (it.hasNext()) {
						sb.append(it.next().toString());
						if (it.hasNext()) sb.append(", ");
					}
					if ("".equals(sb.toString())) {
						mc.setText(filterDefine.getFilterName());
					}
				}
			});
		}
	}
	
	
	/**
	 * @return the filterItemList
	 */
	public List<IFilter> getFilterItemList() {
		// Returns the live list that the apply, release and initialize listeners clear and refill
		// in place, so a caller holding it sees those changes.
		return filterItemList;
	}
	
	/**
	 * @param filterItemList the filterItemList to set
	 */
	public void setFilterItemList(List<IFilter> filterItemList) {
		// Replaces the reference the button listeners use; apply and release then clear the new
		// list and hand it to the filter manager.
		this.filterItemList = filterItemList;
	}
	
	/**
	 * Rebuilds the filter list from scratch on each press; entries follow HashMap iteration, so
	 * the order of filters in the list is not the definition order.
	 */
	private final MouseListener listenerApply = new MouseListener() {
		public void mouseUp(MouseEvent event) {
			String value = "";
			String seperator = ",";
			
			FilterComposite.this.filterItemList.clear();
			
			for( final FilterDefineModel key : FilterComposite.this.filterDefineWithWidgetMap.keySet() ) {
				
				if ( FilterComposite.this.filterDefineWithWidgetMap.get(key) instanceof Combo ) {
					// The selected item's text is the value; placeholder or empty text builds a
					// filter that is then dropped. Selecting "A1" yields one filter holding "A1",
					// while index 0 yields none.
					if( ((Combo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).getSelectionIndex() != -1 ){
						value = ((Combo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).getItem(((Combo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).getSelectionIndex());
						IFilter filter = createFilter(key.getFilterId());
						filter.addFilterValue(value);
						if ( !"".equals(value) && !value.equals(key.getFilterName()) ) {
							FilterComposite.this.filterItemList.add(filter);
						}
					}
				} else if ( FilterComposite.this.filterDefineWithWidgetMap.get(key) instanceof TableCombo ) {
					// The table combo's text line is split on commas, one filter value per piece;
					// the placeholder filter name is skipped, so it alone yields no filter.
					String[] comboValues = ((TableCombo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).getTextLine().split(seperator);
					
					// The text line is split on commas, so "A1,B2" gives two values, while a line
					// holding only the filter name gives none and the filter is not added.
					IFilter filter = createFilter(key.getFilterId());
					
					for( String val : comboValues ) {
						if ( !val.equals(key.getFilterName()) ) {
							filter.addFilterValue(val);
						}
					}
					
					if ( filter.getFilterValues().size() > 0 ) {
						FilterComposite.this.filterItemList.add(filter);
					}
					
				} else if ( FilterComposite.this.filterDefineWithWidgetMap.get(key) instanceof TMultiChoice ) {
					
					// Values are the codes of the selected choices, not their labels; an empty
					// selection adds no filter.
					IFilter filter = createFilter(key.getFilterId());
					
					List<ChoiceModel> selectionModelList = ((TMultiChoice<ChoiceModel>) FilterComposite.this.filterDefineWithWidgetMap.get(key)).getSelection();
					 
					for( ChoiceModel cm : selectionModelList ) {
						filter.addFilterValue(cm.getCode());
					}
					
					if ( filter.getFilterValues().size() > 0 ) {
						FilterComposite.this.filterItemList.add(filter);
					}
				} else if ( FilterComposite.this.filterDefineWithWidgetMap.get(key) instanceof Composite ) {
					// Combo is itself a Composite in SWT, and any remaining Composite here is cast
					// to VvdCombo, so this branch must stay after the Combo, TableCombo and
					// TMultiChoice checks. The value is vessel and voyage joined by a slash, so
					// vessel "V1" and voyage "01" give "V1/01"; the year is not in the value but
					// must also be non-empty for the filter to be added.
					String vessel = StringUtil.fixNull(((VvdCombo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).getVvd().getVessel());
					String voyage = StringUtil.fixNull(((VvdCombo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).getVvd().getVoyage());
					String year   = StringUtil.fixNull(((VvdCombo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).getVvd().getYear());
					String voyId = vessel + "/" + voyage;
					
					IFilter filter = createFilter(key.getFilterId());
					filter.addFilterValue(voyId);
					
					if ( !("".equals(vessel) || "".equals(voyage) || "".equals(year)) ) {
						FilterComposite.this.filterItemList.add(filter);
					}
				}
			}
			
			// The manager receives the same list object this composite keeps, then is installed in
			// the view properties before listeners are told, so they observe the filter already
			// set up.
			IFilterManager filterManager = iFilterDefine.getFilter();
			filterManager.setFilters(FilterComposite.this.filterItemList);
			
			FilterComposite.this.viewProperty.setUpFilter(filterManager);
			propertyChanged(iFilterDefine.getId(), null, filterManager);
		}
		public void mouseDown(MouseEvent event) {
		}
		public void mouseDoubleClick(MouseEvent event) {
		}
	};

	private final MouseListener listenerRelease = new MouseListener() {
		// Pushes an empty list through the same path as apply, removing the active filters; the
		// widgets keep their values, so a later apply rebuilds the same filters.
		public void mouseUp(MouseEvent event) {
			FilterComposite.this.filterItemList.clear();
			IFilterManager filter = iFilterDefine.getFilter();
			filter.setFilters(FilterComposite.this.filterItemList);
			
			FilterComposite.this.viewProperty.setUpFilter(filter);
			propertyChanged(iFilterDefine.getId(), null, filter);
		}
		public void mouseDown(MouseEvent event) {
		}
		public void mouseDoubleClick(MouseEvent event) {
		}
	};

	private final MouseListener listenerInitialize = new MouseListener() {
		public void mouseUp(MouseEvent event) {
			// Puts every widget back on its placeholder: combos select index 0, table combos are
			// selected by "" and then by the filter name, multi-choices are deselected and get the
			// filter name as text, and the vessel/voyage widget is cleared.
			for( final FilterDefineModel key : FilterComposite.this.filterDefineWithWidgetMap.keySet() ) {
				if ( FilterComposite.this.filterDefineWithWidgetMap.get(key) instanceof Combo ) {
					((Combo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).select(0);
				} else if ( FilterComposite.this.filterDefineWithWidgetMap.get(key) instanceof TableCombo ) {
					((TableCombo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).select("");
					((TableCombo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).select(key.getFilterName(), 0);
				} else if ( FilterComposite.this.filterDefineWithWidgetMap.get(key) instanceof TMultiChoice ) {
					((TMultiChoice<ChoiceModel>) FilterComposite.this.filterDefineWithWidgetMap.get(key)).deselectAll();
					((TMultiChoice<ChoiceModel>) FilterComposite.this.filterDefineWithWidgetMap.get(key)).setText(key.getFilterName());
				} else if ( FilterComposite.this.filterDefineWithWidgetMap.get(key) instanceof Composite ) {
					((VvdCombo) FilterComposite.this.filterDefineWithWidgetMap.get(key)).setVesselVoyage(null, null);
				}
			}
			// Only the list is cleared; the filter manager, view properties and listeners are not
			// updated, so the filters already applied stay in force until apply or release is
			// pressed.
			FilterComposite.this.filterItemList.clear();
		}
		public void mouseDown(MouseEvent event) {
		}
		public void mouseDoubleClick(MouseEvent event) {
		}
	};
	
	/**
	 * Apply, Release, Initialize 버튼 생성
	 *
	 */
	private void createButton(){
		// 1. 적용 버튼
		GridData gdApply = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gdApply.horizontalIndent = 4;
        // The last panel's widget already fills its three columns, so the three buttons wrap to a
        // new row and take one column each.
        Button btnApply = new Button(compMain, SWT.NONE);
        btnApply.setLayoutData(gdApply);
        
        btnApply.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/filter.png")));
        btnApply.setToolTipText("Filter Apply");
        // Each action runs on mouse up through a MouseListener, not on a selection event, so
        // activating the button from the keyboard does not run it.
        btnApply.addMouseListener(listenerApply);
        
        // 2. 해제 버튼
     	GridData gdRelease = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        Button btnRelease = new Button(compMain, SWT.NONE);
        btnRelease.setLayoutData(gdRelease);
        
        btnRelease.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/filter_release.png")));
        btnRelease.setToolTipText("Filter Release");
        btnRelease.addMouseListener(listenerRelease);
        
        // 3. UI Initialize 버튼
     	GridData gdInitialize = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        Button btnInitialize = new Button(compMain, SWT.NONE);
        btnInitialize.setLayoutData(gdInitialize);
        
        btnInitialize.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/yard/icon_refresh.png")));
        btnInitialize.setToolTipText("Filter Form Initialize");
        btnInitialize.addMouseListener(listenerInitialize);
	}
	
	/**
	 * Maps a filter id to a new, empty filter instance of the matching class; any other id returns
	 * null, and each call creates a fresh object, so no filter is reused between applies.
	 */
	private IFilter createFilter(String filterId) {
		IFilter f = null;
		if ( "inventory.cntr.travel.outVoyage.srvLane.serviceLaneID".equals(filterId) ) {
			f = new ServiceLaneFilter();
		} else if ( "inventory.cntr.travel.outVoyage.voyId".equals(filterId) ) {
			f = new OutVoyageFilter();
		} else if ( "inventory.cntr.travel.pod".equals(filterId) ) {
			f = new PODFilter();
		} else if ( "inventory.cntr.cargo.cargoType".equals(filterId) ) {
			f = new CargoTypeFilter();
		} else if ( "categoryPlan.filter.outVoyage.srvLane.serviceLaneID".equals(filterId) ) {
			f = new BoundarySvrLaneFilter();
		} else if ( "categoryPlan.filter.inVoyage.voyId".equals(filterId) ) {
			f = new BoundaryInVoyageFilter();
		} else if ( "categoryPlan.filter.port.portCd".equals(filterId) ) {
			f = new BoundaryPODFilter();
		} else if ( "categoryPlan.classes".equals(filterId) ) {
			f = new BoundaryClassesMultiFilter();
		}
		return f;
	}

}
