// Stand-in for Draw2d's org.eclipse.draw2d.PolygonShape (later than the served Draw2d 3.2.100): a
// closed outline built point by point; Draw2d 3.2's Polygon keeps the points and tests containment.
package org.eclipse.draw2d;

public class PolygonShape extends Polygon {
}
