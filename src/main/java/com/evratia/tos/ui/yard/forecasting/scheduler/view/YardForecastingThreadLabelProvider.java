/*
 * Renders one YardForecastingThreadUo per grid row, choosing each cell's text, image and
 * foreground color by mapping the column index to a COLUMNS constant. Status codes P, C and F
 * appear as Running, Completed and Failed. Epoch-millisecond times go through one shared date
 * pattern, and the stop column shows a checkbox image instead of text. The text, image and color
 * lookups all cast the row element to YardForecastingThreadUo, and only getColumnText tolerates a
 * null element.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.ui.yard.forecasting.scheduler.view.YardForecastingThreadColumProvider.COLUMNS;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public class YardForecastingThreadLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider
{
    /**
     * Shared by all instances. The long millisecond values are autoboxed, and DateFormat formats a
     * Number as milliseconds since the epoch.
     */
    private final static DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Both colors are created once when the class loads, on the JFace resources device, and
     * getForeground returns them for the status column.
     */
    private static Color completedBgColor = new Color(JFaceResources.getResources().getDevice(), new RGB(0, 0, 255));
    private static Color failedBgColor = new Color(JFaceResources.getResources().getDevice(), new RGB(255, 0, 0));

    @Override
    public Color getForeground(Object element, int columnIndex)
    {
        YardForecastingThreadUo uo = (YardForecastingThreadUo) element;
        COLUMNS column = COLUMNS.values()[columnIndex];
        switch (column)
        {
            case ThreadStatus:
                // Failed is checked first, so a failed thread stays red even when marked stopped.
                // A stopped or completed thread is blue, and a running one keeps the default
                // color.
                if ("F".equals(uo.getThreadStatus()))
                {
                    return failedBgColor;
                }
                else if (uo.isStop() || "C".equals(uo.getThreadStatus()))
                {
                    return completedBgColor;
                }
                break;
            default:
                break;
        }

        return null;
    }

    @Override
    public Color getBackground(Object element, int columnIndex)
    {
        return null;
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex)
    {
        YardForecastingThreadUo domain = (YardForecastingThreadUo) element;

        COLUMNS column = COLUMNS.values()[columnIndex];

        switch (column)
        {
            case stop:
                // Unchecked only for a running thread not yet marked stopped. A stopped,
                // completed, failed or unknown-status thread shows checked.
                if (!domain.isStop() && "P".equals(domain.getThreadStatus()))
                {
                    return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
                }
                else
                {
                    return ResourceManager.getPluginImage("/icons/define/checked.gif");   
                }

            default:
                return null;
        }
    }

    @Override
    public String getColumnText(Object element, int columnIndex)
    {
        if (element == null)
        {
            return null;
        }

        YardForecastingThreadUo yardForecastingThreadUo = (YardForecastingThreadUo) element;

        COLUMNS column = COLUMNS.values()[columnIndex];
        switch (column)
        {
            case Name:
                return yardForecastingThreadUo.getName();
            case ThreadId:
                return yardForecastingThreadUo.getThreadName();
            case ThreadStatus:
                return convertStatus(yardForecastingThreadUo.getThreadStatus());
            case Progess:
                return yardForecastingThreadUo.getProgess();
            case StartTime:
                return DATE_FORMAT.format(yardForecastingThreadUo.getStartTime());
            case EstFinish:
                return DATE_FORMAT.format(yardForecastingThreadUo.getEstFinishTime());
            case Duration:
                return yardForecastingThreadUo.getDurationTime();
            case processingTime:
                return DATE_FORMAT.format(yardForecastingThreadUo.getProcessingTime());
            case completeJob:
                return yardForecastingThreadUo.getCompleteJob();

            // The stop column falls here and has no text, only the image from getColumnImage.
            default:
                break;
        }
        return null;
    }
    
    private String convertStatus(String threadStatus)
    {
        if ("P".equals(threadStatus))
        {
            return "Running";
        }
        else if ("C".equals(threadStatus))
        {
            return "Completed";
        }
        else if ("F".equals(threadStatus))
        {
            return "Failed";
        }
        // Any other code, including null, gives an empty cell.
        return "";
    }

}
