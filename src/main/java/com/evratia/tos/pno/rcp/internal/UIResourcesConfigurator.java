/*
 * Base for configurators that build UI resources from String constants, providing a no-op destroy
 * and the field record shared by the image and font subclasses.
 */
package com.evratia.tos.pno.rcp.internal;

import com.evratia.tos.pno.rcp.config.IWorkbenchConfigurator;

import java.lang.reflect.Field;

public abstract class UIResourcesConfigurator implements IWorkbenchConfigurator {

	protected abstract Object makeResource(Object arg) throws Exception;
	
	@Override
	public void destroy() throws Exception {
		/* do nothing */
	}
	
	public class UIResourceField {
		
		public String name;
		public String value;
		public String symbolicName;
		
		// reads the field's value and replaces it with the prefixed symbolic name
		public UIResourceField(Field f, String prefix) throws IllegalArgumentException, IllegalAccessException {
			// Works on static fields, where the object passed to get and set is ignored; after
			// this step the field holds the symbolic name instead of its original value.
			Class c = f.getDeclaringClass();
			this.name = f.getName();
			this.value = (String) f.get(c);
			this.symbolicName = prefix + name;
			f.set(c, symbolicName);
		}
	}
}
