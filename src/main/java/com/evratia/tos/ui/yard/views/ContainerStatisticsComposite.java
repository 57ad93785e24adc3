/*
 * Shows five vertical bars, one per container category, each measured against the total of all
 * five category sums over the yard blocks whose use flag is "Y". The constructor and syncFigure
 * both read the block list from the yard cache, add up each listed block's Statistics from the
 * given map, and store the sums in typeCount and their total in totalSummary. drawFigureBody lays
 * the bars out as the first row of a five-column grid, and drawFigureTitle adds the category names
 * as the second row. syncFigure then finds the bars among the figure's children by position and
 * updates their range and value.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.plan.Statistics;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.yard.model.IBlock;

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
import org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class ContainerStatisticsComposite extends Composite {

	private IFigure figure;
	/**
	 * The order fixes the meaning of each typeCount slot and each grid column: 0 export, 1 T/S, 2
	 * import, 3 empty, 4 reefer.
	 */
	private String[] type = {"Export","T/S","Import","Empty", "Reefer"};
	/**
	 * Same length and order as type; it holds each category's sum from the latest aggregation.
	 */
	private double[] typeCount = {0,0,0,0,0};
	private int gridDataWidth = 70;
	private int gridDataHeight = 130;
	/**
	 * Total of the five category sums, used as every bar's upper range.
	 */
	double totalSummary = 0;
	/**
	 * Obtained when the composite is created; both the constructor and syncFigure read the block
	 * list from it.
	 */
	private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);

	/**
	 * Builds a bare composite: figure stays null and every count stays zero.
	 */
	public ContainerStatisticsComposite(Composite parent, int style) {
		super(parent, style);
	}

	public ContainerStatisticsComposite(Composite compParent, int style , Map<String,Statistics> statisticsMap) {
		super(compParent, style);

		double sumEx = 0;
		double sumTs = 0;
		double sumIm = 0;
		double sumEmpty = 0;
		double sumRf = 0;


		List<IBlock> blockList = yardCache.getBlockList();
		for (IBlock iBlock : blockList) {
			// Only blocks flagged "Y" are counted, and a block with no entry in the map is
			// skipped, so the sums cover blocks found in both the cache and the map.
			if("Y".equals(iBlock.getUseFlag())){
				Statistics statistics = statisticsMap.get(iBlock.getId());
				if(statistics==null) continue;
				sumEx += statistics.getExportCntrs();
				sumTs += statistics.getTslocalCntrs();
				sumIm += statistics.getImportCntrs();
				sumEmpty += statistics.getEmptyCntrs();
				sumRf +=statistics.getReferCntrs();
			}
		}
		typeCount[0] = sumEx;
		typeCount[1] = sumTs;
		typeCount[2] = sumIm;
		typeCount[3] = sumEmpty;
		typeCount[4] = sumRf;

		// For example, sums of 100, 20, 50, 30 and 10 give 210, so the export bar fills 100/210,
		// about 48 percent of its height.
		totalSummary = sumEx+sumTs+sumIm+sumEmpty+sumRf;

		// Requests a 410 by 180 size from a parent GridLayout, without grabbing extra space.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).grab(false, false).span(1, 1).hint(410, 180).applyTo(this);
		this.setLayout(new FillLayout(SWT.HORIZONTAL));

		Group grp = new Group(this, SWT.NONE);
		grp.setText("Container Statistics");
		grp.setBackground(ColorConstants.white);
		grp.setLayout(new FillLayout(SWT.HORIZONTAL));
		grp.setFont(ResourceManager.getFont("Verdana", 11, SWT.NONE));

		FigureCanvas canvas = new FigureCanvas(grp, SWT.DOUBLE_BUFFERED);
		canvas.setBackground(ColorConstants.white);
		LightweightSystem lws = new LightweightSystem(canvas);

		figure = new Figure();
		// The body must be drawn before the titles: the bars then fill the first grid row as
		// children 0 to 4, and the labels fill the second row.
		drawFigureBody(figure);
		drawFigureTitle(figure);

		lws.setContents(figure);
	}

	private IFigure drawFigureBody(IFigure figure) {

		// Five columns from type.length, so the five bars make exactly one row.
		figure.setLayoutManager(new GridLayout(type.length,false));
		((GridLayout)figure.getLayoutManager()).horizontalSpacing = 10;

		// One 70 by 130 constraint object is shared by every bar.
		GridData gridData = new GridData();
		gridData.widthHint = gridDataWidth;
		gridData.heightHint = gridDataHeight;

		ProgressBarFigure progressBarFigure =null;
		for(int i = 0; i < type.length; i++){

			progressBarFigure = new ProgressBarFigure();
			progressBarFigure.setIndicatorMode(false);
			progressBarFigure.setShowScale(false);
			progressBarFigure.setMajorTickMarkStepHint(10);
			// The bars are vertical, so each fills upward by its share of totalSummary.
			progressBarFigure.setHorizontal(false);
			progressBarFigure.setMaximumSize(new Dimension(20, 10));
			progressBarFigure.setShowHi(false);
			progressBarFigure.setShowHihi(false);
			progressBarFigure.setShowLo(false);
			progressBarFigure.setShowLolo(false);
			progressBarFigure.setShowMarkers(false);
			progressBarFigure.setShowMinorTicks(false);
			progressBarFigure.setEffect3D(false);
			progressBarFigure.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));

			progressBarFigure.setFillBackgroundColor(ColorConstants.white);

			// The fill colour is looked up in CodeCache under a category and code chosen by the
			// type name; a name outside these five gets no fill colour set here.
			if("Export".equals(type[i])){
				progressBarFigure.setFillColor(CodeCache.getBackColor("CLASS_CODE", "XX") );
			}else if("T/S".equals(type[i])){
				progressBarFigure.setFillColor(CodeCache.getBackColor("CLASS_CODE", "TL") );
			}else if("Import".equals(type[i])){
				progressBarFigure.setFillColor(CodeCache.getBackColor("CLASS_CODE", "II") );
			}else if("Empty".equals(type[i])){
				progressBarFigure.setFillColor(CodeCache.getBackColor("FULL_EMPTY", "M") );
			}else if("Reefer".equals(type[i])){
				progressBarFigure.setFillColor(CodeCache.getBackColor("COMMODITY", "R") );
			}
			// Every bar uses the same dark grey text colour, whatever its share.
			progressBarFigure.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(51, 51, 51));

			progressBarFigure.setRange(0, totalSummary);
			progressBarFigure.setValue(typeCount[i]);
			progressBarFigure.setValueLabelFormat("#,##0");;

			// Inserted at index i; since the figure has no children yet, this matches appending in
			// type order.
			figure.add(progressBarFigure,i);
			figure.setConstraint(progressBarFigure, gridData);

		}

		return figure;
	}

	private IFigure drawFigureTitle(IFigure figure) {

		for(int i = 0; i < type.length; i++){
			// Each label gets its own constraint, 70 wide like the bars, so it sits centred under
			// its column.
			GridData labelData = new GridData();
			labelData.widthHint = gridDataWidth;

			Label lb = new Label("LABEL");
			lb.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL | SWT.BOLD));
			lb.setText(type[i]);
			lb.setLabelAlignment(SWT.CENTER);
			lb.setPreferredSize(45,-1);
			lb.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(51, 51, 51));

			figure.add(lb);
			figure.setConstraint(lb, labelData);
		}

		return figure;
	}

	public void syncFigure(Map<String,Statistics> statisticsMap)
	{

		double sumEx = 0;
		double sumTs = 0;
		double sumIm = 0;
		double sumEmpty = 0;
		double sumRf = 0;


		// Same aggregation as the constructor, so a refresh uses the same block filter.
		List<IBlock> blockList = yardCache.getBlockList();
		for (IBlock iBlock : blockList) {
			if("Y".equals(iBlock.getUseFlag())){
				Statistics statistics = statisticsMap.get(iBlock.getId());
				if(statistics==null) continue;
				sumEx += statistics.getExportCntrs();
				sumTs += statistics.getTslocalCntrs();
				sumIm += statistics.getImportCntrs();
				sumEmpty += statistics.getEmptyCntrs();
				sumRf +=statistics.getReferCntrs();
			}
		}
		typeCount[0] = sumEx;
		typeCount[1] = sumTs;
		typeCount[2] = sumIm;
		typeCount[3] = sumEmpty;
		typeCount[4] = sumRf;

		totalSummary = sumEx+sumTs+sumIm+sumEmpty+sumRf;


		List<?> figureList = figure.getChildren();

		ProgressBarFigure proFigure = null;

		// the bars were added first, so their child index matches the typeCount index
		for(int i=0; i<figureList.size();i++){

			// Labels at child indices 5 to 9 fail this test, so typeCount is indexed only at 0 to
			// 4.
			if(figureList.get(i) instanceof ProgressBarFigure){

				proFigure = (ProgressBarFigure)figureList.get(i);
				proFigure.setRange(0, totalSummary);
				proFigure.setValue(typeCount[i]);
				// The tooltip shows the count cast to int, so a sum of 48.0 shows as "48".
				proFigure.setToolTip(new Label(""+(int)typeCount[i]));

				proFigure.repaint();

			}
		}
	}

	@Override
	public void dispose() {
		super.dispose();
	}
}
