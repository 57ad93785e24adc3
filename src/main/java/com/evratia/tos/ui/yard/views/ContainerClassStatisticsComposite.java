/*
 * Shows container class statistics as one row per entry, a label beside a horizontal bar sized by
 * that entry's share of all counts, on a Draw2D canvas inside a titled group. The constructor sums
 * the counts into totalCnt before drawFigureBody runs, because createBarFigure reads that field
 * for each bar's range and colour choice. Bars are stored in figureMap by id, so syncFigure can
 * reset their range and value when new counts arrive without rebuilding the figure.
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

public class ContainerClassStatisticsComposite extends Composite {

	private IFigure figure;
	/**
	 * Bars keyed by entry id; a repeated id keeps only the last bar added for it, and syncFigure
	 * finds bars only through this map.
	 */
	private Map<String, ProgressBarFigure> figureMap = new HashMap<String, ProgressBarFigure>();
	/**
	 * Sum of all entry counts, used as each bar's upper range and as the divisor in the foreground
	 * colour test.
	 */
	double totalCnt = 0;

	/**
	 * Builds a bare composite with no figure, so figureMap stays empty.
	 */
	public ContainerClassStatisticsComposite(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * There is no try block here, so an exception from the list or a lookup propagates to the
	 * caller.
	 */
	public ContainerClassStatisticsComposite(Composite compParent, int style, List<ContainerStatistics> classStatistics) {
		super(compParent, style);

		// This must run before drawFigureBody, since each bar takes its range from totalCnt when
		// it is created.
		for (ContainerStatistics containerStatistics : classStatistics) {
			totalCnt += containerStatistics.getCount();
		}

		// Requests a 330 by 180 size from a parent GridLayout, without grabbing extra space.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).grab(false, false).span(1, 1).hint(330, 180).applyTo(this);
		this.setLayout(new FillLayout(SWT.HORIZONTAL));

		Group grp = new Group(this, SWT.NONE);
		grp.setText("Container Class Statistics");
		grp.setBackground(ColorConstants.white);
		grp.setLayout(new FillLayout(SWT.HORIZONTAL));
		grp.setFont(ResourceManager.getFont("Verdana", 11, SWT.NONE));

		FigureCanvas canvas = new FigureCanvas(grp, SWT.DOUBLE_BUFFERED);
		canvas.setBackground(ColorConstants.white);
		LightweightSystem lws = new LightweightSystem(canvas);

		figure = new Figure();
		// Two columns: each row pairs a label with its bar.
		figure.setLayoutManager(new GridLayout(2,false));
		((GridLayout)figure.getLayoutManager()).horizontalSpacing = 10;
		((GridLayout)figure.getLayoutManager()).verticalSpacing = 3;

		drawFigureBody(figure,classStatistics);
		lws.setContents(figure);
	}

	private IFigure drawFigureTitle(IFigure figure,List<ContainerStatistics> classStatistics)
	{
		for(int i = 0; i < classStatistics.size(); i++)
		{
		}

		return figure;
	}


	private IFigure drawFigureBody(IFigure figure,List<ContainerStatistics> classStatistics)
	{
		int dataSize = classStatistics.size();
		int barWidth = 210;
		int titleWidth = 80;
		int barHeight = 24;
		// More than five entries shrink each row from 24 to 16 pixels. Six rows with 3-pixel gaps
		// then need 6*16+15 = 111 pixels instead of 6*24+15 = 159.
		if(dataSize > 5)
		{
			barHeight = 16;
		}

		// One constraint object is shared by every bar and another by every label; both use the
		// same height, so a label and its bar line up in the row.
		GridData gdBar = new GridData();
		gdBar.widthHint = barWidth;
		gdBar.heightHint = barHeight;
		GridData gdTitle = new GridData();
		gdTitle.widthHint = titleWidth;
		gdTitle.heightHint = barHeight;

		for(int i = 0; i < dataSize; i++)
		{
			ContainerStatistics cntrStst = classStatistics.get(i);
			// The label is added before its bar so the two-column grid places them side by side in
			// one row.
			createLableFigure(cntrStst, gdTitle);
			createBarFigure(cntrStst, gdBar);
		}
		return figure;
	}


	/**
	 * Adds to the field figure, not to a parameter, so it draws into the figure the constructor
	 * built.
	 */
	private void createLableFigure(ContainerStatistics cntrStst, GridData gridData){

		Label lb = new Label();
		lb.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD | SWT.ITALIC));
		lb.setText(NullChecker.nvl(cntrStst.getName(),cntrStst.getId()));
		lb.setLabelAlignment(PositionConstants.RIGHT);
		lb.setPreferredSize(45,-1);
		lb.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(77, 77, 77));
		lb.setToolTip(new Label(cntrStst.getName()));
		figure.add(lb);
		figure.setConstraint(lb, gridData);
	}

	private void createBarFigure(ContainerStatistics cntrStst , GridData gridData){

		// An exception while building a bar is printed, and the loop in drawFigureBody goes on
		// with the next entry.
		try{
			ProgressBarFigure progressBarFigure = new ProgressBarFigure();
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
			progressBarFigure.setRange(0, totalCnt);
			progressBarFigure.setValue(cntrStst.getCount());
			progressBarFigure.setValueLabelFormat("#,##0");;
			progressBarFigure.setToolTip(new Label(cntrStst.getName()));
			progressBarFigure.setEffect3D(false);
			progressBarFigure.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));

			// Fill colour comes from CodeCache under the class code category for this entry's id.
			progressBarFigure.setFillColor(CodeCache.getBackColor("CLASS_CODE", cntrStst.getId()));
			progressBarFigure.setFillBackgroundColor(XYGraphMediaFactory.getInstance().getColor(102, 102, 102));
			// With counts 30 and 10 the total is 40: the first bar's share of 0.75 takes the
			// CodeCache foreground colour, and the second bar's 0.25 gets white.
			if(cntrStst.getCount()/totalCnt > 0.6){
				progressBarFigure.setForegroundColor(CodeCache.getForeColor("CLASS_CODE", cntrStst.getId())  );
			}else{
				progressBarFigure.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));
			}

			figure.add(progressBarFigure);
			figure.setConstraint(progressBarFigure, gridData);
			figureMap.put(cntrStst.getId(),progressBarFigure);
		}catch(Exception e){e.printStackTrace();}
	}

	public void syncFigure(List<ContainerStatistics> classStatistics){

		try{

			// Reset before summing, otherwise the new counts would be added to the old total.
			totalCnt=0;
			for (ContainerStatistics containerStatistics : classStatistics) {
				totalCnt += containerStatistics.getCount();
			}

			ProgressBarFigure proFigure = null;

			for (ContainerStatistics containerStatistics : classStatistics) {
				proFigure = figureMap.get(containerStatistics.getId());
				// Only range, value and tooltip are updated; colours chosen at creation stay, even
				// if an entry's share crosses 0.6.
				proFigure.setRange(0, totalCnt);
				proFigure.setValue(containerStatistics.getCount());
				proFigure.setValueLabelFormat("#,##0");;
				proFigure.setToolTip(new Label(containerStatistics.getName()));
				proFigure.repaint();
			}

		}catch(Exception e){e.printStackTrace();}
	}

	@Override
	public void dispose() {
		super.dispose();
	}
}
