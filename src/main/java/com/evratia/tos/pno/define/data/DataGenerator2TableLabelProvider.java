/*
 * Supplies the text for each cell of the data generator grid straight from the row's
 * DataGenerator2Domain getters, one getter per COLUMNS constant. Colours and images return null,
 * so the viewer defaults apply.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.dto.define.model.DataGenerator2Domain;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DataGenerator2TableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

    public DataGenerator2TableLabelProvider() {
    }

    @Override
    public Color getBackground(Object object, int columnIndex) {
        return null;
    }

    @Override
    public Color getForeground(Object object, int columnIndex) {
        return null;
    }

    @Override
    public Image getColumnImage(Object object, int index) {
        return null;
    }

    @Override
    public String getColumnText(Object obj, int index) {
        // The cast assumes every row is a DataGenerator2Domain, as the content provider supplies.
        DataGenerator2Domain domain = (DataGenerator2Domain) obj;
        // index is taken as an ordinal of DataGenerator2ColumnProvider.COLUMNS. This matches the
        // grid because createColumn adds columns in the same order: index 2 is contno and index 6
        // is vvd. An index of 18 or more throws ArrayIndexOutOfBoundsException.
        switch (DataGenerator2ColumnProvider.COLUMNS.values()[index]) {
            case check:
                // Values are returned unchanged, with no null-to-empty conversion, so a null
                // getter result goes to the viewer as is.
                return domain.getCheck();
            case operator:
                return domain.getOperator();
            case contno:
                return domain.getContno();
            case point:
                return domain.getPoint();
            case direct:
                return domain.getDirect();
            case crchk:
                return domain.getCrchk();
            case vvd:
                return domain.getVvd();
            case iso:
                return domain.getIso();
            case commodity:
                return domain.getCommodity();
            case fe:
                return domain.getFe();
            case cntrStatus:
                return domain.getCntrStatus();
            case weight:
                return domain.getWeight();
            case shipLoc:
                return domain.getShipLoc();
            case yardLoc:
                return domain.getYardLoc();
            case customStatus:
                return domain.getCustomStatus();
            case shpStatus:
                return domain.getShpStatus();
            case billStatus:
                return domain.getBillStatus();
            case tmnllStatus:
                return domain.getTmnllStatus();
            default:
                return null;
        }
    }
}
