/*
 * Produces tick labels for a category chart axis whose categories are timestamp strings in
 * yyyyMMddHHmmss form. Selected ticks show only the hour and all other ticks get a blank label.
 * JFreeChart calls createLabel once per category, and the text is wrapped into a block of at most
 * two lines.
 */
package com.evratia.tos.pno.ship.view;

import java.awt.Graphics2D;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.text.G2TextMeasurer;
import org.jfree.text.TextBlock;
import org.jfree.text.TextUtilities;
import org.jfree.ui.RectangleEdge;

 public class CustomCategoryAxis extends CategoryAxis {
     List<String> darList = new ArrayList<String>();

     public CustomCategoryAxis(String label) {
         super(label);
     }

     @Override
     @SuppressWarnings("rawtypes")
     public TextBlock createLabel(Comparable category, float width,
             RectangleEdge edge, Graphics2D g2) {
         String chgString = null;

         SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
         SimpleDateFormat newMdHs = new SimpleDateFormat("MM-dd HH:mm", Locale.KOREA);
         SimpleDateFormat newH = new SimpleDateFormat("HH", Locale.KOREA);
         SimpleDateFormat newHms = new SimpleDateFormat("HH", Locale.KOREA);
         SimpleDateFormat newMS = new SimpleDateFormat("mm", Locale.KOREA);
         SimpleDateFormat newMinS = new SimpleDateFormat("dd", Locale.KOREA);
         try {
             // Characters 8 and 9 are the hour. A category ending in "130000" gives 13, which is
             // odd with "0000" minutes and seconds, so its label is "13". A category ending in
             // "140000" or "133000" gets "".
             int timeint = Integer.parseInt(((String) category).substring(8, 10));

             // Only odd hours on the full hour get a label; all other ticks stay blank
             if (timeint % 2 != 0 && "0000".equals(((String) category).substring(10, 14))) {
                 chgString = newH.format((sdf).parse((String) category));
             } else {
                 chgString = "";
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
         // The axis width is widened by 100 before wrapping, which gives the label extra room
         // beyond the category width. Font and paint come from the per-category tick settings.
         return TextUtilities.createTextBlock(chgString, this.getTickLabelFont(category), this.getTickLabelPaint(category), width + 100, 2, new G2TextMeasurer(g2));
     }

 }
