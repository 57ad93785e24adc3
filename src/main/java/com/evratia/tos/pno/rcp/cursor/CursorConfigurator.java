/*
 * Builds SWT cursors from the declared fields of a class passed to configure, registers each one
 * in TerminalResources under a symbolic name, and disposes them all in destroy. Each field's value
 * is parsed as an int and used as the SWT cursor style on the default Display. The single shared
 * instance is created when the class loads. Because destroy disposes whatever the registry holds,
 * cursors taken from it cannot be used afterwards.
 */
package com.evratia.tos.pno.rcp.cursor;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.internal.UIResourcesConfigurator;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

/**
 * <strong>Description:</strong>
 * 该类用于加载标准鼠标样式
 * 本系统中的鼠标样式需要引用SWT中的鼠标样式类
 *
 */
public class CursorConfigurator extends UIResourcesConfigurator {
    
    private static UIResourcesConfigurator instance = new CursorConfigurator();
    //获取插件包名前缀
    private static final String SYMBOLIC_PREFIX = Activator.class.getPackage().getName()+"#cursors.";
    
    private CursorConfigurator()
    {
    	super();
    }
    
    public static UIResourcesConfigurator getInstance()
    {
        return instance;
    }

    public void configure(Object arg) throws Exception
    {
        Class c = (Class)arg;
        Field af[] = c.getDeclaredFields();
        int i = 0;
        for(int len = af.length; i < len; i++)
        {
            Field f = af[i];
            UIResourcesConfigurator.UIResourceField field = new UIResourcesConfigurator.UIResourceField(f, SYMBOLIC_PREFIX);
            TerminalResources.registerCursor(field.symbolicName, (Cursor)makeResource(field.value));
        }

    }

    protected Object makeResource(Object arg)
        throws Exception
    {
        // This throws NumberFormatException unless the value is the decimal text of an int.
        int i = Integer.parseInt((String)arg);
        return new Cursor(Display.getDefault(), i);
    }

    public void destroy()
        throws Exception
    {
        for(Iterator iterator = TerminalResources._cursorRegistry.values().iterator(); iterator.hasNext();)
        {
            Cursor c = (Cursor)iterator.next();
            if(!c.isDisposed())
            {
                c.dispose();
                c = null;
            }
        }

    }
}
