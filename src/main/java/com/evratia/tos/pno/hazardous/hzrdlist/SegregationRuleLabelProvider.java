/*
 * Gives the segregation rule grid its cell text and no images. Column 0 shows the row's IMDG
 * value, and column k shows imdgRules index k−1.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.hazardous.view.SegregationRuleUo;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class SegregationRuleLabelProvider extends LabelProvider implements ITableLabelProvider {

   public Image getColumnImage(Object element, int columnIndex) {
       return null;
   }

   public String getColumnText(Object element, int columnIndex) {
       
       if(element == null)
           return null;
       
       SegregationRuleUo domain = (SegregationRuleUo) element;
       
       // A null element or a column past the end of the rule list yields null instead of an
       // exception. For example, with three rules, column 4 returns null.
       if(columnIndex - 1 >= domain.getImdgRules().size())
           return null;
       
       if(columnIndex == 0) {
           return domain.getImdg();
       }else {
           return domain.getImdgRules().get(columnIndex - 1);
       }
   }
}
