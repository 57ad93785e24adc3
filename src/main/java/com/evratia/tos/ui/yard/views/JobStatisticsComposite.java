/*
 * Shows one labelled horizontal bar per job type code, seven in all, each measuring that type's
 * job count against the sum of all counts. The constructor reads a list of JobStatistics into
 * mapByJobTp, keyed by job type string, and totals the counts. It then stacks Group, FigureCanvas,
 * LightweightSystem and a two-column figure of label and bar rows built by drawFigureBody.
 * mapFigure ties each bar to a model holding its type code, so a double-click can ask IYardHandler
 * to open the job manager for that type. syncFigure merges fresh statistics, recomputes the total
 * and resets every bar's range and value.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.handlers.IYardHandler;
import com.evratia.tos.ui.yard.models.JobStatisticsModel;
import com.evratia.tos.yard.model.JobStatistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class JobStatisticsComposite extends Composite
{
	/**
	 * Display names, index-aligned with the codes in type; drawFigureBody reads typeName[i] for
	 * type[i], so both arrays must keep the same length and order.
	 */
	private String[] typeName = { "Loading", "Discharging", "Gate In", "Gate Out", "Move In", "Move Out",
			"Re Handling" };
	
	/**
	 * Codes used as keys into mapByJobTp; a bar shows a nonzero count only when a statistic's job
	 * type string equals one of these codes exactly.
	 */
	private String[] type = { "LD", "DS", "GI", "GO", "MI", "MO", "RH" };
	
	/**
	 * Root figure whose children alternate label and bar; syncFigure walks these children to find
	 * the bars.
	 */
	private IFigure figure;
	
	/**
	 * Upper bound of every bar's range, so each bar shows its type's share of all jobs;
	 * drawFigureBody reads it, so it must be summed before the figure is drawn.
	 */
	double totalSummary = 0;
	
	/**
	 * Lets the double-click listener and syncFigure learn which job type a bar stands for, since
	 * the bar itself carries no type.
	 */
	private Map<ProgressBarFigure, JobStatisticsModel> mapFigure = new HashMap<ProgressBarFigure, JobStatisticsModel>();
	
	/**
	 * Latest statistic per job type string; a later entry with the same type replaces the earlier
	 * one.
	 */
	private Map<String, JobStatistics> mapByJobTp = new HashMap<String, JobStatistics>();

	/**
	 * The cast and the loop sit inside the try, so a null or non-list argument throws, the
	 * exception is printed and the composite is left without its group and canvas.
	 */
	@SuppressWarnings("unchecked")
	public JobStatisticsComposite(Composite compParent, int style, Object obj)
	{
		super(compParent, style);

		try
		{
			// 导入数据
			List<JobStatistics> jobList = (List<JobStatistics>) obj;

			for (JobStatistics job : jobList)
			{
				// Every entry is added to the total, duplicates included; two LD entries of 3 and
				// 5 give a total of 8 while the map keeps only the 5.
				totalSummary += job.getCount();
				mapByJobTp.put(job.getJob().getJobType().toString(), job);
			}
			
			// Builds SWT GridData, so this assumes the parent uses a GridLayout; the cell asks for
			// 340 by 180 and sits at the top of its row.
			setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).grab(false, false).span(1, 1).hint(340, 180).indent(4, -1).create());
			setLayout(new FillLayout(SWT.HORIZONTAL));

			// Group Control -------------------------------------------
			Group group = new Group(this, SWT.NONE);
			group.setText("Job Statistics");
			group.setBackground(ColorConstants.white);
			group.setForeground(XYGraphMediaFactory.getInstance().getColor(45, 83, 119));
			group.setLayout(new FillLayout(SWT.HORIZONTAL));
			group.setFont(ResourceManager.getFont("Verdana", 11, SWT.NORMAL));// Verdana(한/영구분),
	
			// FigureCanvas-------------------------------------------
			FigureCanvas canvas = new FigureCanvas(group, SWT.DOUBLE_BUFFERED);
			canvas.setBackground(ColorConstants.white);
			// 랜더링 시스템
			LightweightSystem lws = new LightweightSystem(canvas);

			// ------------------------------------------- Figure Create
			this.figure = new Figure();
			// Two columns put each label to the left of its bar, one row per job type.
			this.figure.setLayoutManager(new GridLayout(2, false));
			((GridLayout) this.figure.getLayoutManager()).horizontalSpacing = 10;
			((GridLayout) this.figure.getLayoutManager()).verticalSpacing = 3;
	
			// figure 초기황
			this.figure = drawFigureBody(this.figure);
	
			// Contents are set only after drawFigureBody has filled the figure, so the first paint
			// already shows all rows.
			lws.setContents(this.figure);
		}
		catch (Exception e)
		{
			// Failures are only printed; the caller still gets the composite, possibly empty.
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("unchecked")
	private IFigure drawFigureBody(IFigure figure)
	{
		// 프로그레스바 모양
		GridData gridData = new GridData();
		// One GridData instance is shared by every bar, giving each the same 210 by 18 cell.
		gridData.widthHint = 210;
		gridData.heightHint = 18;

		ProgressBarFigure progressBarFigure = null;
		JobStatisticsModel jobStatisticsModel = null;
		
		GridData labelData = new GridData();
		
		// 프로그레스바 Title 이름
		for (int i = 0; i < type.length; i++)
		{
			// labelData is also one shared instance, so this width hint applies to every label.
			labelData.widthHint = 100;
			
			Label lb = new Label();
			lb.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD | SWT.ITALIC));
			lb.setText(typeName[i]);
			lb.setLabelAlignment(PositionConstants.RIGHT);
			lb.setPreferredSize(45, -1);
			lb.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(77, 77, 77));
			figure.add(lb);
			figure.setConstraint(lb, labelData);

			// progrss bar
			progressBarFigure = new ProgressBarFigure();
			jobStatisticsModel = new JobStatisticsModel();
			
			// Each branch takes the fill color from a preference key for that type and stores the
			// code on the model; a code with no branch would get the default color and a model
			// without a job type.
			if("LD".equals(type[i]))
			{
				progressBarFigure.setFillColor(SWTResourceManager.getColor(TPlatformUI.getPreferencesString("LOADING_COLOR_KEY")));
				jobStatisticsModel.setJobType(type[i]);
			}
			else if("DS".equals(type[i]))
			{
				progressBarFigure.setFillColor(SWTResourceManager.getColor(TPlatformUI.getPreferencesString("DISCHARGING_COLOR_KEY")));
				jobStatisticsModel.setJobType(type[i]);
			}
			else if("GI".equals(type[i]))
			{
				progressBarFigure.setFillColor(SWTResourceManager.getColor(TPlatformUI.getPreferencesString("GATEIN_COLOR_KEY")));
				jobStatisticsModel.setJobType(type[i]);
			}
			else if("GO".equals(type[i]))
			{
				progressBarFigure.setFillColor(SWTResourceManager.getColor(TPlatformUI.getPreferencesString("GATEOUT_COLOR_KEY")));
				jobStatisticsModel.setJobType(type[i]);
			}
			else if("MI".equals(type[i]))
			{
				progressBarFigure.setFillColor(SWTResourceManager.getColor(TPlatformUI.getPreferencesString("MIYIN_COLOR_KEY")));
				jobStatisticsModel.setJobType(type[i]);
			}
			else if("MO".equals(type[i]))
			{
				progressBarFigure.setFillColor(SWTResourceManager.getColor(TPlatformUI.getPreferencesString("MIYOUT_COLOR_KEY")));
				jobStatisticsModel.setJobType(type[i]);
			}
			else if("RH".equals(type[i]))
			{
				progressBarFigure.setFillColor(SWTResourceManager.getColor(TPlatformUI.getPreferencesString("RH_COLOR_KEY")));
				jobStatisticsModel.setJobType(type[i]);
			}

			progressBarFigure.setIndicatorMode(false);
			progressBarFigure.setShowScale(false);// 메모리 표시
			progressBarFigure.setMajorTickMarkStepHint(10);// 메모리 사이간격
															// < Major/
			progressBarFigure.setHorizontal(true);// 가로
			progressBarFigure.setMaximumSize(new Dimension(20, 10));
			progressBarFigure.setShowHi(false);
			progressBarFigure.setShowHihi(false);
			progressBarFigure.setShowLo(false);
			progressBarFigure.setShowLolo(false);
			progressBarFigure.setShowMarkers(false);
			progressBarFigure.setShowMinorTicks(false);
			progressBarFigure.setEffect3D(false);
			progressBarFigure.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NONE));

			// 잔여율 그림자 색깔(회색)
			progressBarFigure.setFillBackgroundColor(XYGraphMediaFactory.getInstance().getColor(102, 102, 102));
			// 잔여율 그림 색상
			progressBarFigure.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));

			// With an empty list totalSummary stays 0 and the range becomes 0 to 0.
			progressBarFigure.setRange(0, totalSummary);
			// A type with no statistic shows 0; with LD 30 and DS 10 out of a total of 40, the LD
			// bar is three quarters full and labelled 30.
			if(mapByJobTp.get(type[i]) != null)
			{
				progressBarFigure.setValue(mapByJobTp.get(type[i]).getCount());
			}
			else
			{
				progressBarFigure.setValue(0);
			}				
			// Grouped whole-number format, so 1234 is shown as 1,234.
			progressBarFigure.setValueLabelFormat("#,##0");// 숫자앞 # 자리의 0값
															// 생략

			mapFigure.put(progressBarFigure, jobStatisticsModel);
			
			progressBarFigure.addMouseListener(new MouseListener()
			{			
				@Override
				public void mouseReleased(MouseEvent event)
				{
					
				}
				
				@Override
				public void mousePressed(MouseEvent event)
				{
					
				}
				
				@Override
				public void mouseDoubleClicked(MouseEvent event)
				{
					// The handler is looked up on each double-click; when none is registered the
					// click does nothing.
					IYardHandler handler = OpusUIServiceFinder.getService(IYardHandler.class);
					if(handler != null)
					{
						// The event source is the bar this listener was added to, so mapFigure
						// returns that bar's model.
						handler.openYardJobManagerByJobType(mapFigure.get(event.getSource()).getJobType());
					}					
				}
			});

			figure.add(progressBarFigure);
			figure.setConstraint(progressBarFigure, gridData);
		}

		return figure;
	}

	@SuppressWarnings("unchecked")
	public void syncFigure(Object obj, boolean isRate)
	{
		try
		{
			// 导入数据
			List<JobStatistics> jobList = (List<JobStatistics>) obj;
			// New entries are merged, not swapped in: a type missing from the new list keeps its
			// previous count.
			for (JobStatistics job : jobList)
			{
				mapByJobTp.put(job.getJob().getJobType().toString(), job);
			}
			
			// The total is rebuilt from the whole map so it matches exactly the counts the bars
			// display.
			totalSummary = 0;
			for(String key : mapByJobTp.keySet())
			{
				totalSummary += mapByJobTp.get(key).getCount();
			}

			List<?> figureList = figure.getChildren();

			ProgressBarFigure proFigure = null;

			JobStatisticsModel jobStstModel = null;

			// Only bar children are updated; labels are skipped by the instanceof test.
			for (int i = 0; i < figureList.size(); i++)
			{
				if (figureList.get(i) instanceof ProgressBarFigure)
				{
					proFigure = (ProgressBarFigure) figureList.get(i);
					jobStstModel = mapFigure.get(proFigure);

					proFigure.setRange(0, totalSummary);
					if(mapByJobTp.get(jobStstModel.getJobType()) != null)
					{
						proFigure.setValue(mapByJobTp.get(jobStstModel.getJobType()).getCount());
						// The tooltip is set only here, so bars get one after the first sync, and
						// a type with no entry keeps whatever tooltip it had.
						proFigure.setToolTip(new Label(""+mapByJobTp.get(jobStstModel.getJobType()).getCount()));
					}
					else
					{
						proFigure.setValue(0);
					}
						
					// Repaint so the new range and value are drawn at once.
					proFigure.repaint();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void dispose()
	{
		// Only delegates; the maps and figures need no extra cleanup here.
		super.dispose();
	}
}
