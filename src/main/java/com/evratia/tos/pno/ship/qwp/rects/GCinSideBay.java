/*
 * An ActivityRect subtype that adds no fields or behaviour.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

public class GCinSideBay extends ActivityRect{
	
}
