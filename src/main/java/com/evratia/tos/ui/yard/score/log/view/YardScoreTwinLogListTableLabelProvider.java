/*
 * Supplies the twin score log grid with its cells: the subject name of each stack's score log and
 * the stored score texts. No cell has an image or its own colour.
 */
package com.evratia.tos.ui.yard.score.log.view;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.yard.score.log.view.YardScoreTwinLogListColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class YardScoreTwinLogListTableLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		YardScoreTwinLogUo uo = (YardScoreTwinLogUo) element;
		// The column index is mapped to a COLUMNS constant by position, so it must agree with the
		// column provider's order.
		switch (COLUMNS.values()[columnIndex]) {
		case LITTLESUBJECT:
			// Expects both the little-bay and the big-bay score log rows to be present; a null one
			// throws NullPointerException.
			return uo.getLittleYardScoreLogUo().getSubjectName();
		case LITTLEFINALSCORE:
			// Scores are shown exactly as stored, while the sorter parses them as numbers.
			return uo.getLittleYardFinalScore();
		case BIGSUBJECT:
			return uo.getBigYardScoreLogUo().getSubjectName();
		case BIGFINALSCORE:
			return uo.getBigYardFinalScore();
		case FIANLTWINSCORE:
			return uo.getFinalTwinScore();
		default:
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}
}
