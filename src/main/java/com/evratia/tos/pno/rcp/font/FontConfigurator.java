/*
 * Registers fonts declared as String constants on a class. Each declared field's value is parsed
 * into font data and registered under a prefixed symbolic name, and UIResourceField rewrites the
 * field to hold that name. One shared instance is exposed through getInstance.
 */
package com.evratia.tos.pno.rcp.font;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.internal.UIResourcesConfigurator;

import java.lang.reflect.Field;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;

public class FontConfigurator extends UIResourcesConfigurator {

	private static UIResourcesConfigurator instance = new FontConfigurator();
	
	private static final String SYMBOLIC_PREFIX = Activator.class.getPackage().getName() + "#fonts.";
	
	private FontConfigurator() {
		/* do nothing */
	}
	
	public static UIResourcesConfigurator getInstance() {
		return instance;
	}

	@Override
	public void configure(Object arg) throws Exception {
		Class c = (Class) arg;
		for(Field f : c.getDeclaredFields()) {
			UIResourceField field = new UIResourceField(f, SYMBOLIC_PREFIX);
			TerminalResources.registerFont(field.symbolicName, (FontData[]) makeResource(field.value));
		}
	}

	// value format: "name,height,style" where style is N, B or I
	@Override
	protected Object makeResource(Object arg) throws Exception {
		String[] parts = ((String) arg).split(",");
		String name = parts[0].trim();
		int height = Integer.parseInt(parts[1].trim());
		int style = 0;
		String t = parts[2].trim();
		if ("N".equals(t)) {
			style = SWT.NORMAL;
		} else if ("B".equals(t)) {
			style = SWT.BOLD;
		} else if ("I".equals(t)) {
			style = SWT.ITALIC;
		}
		return new FontData[]{
				new FontData(name, height, style)
		};
	}
}
