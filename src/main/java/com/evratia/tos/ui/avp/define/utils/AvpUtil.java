package com.evratia.tos.ui.avp.define.utils;

import com.evratia.tos.ui.avp.define.models.WeightClassCntrModel;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The AVP function Utility class.
 *
 */
public class AvpUtil {
	/**
	 * Containers by weight in the weight group have the accumulation count.
	 * @param 	rowModel
	 * @param 	gradeModel
	 * @return	int totCntrCount
	 */
	public static int getCntrCountForGradeWeight(WeightClassRowModel rowModel ,WeightClassGradeModel gradeModel){
		List<UIBasicModel> rowModelList = rowModel.getChildren();
		//1. Weight Grade > Container Weight
		//2. Container accumulate Count.
		int totCntrCount = 0;
		for(UIBasicModel row : rowModelList){
			if(row instanceof WeightClassCntrModel){
				double cntrWeight = ((WeightClassCntrModel) row).getCntrWeight();
				// The range is half-open: a container at exactly the to-weight is counted in the
				// next grade, not this one.
				if(cntrWeight >= gradeModel.getFromWeight() && cntrWeight < gradeModel.getToWeight()){
					totCntrCount += ((WeightClassCntrModel) row).getCntrCount();
				}
			}
		}
		return totCntrCount;
	}
	/**
	 * The container of the position has an accumulation count of the range. 
	 * @param 	rowModel
	 * @param 	gradeModel
	 * @return	HashMap totCntrCount
	 */
	public static HashMap<String, Object> getCntrCountForGradePosition(WeightClassRowModel rowModel ,WeightClassGradeModel gradeModel){
		List<UIBasicModel> rowModelList = rowModel.getChildren();
		//1. Weight Grade > Conatiner Position
		//2. Container accumulate Count.
		int totCntrCount = 0;
		String cntrWeight = "";
		for(UIBasicModel row : rowModelList){
			if(row instanceof WeightClassCntrModel){
				// The position used is the container's right edge, x plus width, not its left
				// edge.
				int cntrPosition = ((WeightClassCntrModel) row).getLayout().x + ((WeightClassCntrModel) row).getLayout().width; 
				if(cntrPosition >= gradeModel.getLayout().x && cntrPosition < gradeModel.getLayout().x + gradeModel.getLayout().width){
					totCntrCount += ((WeightClassCntrModel) row).getCntrCount();
					// When several containers fall in the range, only the weight of the last one
					// in child order is kept.
					cntrWeight = ((WeightClassCntrModel) row).getCntrWeight() + "";
				}
			}
		}
		HashMap<String, Object> rtnMap = new HashMap<String, Object>();
		rtnMap.put("TotCntrCount", totCntrCount);
		rtnMap.put("CntrWeight",cntrWeight);
		return rtnMap;
	}
	
	/**
	 * Weight-based value location using in Tag Indicator.
	 * @param 	rowModel
	 * @param 	position
	 * @return	Weight double
	 */
	public static double getWeightForPosition(WeightClassRowModel rowModel ,double position){
		List<UIBasicModel> rowModelList = rowModel.getChildren();
		//Positon convert Weight.
		double rtnWeight = 0;
		double length = 0;
		double maxWeight = rowModel.getMaxWeight();
		for(UIBasicModel row : rowModelList){
			// If several WeightClassModel children exist, the last one's width is used; with none,
			// length stays 0 and the division throws ArithmeticException.
			if(row instanceof WeightClassModel){
				length = ((WeightClassModel) row).getLayout().width;
			}
		}
		// position * maxWeight / length, computed with BigDecimal
		rtnWeight = BigDecimal.valueOf(position).multiply(BigDecimal.valueOf(maxWeight)).divide(BigDecimal.valueOf(length),MathContext.DECIMAL32).doubleValue();
		// Rounds to one decimal place, for example 12.345 becomes 12.3; the format always uses a
		// dot decimal separator so that parseDouble can read it.
		DecimalFormat fm = new DecimalFormat(".#", DecimalFormatSymbols.getInstance(Locale.ROOT));
		rtnWeight = Double.parseDouble(fm.format(rtnWeight));
		return rtnWeight;
	}
}
