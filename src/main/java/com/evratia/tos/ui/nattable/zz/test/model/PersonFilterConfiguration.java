/*
 * Supplies filter editors for every Person column except withMoney. id, name, nickname and
 * birthDate get free text and age an integer editor. gender and job get combo boxes listing the
 * values Person.getPersons generates, and married gets a boolean combo box.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.config.GenericFilterConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;

import java.util.Arrays;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

/**
 * 为视图提供过滤器的编辑支持
 */
public class PersonFilterConfiguration extends GenericFilterConfiguration<Person>{

	public void configureRegistry(IConfigRegistry configRegistry) {
		setTextCellEditor(configRegistry, "id");
		setTextCellEditor(configRegistry, "name");
		setTextCellEditor(configRegistry, "nickname");
		setNumericCellEditor(configRegistry, "age", GenericRegistryConfiguration.NumericType.INTEGER);
		// birthDate is filtered through plain text, unlike the date editor
		// PersonEditorConfiguration uses for editing.
		setTextCellEditor(configRegistry, "birthDate");
		// The choices mirror the generated genders, so picking one can match rows in the demo
		// data.
		setComboBoxCellEditor(configRegistry, "gender", Arrays.asList("Male", "Female"), false);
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
		// married uses a boolean combo box here, instead of the check box used for editing.
		setBooleanComboBoxCellEditor(configRegistry, "married");
	}
}
