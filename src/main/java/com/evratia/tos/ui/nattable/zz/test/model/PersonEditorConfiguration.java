/*
 * Registers the Person cell editors, keyed by property name. nickname gets free text and birthDate
 * a year-month-day date editor. gender and job get combo boxes, married a check box and withMoney
 * an integer editor. id, name and age have no entry and get no editor from this class.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;

import java.util.Arrays;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

/**
 * <code>NatTable</code> 编辑器配置类
 */
public class PersonEditorConfiguration extends GenericEditorConfiguration<Person>{

	public void configureRegistry(IConfigRegistry configRegistry) {
		setTextCellEditor(configRegistry, "nickname");
		setDateCellEditor(configRegistry, "birthDate", "yyyy-MM-dd");
		// These are the genders Person.getPersons generates. The last flag is false here, but true
		// for the job list and for gender in BlinkingSupportPersonEditorConfiguration.
		setComboBoxCellEditor(configRegistry, "gender", Arrays.asList("Male", "Female"), false);
		// 这个地方其实就是固定填空，然后用户自己下拉选择而已
		setComboBoxCellEditor(configRegistry, "job", Arrays.asList("Accountancy and financial management", 
																"Civil and structural engineering", 
																"Construction and building services", 
																"Consumer goods and FMCG", 
																"Engineering", 
																"Financial services and insurance", 
																"Healthcare", 
																"Hospitality, leisure and travel", 
																"HR and recruitment", 
																"Investment banking and investment", 
																"IT and technology", 
																"Law barristers", 
																"Law solicitors", 
																"Logistics, transport and supply chain", 
																"Management and business", 
																"Management consulting", 
																"Marketing, advertising and PR", 
																"Media, journalism and publishing", 
																"Property", 
																"Public service, charity and social work", 
																"Quantity surveying and building surveying", 
																"Retail, buying and merchandising", 
																"Sales", 
																"Science and research", 
																"Teaching and education"), true);
		// The job list above matches the 25 jobs Person.getPersons draws from, so any generated
		// job appears among the choices.
		setCheckBoxCellEditor(configRegistry, "married", true);
		// INTEGER matches the Integer cast that PersonColumnPropertyAccessor applies to column 8,
		// withMoney.
		setNumericCellEditor(configRegistry, "withMoney", GenericRegistryConfiguration.NumericType.INTEGER);
	}

}
