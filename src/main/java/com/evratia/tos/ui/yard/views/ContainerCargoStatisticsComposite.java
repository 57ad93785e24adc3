/*
 * Shows one horizontal bar per cargo statistics entry, each sized against the sum of all entry
 * counts, inside a titled group on a Draw2D canvas. The constructor sums the counts into totalCnt,
 * builds the SWT group and canvas, and hands a two-column grid figure to drawFigureBody.
 * drawFigureBody adds a label and a bar for each entry and records each bar in figureMap under the
 * entry id. syncFigure later recomputes totalCnt and updates those same bars through figureMap, so
 * every id passed to it must have been in the list given at construction.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.yard.model.ContainerStatistics;
import com.evratia.util.NullChecker;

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
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class ContainerCargoStatisticsComposite extends Composite {

	private IFigure figure;
	/**
	 * Bars keyed by entry id, filled by drawFigureBody and read by syncFigure; a repeated id keeps
	 * only the last bar added for it.
	 */
	private Map<String, ProgressBarFigure> figureMap = new HashMap<String, ProgressBarFigure>();
	/**
	 * Sum of all entry counts; it is the upper end of every bar's range and the divisor for the
	 * foreground colour choice.
	 */
	double totalCnt = 0;
	private int gridDataWidth =70;
	private int gridDataHeight =130;

	/**
	 * Builds a bare composite: no group, canvas or figure is created, and figureMap stays empty.
	 */
	public ContainerCargoStatisticsComposite(Composite parent, int style) {
		super(parent, style);
	}

	public ContainerCargoStatisticsComposite(Composite compParent, int style, List<ContainerStatistics> cargoStatistics) {
		super(compParent, style);
		// Any exception while building is printed, and the composite keeps whatever was built
		// before it.
		try{
			for (ContainerStatistics containerStatistics : cargoStatistics) {
				totalCnt += containerStatistics.getCount();
			}
	
			// Requests a 380 by 180 size from a parent GridLayout without grabbing extra space;
			// the fill layout then gives the whole area to the group.
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).grab(false, false).span(1, 1).hint(380, 180).applyTo(this);
			this.setLayout(new FillLayout(SWT.HORIZONTAL));
	
			Group grp = new Group(this, SWT.NONE);
			grp.setText("Container Cargo Statistics");
			grp.setBackground(ColorConstants.white);
			grp.setLayout(new FillLayout(SWT.HORIZONTAL));
			grp.setFont(ResourceManager.getFont("Verdana", 11, SWT.NONE));
	
			// Double buffering paints off screen before showing; the lightweight system connects
			// the SWT canvas to the Draw2D figure tree.
			FigureCanvas canvas = new FigureCanvas(grp, SWT.DOUBLE_BUFFERED);
			canvas.setBackground(ColorConstants.white);
			LightweightSystem lws = new LightweightSystem(canvas);
	
			figure = new Figure();
			// Two columns, so each entry takes one row, with its label in the first cell and its
			// bar in the second.
			figure.setLayoutManager(new GridLayout(2,false));
			((GridLayout)figure.getLayoutManager()).horizontalSpacing = 10;
			((GridLayout)figure.getLayoutManager()).verticalSpacing = 3;
	
			drawFigureBody(figure,cargoStatistics);
	
			lws.setContents(figure);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private IFigure drawFigureBody(IFigure figure,List<ContainerStatistics> cargoStatistics)
	{
		// Both constraint objects are shared by every label and every bar added below.
		GridData labelData = new GridData();
		GridData gridData = new GridData();
		gridData.widthHint = 210;
		gridData.heightHint = 18;

		ProgressBarFigure progressBarFigure =null;
		for(int i = 0; i < cargoStatistics.size(); i++)
		{
			ContainerStatistics cntrStst = cargoStatistics.get(i);
			labelData.widthHint = 125;

			Label lb = new Label();
			lb.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD | SWT.ITALIC));
			lb.setText(NullChecker.nvl(cntrStst.getName(),cntrStst.getId()));
			lb.setLabelAlignment(PositionConstants.RIGHT);
			lb.setPreferredSize(120,-1);
			lb.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(77, 77, 77));
			figure.add(lb);
			figure.setConstraint(lb, labelData);


			progressBarFigure = new ProgressBarFigure();
			progressBarFigure.setIndicatorMode(false);
			progressBarFigure.setShowScale(false);
			progressBarFigure.setMajorTickMarkStepHint(10);
			progressBarFigure.setHorizontal(true);
			progressBarFigure.setMaximumSize(new Dimension(20, 10));
			progressBarFigure.setShowHi(false);
			progressBarFigure.setShowHihi(false);
			progressBarFigure.setShowLo(false);
			progressBarFigure.setShowLolo(false);
			progressBarFigure.setShowMarkers(false);
			progressBarFigure.setShowMinorTicks(false);
			progressBarFigure.setEffect3D(false);
			progressBarFigure.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));

			progressBarFigure.setFillBackgroundColor(XYGraphMediaFactory.getInstance().getColor(102, 102, 102));
			// Fill colour comes from CodeCache under the commodity category for this entry's id.
			progressBarFigure.setFillColor(CodeCache.getBackColor("COMMODITY", cntrStst.getId()) );

			// Floating division because totalCnt is a double: with counts 70, 20 and 10 the total
			// is 100, so the first bar (0.7) takes the CodeCache foreground colour and the others
			// (0.2 and 0.1) get white.
			if(cntrStst.getCount()/totalCnt > 0.6){
				progressBarFigure.setForegroundColor(CodeCache.getForeColor("COMMODITY", cntrStst.getId())  );
			}else{
				progressBarFigure.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));
			}

			// With a range from 0 to the total, a bar's fill length is its share of all counts.
			progressBarFigure.setRange(0, totalCnt);
			progressBarFigure.setValue(cntrStst.getCount());
			progressBarFigure.setValueLabelFormat("#,##0");;

			progressBarFigure.setToolTip(new Label(cntrStst.getName()));
			figure.add(progressBarFigure);
			figure.setConstraint(progressBarFigure, gridData);
			figureMap.put(cntrStst.getId(),progressBarFigure);
		}
		return figure;
	}

	public void syncFigure(List<ContainerStatistics> cargoStatistics)
	{
		try{


			// Reset before summing, otherwise the new counts would be added on top of the old
			// total.
			totalCnt=0;
			for (ContainerStatistics containerStatistics : cargoStatistics) {
				totalCnt += containerStatistics.getCount();
			}

			List<?> figureList = figure.getChildren();

			ProgressBarFigure proFigure = null;

			for (ContainerStatistics containerStatistics : cargoStatistics) {
				proFigure = figureMap.get(containerStatistics.getId());
				// Only range, value and tooltip change here; fill and foreground colours stay as
				// chosen at construction, so a bar whose share crosses 0.6 keeps its earlier text
				// colour.
				proFigure.setRange(0, totalCnt);
				proFigure.setValue(containerStatistics.getCount());
				proFigure.setValueLabelFormat("#,##0");;
				proFigure.setToolTip(new Label(containerStatistics.getName()));
				proFigure.repaint();
			}

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void dispose() {
		super.dispose();
	}
}
