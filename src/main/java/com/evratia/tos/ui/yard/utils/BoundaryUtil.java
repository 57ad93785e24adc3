/*
 * Derives draw2d rectangles from the figures of two ends, either stretching to cover both ends or
 * keeping a reference size when the change is only a move. Also builds yard locations from the
 * index-by-index minimum or maximum of two locations.
 */
package com.evratia.tos.ui.yard.utils;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.container.IHaveLocation;

import org.eclipse.draw2d.geometry.Rectangle;

public class BoundaryUtil {

	/**
	 * draw2d's union changes the rectangle it is called on, so a copy is used to leave frRec
	 * unchanged.
	 */
	public static Rectangle createBoundary(Rectangle frRec, Rectangle toRec) {
		return frRec.getCopy().union(toRec);
	}
	
	/**
	 * The top-left corner is the smaller x and y of the two ends, and the size comes from
	 * fixedRec. For example, ends at (10,5) and (4,8) with a fixed size of 20x30 give (4,5,20,30).
	 */
	public static Rectangle createBoundaryFixedSize(Rectangle frRec, Rectangle toRec, Rectangle fixedRec) {
		int x = Math.min(frRec.x, toRec.x);
		int y = Math.min(frRec.y, toRec.y);
		int width = fixedRec.width;
		int height = fixedRec.height;
		return new Rectangle(x, y, width, height);
	}
	
	public static Rectangle createBoundaryFixedSizeAndY(Rectangle frRec, Rectangle toRec, Rectangle fixedRec) {
		int x = Math.min(frRec.x, toRec.x);
		int width = fixedRec.width;
		int height = fixedRec.height;
		return new Rectangle(x, fixedRec.y, width, height);
	}

	/**
	 * The width spans from the leftmost x to the rightmost x plus frRec's width. For example,
	 * frRec at x=30 with width 10 and toRec at x=10 give x=10 and width 30.
	 */
	public static Rectangle createBoundaryFixedHeight(Rectangle frRec, Rectangle toRec, Rectangle fixedHeightRec) {
		int x = Math.min(frRec.x, toRec.x);
		int y = fixedHeightRec.y;
		int width = Math.max(frRec.x, toRec.x) - Math.min(frRec.x, toRec.x) + frRec.width;
		int height = fixedHeightRec.height;
		return new Rectangle(x, y, width, height);		
	}

	/**
	 * When chgRec has the same size as orgRec, the change is treated as a move and orgRec's size
	 * is kept. Otherwise the result covers both end rectangles.
	 */
	public static Rectangle changedBoundary(Rectangle chgRec, Rectangle orgRec, Rectangle frRec, Rectangle toRec) {
		Rectangle changedRec = null;
		if (isOnlyMovement(chgRec, orgRec) ) { 
			changedRec = createBoundaryFixedSize(frRec, toRec, orgRec);
		} else {
			changedRec = createBoundary(frRec, toRec);
		}
		return changedRec;
	}
	
	public static Rectangle changedBoundaryFixedHeihgtAndY(Rectangle chgRec, Rectangle orgRec, Rectangle frRec, Rectangle toRec) {
		Rectangle changedRec = null;
		if (isOnlyMovement(chgRec, orgRec)) {
			changedRec = createBoundaryFixedSizeAndY(frRec, toRec, orgRec);
		} else {
			changedRec = createBoundaryFixedHeight(frRec, toRec, orgRec);
		}
		return changedRec;
	}

	/**
	 * The result keeps fixedRec's position and width. Its height is the absolute distance from
	 * fixedRec's top to toRec's bottom. For example, a top at 10 and toRec at y=40 with height 20
	 * give a height of 50.
	 */
	public static Rectangle changedBoundaryFixedWidthAndY(Rectangle frRec, Rectangle toRec, Rectangle fixedRec) {
		int x = Math.min(frRec.x, toRec.x);
		int y = fixedRec.y;
		int width = fixedRec.width;
		int height = Math.abs((toRec.y + toRec.height) - fixedRec.y);
		return new Rectangle(fixedRec.x, fixedRec.y, width, height);
	}
	
	/**
	 * Only width and height are compared, and position is ignored.
	 */
	public static boolean isOnlyMovement(Rectangle orgRec, Rectangle constraint) {
		boolean isOnlyMovement = false;
		if (constraint.width == orgRec.width && constraint.height == orgRec.height) {
			isOnlyMovement = true;
		}
		return isOnlyMovement;
	}

	public static Location minLoction(IHaveLocation iLoc1, IHaveLocation iLoc2) {
		Location loc1 = iLoc1.getLocation();
		Location loc2 = iLoc2.getLocation();
		return minLoction(loc1, loc2);
	}
	
	public static Location maxLoction(IHaveLocation iLoc1, IHaveLocation iLoc2) {
		Location loc1 = iLoc1.getLocation();
		Location loc2 = iLoc2.getLocation();
		return maxLoction(loc1, loc2);
	}
	
	/**
	 * Each index is taken separately, so the result can mix the two inputs. For example, (3,5,2,1)
	 * and (3,7,-1,4) give 3, 5, -1 and 1, and the -1 index is written as an empty position text.
	 */
	public static Location minLoction(Location loc1, Location loc2) {
		String minPos1 = Integer.toString(Math.min(loc1.getPsnIdx1(), loc2.getPsnIdx1())).replaceAll("-1", "");
		String minPos2 = Integer.toString(Math.min(loc1.getPsnIdx2(), loc2.getPsnIdx2())).replaceAll("-1", "");
		String minPos3 = Integer.toString(Math.min(loc1.getPsnIdx3(), loc2.getPsnIdx3())).replaceAll("-1", "");
		String minPos4 = Integer.toString(Math.min(loc1.getPsnIdx4(), loc2.getPsnIdx4())).replaceAll("-1", "");
		
		Location minLoc = new Location(Location.YARD);
		minLoc.setPsnIdxNo1(minPos1);
		minLoc.setPsnIdxNo2(minPos2);
		minLoc.setPsnIdxNo3(minPos3);
		minLoc.setPsnIdxNo4(minPos4);
		
		return minLoc;
	}

	/**
	 * Mirrors minLoction but uses the larger of each index, with the same -1 text replacement.
	 */
	public static Location maxLoction(Location loc1, Location loc2) {
		String maxPos1 = Integer.toString(Math.max(loc1.getPsnIdx1(), loc2.getPsnIdx1())).replaceAll("-1", "");
		String maxPos2 = Integer.toString(Math.max(loc1.getPsnIdx2(), loc2.getPsnIdx2())).replaceAll("-1", "");
		String maxPos3 = Integer.toString(Math.max(loc1.getPsnIdx3(), loc2.getPsnIdx3())).replaceAll("-1", "");
		String maxPos4 = Integer.toString(Math.max(loc1.getPsnIdx4(), loc2.getPsnIdx4())).replaceAll("-1", "");
		
		Location maxLoc = new Location(Location.YARD);
		maxLoc.setPsnIdxNo1(maxPos1);
		maxLoc.setPsnIdxNo2(maxPos2);
		maxLoc.setPsnIdxNo3(maxPos3);
		maxLoc.setPsnIdxNo4(maxPos4);
		
		return maxLoc;
	}




}
