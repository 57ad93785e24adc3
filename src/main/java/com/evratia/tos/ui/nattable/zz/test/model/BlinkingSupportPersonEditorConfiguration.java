/*
 * Registers cell editors for the editable BlinkingSupportPerson columns, keyed by the property
 * names the column register uses. nickname gets free text, birthDate a date editor, gender and job
 * combo boxes, married a check box and withMoney an integer editor. The job choices are the same
 * 25 jobs Person.getPersons draws from. The class matches PersonEditorConfiguration except for the
 * final flag passed for the gender combo box.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;

import java.util.Arrays;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

/**
 * <code>NatTable</code> 编辑器配置类
 */
public class BlinkingSupportPersonEditorConfiguration extends GenericEditorConfiguration<BlinkingSupportPerson>{

	public void configureRegistry(IConfigRegistry configRegistry) {
		setTextCellEditor(configRegistry, "nickname");
		// The pattern shows year, month and day separated by hyphens.
		setDateCellEditor(configRegistry, "birthDate", "yyyy-MM-dd");
		// These are the two genders Person.getPersons draws from, so every generated value is one
		// of the choices.
		setComboBoxCellEditor(configRegistry, "gender", Arrays.asList("Male", "Female"), true);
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
		setCheckBoxCellEditor(configRegistry, "married", true);
		// INTEGER matches the Integer cast that BlinkingSupportPersonColumnPropertyAccessor
		// applies to column 8 when a value is written.
		setNumericCellEditor(configRegistry, "withMoney", GenericRegistryConfiguration.NumericType.INTEGER);
	}

}
