/*
 * Shows yard slot totals as a density gauge and three progress bars. The map-taking constructor
 * sums capacity, occupied and balanced slots over the cached blocks flagged "Y" that have
 * statistics under their block id, and keeps the sums in typeCount. A Group holds two canvases:
 * one with a 0 to 100 gauge of occupied over total, one with a single column of bar-then-title
 * rows for total, occupied and available slots. listProgressFigure keeps the bars in that order,
 * so index i in setProgressFigure always pairs with typeCount[i]. syncFigure re-sums, updates the
 * gauge and reformats the bars; changeRate only switches the bars between counts and fractions.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.plan.Statistics;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.yard.model.IBlock;

import java.util.ArrayList;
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
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.nebula.visualization.widgets.figures.GaugeFigure;
import org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class YardStatisticsGaugeComposite extends Composite
{
	private String[] type = { "TS", "OS", "AS" };

	/**
	 * Sums in the order total capacity, occupied, balanced (shown as available); each index also
	 * matches the bar's position in listProgressFigure.
	 */
	private double[] typeCount = { 0, 0, 0 };

	/** Gauge, Progressbar 激活尺寸 */
	private int gridDataWidth = 70;
	private int gridDataHeight = 145;
	
	/**
	 * Holds the gauge; syncFigure finds the GaugeFigure among its children.
	 */
	private IFigure figureGauge;

	private IFigure figureProgress;

	/**
	 * Filled in creation order by drawFigureProgress, so setProgressFigure can rely on index 0, 1,
	 * 2 being total, occupied, available.
	 */
	private List<ProgressBarFigure> listProgressFigure = new ArrayList<ProgressBarFigure>();

	/**
	 * Resolved at field initialization, before either constructor body runs; both the constructor
	 * and syncFigure read the block list from it.
	 */
	private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
	
	/**
	 * Builds no group, canvas or figures, so syncFigure and changeRate depend on the
	 * three-argument constructor.
	 */
	public YardStatisticsGaugeComposite(Composite parent, int style)
	{
		super(parent, style);
	}
	
	public YardStatisticsGaugeComposite(Composite compParent, int style, Map<String, Statistics> statisticsMap)
	{
		super(compParent, style);

		double sumTotalSpace = 0;
		double sumOccupiedSpace = 0;
		double sumAvailableSpace = 0;
		
		List<IBlock> blockList = yardCache.getBlockList();
		for(IBlock iBlock : blockList)
		{
			// Only blocks flagged "Y" that also have an entry in the map add to the sums; all
			// others are skipped.
			if("Y".equals(iBlock.getUseFlag()))
			{
				Statistics statistics = statisticsMap.get(iBlock.getId());
				if(statistics == null)
					continue;
				
				sumTotalSpace += statistics.getCapacitySlots();
				sumOccupiedSpace += statistics.getOccupiedSlots();
				// The available-slot sum comes from the balanced slot count.
				sumAvailableSpace += statistics.getBalancedSlots();
			}
		}
		
		this.typeCount[0] = sumTotalSpace;// total_slot
		this.typeCount[1] = sumOccupiedSpace;// Occupied
		this.typeCount[2] = sumAvailableSpace;// Aval_Slot
		
		// Applies GridData to this composite, asking for 300 by 180 at the top of its cell.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).grab(false, false).span(1, 1).hint(300, 180).applyTo(this);
		

		setLayout(new FillLayout(SWT.HORIZONTAL));

		// Group Control -------------------------------------------
		Group grp = new Group(this, SWT.NONE);
		grp.setText("Slot Statistics");
		grp.setBackground(ColorConstants.white);
		grp.setLayout(new FillLayout(SWT.HORIZONTAL));
		grp.setFont(ResourceManager.getFont("Verdana", 11, SWT.NORMAL));// Verdana(한/영구분)
		// FigureCanvas Gauge -------------------------------------------
		FigureCanvas canvas = new FigureCanvas(grp, SWT.DOUBLE_BUFFERED);
		canvas.setBackground(ColorConstants.white);
		// 랜더링 시스템
		LightweightSystem lws = new LightweightSystem(canvas);

		// Figure Gauge Create -------------------------------------------
		this.figureGauge = new Figure();

		// Density as a whole percent: 450 occupied of 1,200 gives 37.5, which rounds to 38; 0 of 0
		// is NaN, which Math.round turns into 0.
		double value = (int) Math.round((this.typeCount[1] / this.typeCount[0]) * 100);
		this.figureGauge = drawFigureGauge(this.figureGauge, 1, value, 0);

		// Added after the gauge, so the title sits below it in the one-column grid.
		this.figureGauge = drawFigureTitle(this.figureGauge, "Yard Density (%)", 1);

		lws.setContents(this.figureGauge);
		// Stores the same figure again, keeping the getter consistent with what the canvas shows.
		setFigureGauge(this.figureGauge);
		
		// FigureCanvas Progress -------------------------------------------
		FigureCanvas canvasProgress = new FigureCanvas(grp, SWT.DOUBLE_BUFFERED);
		canvasProgress.setBackground(ColorConstants.white);
		// 랜더링 시스템
		LightweightSystem lws2 = new LightweightSystem(canvasProgress);

		// Figure Progress Create -------------------------------------------
		this.figureProgress = new Figure();
		// One column stacks each bar above its title.
		this.figureProgress.setLayoutManager(new GridLayout(1, false));
		((GridLayout) this.figureGauge.getLayoutManager()).horizontalSpacing = 10;

		// The call order total, occupied, available fixes the list indices 0, 1 and 2 that
		// setProgressFigure depends on.
		this.figureProgress = drawFigureProgress(this.figureProgress, 2, this.typeCount[0], 0);

		this.figureProgress = drawFigureTitle(this.figureProgress, "Total Slot", 1);

		this.figureProgress = drawFigureProgress(this.figureProgress, 2, this.typeCount[1], 1);

		this.figureProgress = drawFigureTitle(this.figureProgress, "Occupied Slot", 1);

		this.figureProgress = drawFigureProgress(this.figureProgress, 2, this.typeCount[2], 2);

		this.figureProgress = drawFigureTitle(this.figureProgress, "Available Slot", 1);

		lws2.setContents(this.figureProgress);
		setFigureProgress(this.figureProgress);
	}

	/**
	 * Replaces the figure's layout with a grid of numColumns and adds one 180 by 130 gauge on a 0
	 * to 100 scale; position is not read.
	 */
	private IFigure drawFigureGauge(IFigure figure, int numColumns, Double value, int position)
	{
		figure.setLayoutManager(new GridLayout(numColumns, false));
		((GridLayout) figure.getLayoutManager()).horizontalSpacing = 10;

		GridData gridData = new GridData();
		gridData.widthHint = 180;
		gridData.heightHint = 130;

		GaugeFigure gaugeFigure = null;

		gaugeFigure = new GaugeFigure();
		gaugeFigure.setBackgroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));
		gaugeFigure.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(0, 0, 0));

		// These lower alarm levels lie below the 0 to 100 range, while 60 and 80 mark the upper
		// warning bands for density.
		gaugeFigure.setLoLevel(-50.0d);
		gaugeFigure.setLoloLevel(-80.0d);

		gaugeFigure.setHiLevel(60.0);
		gaugeFigure.setHihiLevel(80.0);
		// A hint of 50 on a 0 to 100 scale gives major ticks at 0, 50 and 100.
		gaugeFigure.setMajorTickMarkStepHint(50);

		gaugeFigure.setEffect3D(true);

		gaugeFigure.setRange(0, 100);
		gaugeFigure.setValue(value);

		figure.add(gaugeFigure);
		figure.setConstraint(gaugeFigure, gridData);

		return figure;
	}

	/**
	 * Range runs from 0 to total slots, so occupied and available appear as a share of capacity;
	 * typeCount must be filled first, and position only picks the fill color.
	 */
	private IFigure drawFigureProgress(IFigure figure, int numColumns, Double value, int position)
	{
		// 프로그레스바 모양
		GridData gridData = new GridData();
		gridData.widthHint = 120;// 가로길이
		gridData.heightHint = 25;// 세로길이

		ProgressBarFigure progressBarFigure = new ProgressBarFigure();
		if (position == 0)
		{
			progressBarFigure.setFillColor(XYGraphMediaFactory.getInstance().getColor(82, 175, 228));
		}
		else if (position == 1)
		{
			progressBarFigure.setFillColor(XYGraphMediaFactory.getInstance().getColor(60, 196, 0));
		}
		else if (position == 2)
		{
			progressBarFigure.setFillColor(XYGraphMediaFactory.getInstance().getColor(255, 161, 0));
		}
		progressBarFigure.setFillBackgroundColor(XYGraphMediaFactory.getInstance().getColor(102, 102, 102));
		// 잔여율 색상
		progressBarFigure.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));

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
		progressBarFigure.setShowMinorTicks(true);
		progressBarFigure.setEffect3D(false);
		progressBarFigure.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NONE));
		
		// Captures the value as built; for 1200 the tooltip reads "1200.0", and setProgressFigure
		// does not update it later.
		progressBarFigure.setToolTip(new Label("" + value));
		progressBarFigure.setRange(0, this.typeCount[0]);
		progressBarFigure.setValue(value);

		progressBarFigure.setValueLabelFormat("#,##0");// 숫자앞 # 자리의 0값 생략

		this.listProgressFigure.add(progressBarFigure);// figureProgress 갯수만큼
														// list 저장
		figure.add(progressBarFigure);
		figure.setConstraint(progressBarFigure, gridData);

		return figure;
	}

	/**
	 * Adds a 140-wide bold label spanning horizontalSpan columns, placed after whatever the figure
	 * already holds.
	 */
	private IFigure drawFigureTitle(IFigure figure, String title, int horizontalSpan)
	{
		GridData gridData = new GridData();
		gridData.widthHint = 140;
		gridData.horizontalSpan = horizontalSpan;

		// The placeholder text is replaced by the title on the next line.
		Label lb = new Label("LABEL");
		lb.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		lb.setText(title);
		lb.setLabelAlignment(SWT.CENTER);
		lb.setPreferredSize(45, -1);
		lb.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(51, 51, 51));
		figure.add(lb);
		figure.setConstraint(lb, gridData);

		return figure;
	}

	/**
	 * Uses the same block filter and sums as the constructor, then overwrites typeCount.
	 */
	public void syncFigure(Map<String, Statistics> statisticsMap, boolean isRate)
	{
		double sumTotalSpace = 0;
		double sumOccupiedSpace = 0;
		double sumAvailableSpace = 0;
		
		List<IBlock> blockList = yardCache.getBlockList();
		for(IBlock iBlock : blockList)
		{
			if("Y".equals(iBlock.getUseFlag()))
			{
				Statistics statistics = statisticsMap.get(iBlock.getId());
				if(statistics == null)
					continue;
				
				sumTotalSpace += statistics.getCapacitySlots();
				sumOccupiedSpace += statistics.getOccupiedSlots();
				sumAvailableSpace += statistics.getBalancedSlots();
			}
		}
		
		this.typeCount[0] = sumTotalSpace;// total_slot
		this.typeCount[1] = sumOccupiedSpace;// Occupied
		this.typeCount[2] = sumAvailableSpace;// Aval_Slot
		
		// Same rounding as in the constructor, so the gauge shows a whole percent.
		double gaugeValue = (int) Math.round((this.typeCount[1] / this.typeCount[0]) * 100);
		
		GaugeFigure gaugeFigure = null;
		
		List<?> listGaugeFigure = getFigureGauge().getChildren();

		for (int i = 0; i < listGaugeFigure.size(); i++)
		{
			if (listGaugeFigure.get(i) instanceof GaugeFigure)
			{
				gaugeFigure = (GaugeFigure) listGaugeFigure.get(i);
				gaugeFigure.setValue(gaugeValue);
				gaugeFigure.repaint();
			}
		}

		// The bars are refreshed through setProgressFigure; their tooltips keep the values from
		// build time.
		setProgressFigure(isRate);
	}
	
	private void setProgressFigure(boolean isRate)
	{
		String labelFormat = "";
		
		if (isRate)
		{
			// The percent pattern multiplies by 100 when formatting, so a fraction of 0.25 appears
			// as 25.0%.
			labelFormat = "#,##0.0%";
		}
		else
		{
			labelFormat = "#,##0";
		}

		ProgressBarFigure progressFigure = null;
		double value = 0;
		
		for (int i = 0; i < listProgressFigure.size(); i++)
		{
			progressFigure = listProgressFigure.get(i);
			
			// Rate mode uses a 0 to 1 range; count mode uses the total cast to int, so 1200.7
			// slots gives a range up to 1200.
			if (isRate)
				progressFigure.setRange(0d, 1d);
			else
				progressFigure.setRange(0d, (int) this.typeCount[0]);

			// Bar 0 is the total itself, so its rate is 1 and it shows as full.
			if (i == 0)
			{
				if (isRate)
					value = 1;
				else
					value = this.typeCount[i];
			}
			else if (i == 1)
			{
				if (isRate)
				{
					// A zero count gives 0 without dividing; otherwise the multiply and divide by
					// 100 cancel, so 300 occupied of 1,200 gives 0.25.
					if (this.typeCount[i] == 0)
						value = 0;
					else
						value = ((this.typeCount[i] / this.typeCount[0]) * 100) / 100;
				}
				else
				{
					value = this.typeCount[i];
				}
			}
			else if (i == 2)
			{
				if (isRate)
				{
					if (this.typeCount[i] == 0)
						value = 0;
					else
						value = ((this.typeCount[i] / this.typeCount[0]) * 100) / 100;
				}
				else
				{
					value = this.typeCount[i];
				}
			}

			progressFigure.setValue(value);
			// The format is reapplied on each call, so switching modes changes both range and
			// label together.
			progressFigure.setValueLabelFormat(labelFormat);
			progressFigure.repaint();
		}
	}

	/**
	 * Reuses typeCount from the last constructor or sync call without re-summing, and leaves the
	 * gauge as it is.
	 */
	public void changeRate(boolean isRate)
	{
		setProgressFigure(isRate);
	}
	
	public IFigure getFigureGauge()
	{
		return figureGauge;
	}

	public void setFigureGauge(IFigure figureGauge)
	{
		this.figureGauge = figureGauge;
	}

	public IFigure getFigureProgress()
	{
		return figureProgress;
	}

	public void setFigureProgress(IFigure figureProgress)
	{
		this.figureProgress = figureProgress;
	}

	public List<ProgressBarFigure> getListProgressFigure()
	{
		return listProgressFigure;
	}

	/**
	 * setProgressFigure iterates whatever list is set here, pairing its index i with typeCount[i].
	 */
	public void setListProgressFigure(List<ProgressBarFigure> listProgressFigure)
	{
		this.listProgressFigure = listProgressFigure;
	}
}
