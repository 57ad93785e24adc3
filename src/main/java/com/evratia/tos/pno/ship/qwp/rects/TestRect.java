/*
 * An ActivityRect whose paint override draws nothing at all.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.GC;

public class TestRect extends ActivityRect
{

    @Override
    public void paint(GC gc)
    {
        
    }

}
