/*
 * Draws a job queue's label block and its tooltip. The block is a background rectangle holding the
 * queue id, a load or discharge arrow, an optional status icon, multi-line remaining quantities,
 * optional vertical dividers and a bottom rule. createFigure places every child at fixed pixel
 * offsets from the model's layout rectangle and tags some children with layout ids. refreshVisuals
 * reads the viewer's CwpProperty to set transparency and border, then finds the tagged children
 * again to show or hide them. getRemainQty supplies the quantity text for both the label and the
 * tooltip.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.cwp.ui.model.QueueLabel;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.figures.ToolTipFigure;
import com.evratia.util.NullChecker;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueueLabelEditPart extends CwpEditPart {

    private static final Logger log = LoggerFactory.getLogger(QueueLabelEditPart.class);
    /**
     * These are layout id tags. createFigure stamps them on the divider lines and the id label so
     * that refreshVisuals can pick those figures out of the root's children.
     */
    private String LAYOUT_ID_LINE = "LAYOUT_ID_LINE";
    private String LAYOUT_ID_QUEUEID = "LAYOUT_ID_QUEUEID";

    @Override
    protected IFigure createFigure() {

        QueueLabel queueLabel = (QueueLabel) this.getModel();
        RectangularShapeFigure rootFigure = new RectangularShapeFigure();
        rootFigure.setBounds(this.getModel().getLayout());
        rootFigure.setShapeBgColor(this.getModel().getBackgroundColor());

        Rectangle labelLayout;

        // The queue id strip runs across the top, inset 1px on each side and 2px from the top,
        // 14px tall. For a layout at (100,50) that is 60 wide, it is (101,52,58,14).
        labelLayout =
            new Rectangle(this.getModel().getLayout().x + 1, this.getModel().getLayout().y + 2, this.getModel()
                .getLayout().width - 2, 14);
        RectangularShapeFigure idLabel = new RectangularShapeFigure();
        if (queueLabel.getJobQueue() != null) {
            idLabel.setLabelContents(queueLabel.getJobQueue().getQueueId());
        }
        idLabel.setBounds(labelLayout);
        idLabel.setShapeFill(true);
        idLabel.setForegroundColor(this.getModel().getForegroundColor());
        idLabel.setBackgroundColor(this.getModel().getBackgroundColor());
        idLabel.setFont(SWTResourceManager.getFont("Calibri", 9, SWT.BOLD, false, false));
        idLabel.setLyutId(LAYOUT_ID_QUEUEID);

        // The status icon is added only when the queue status equals "A". It sits in the right
        // half of the row 18px below the top; for width 60 it starts at x+32 and is 26 wide and 12
        // tall.
        if (queueLabel.getJobQueue() != null && "A".equals(queueLabel.getJobQueue().getQueueStatus())) {
            RectangularShapeFigure activeFigure = new RectangularShapeFigure();
            activeFigure.setShapeImage(ResourceManager.getPluginImage("icons/tlc/active.ico"));
            labelLayout =
                new Rectangle(this.getModel().getLayout().x + (this.getModel().getLayout().width / 2) + 2, this
                    .getModel().getLayout().y + 18, (this.getModel().getLayout().width / 2) - 4, 12);
            activeFigure.setBounds(labelLayout);
            rootFigure.add(activeFigure);
        }

        String remainQty = this.getRemainQty(queueLabel, false);
        // The label height comes from the line count of the short quantity text. Splitting an
        // empty string on '\r' returns one element, so an empty text still reserves one line.
        int crCount = remainQty.split(String.valueOf('\r')).length;

        if (crCount < 0) {
            crCount = 0;
        }
        // The quantity text starts 30px down and takes 12.5px per line plus 4. Three lines give
        // (int)37.5 + 4 = 41px.
        labelLayout =
            new Rectangle(this.getModel().getLayout().x, this.getModel().getLayout().y + 30,
                this.getModel().getLayout().width, (int) (12.5 * crCount) + 4);
        Label qtyLabel = new Label(remainQty);
        qtyLabel.setTextAlignment(PositionConstants.NORTH);
        qtyLabel.setBounds(labelLayout);
        qtyLabel.setForegroundColor(this.getModel().getForegroundColor());
        qtyLabel.setFont(SWTResourceManager.getFont("Calibri", 9, SWT.BOLD, false, false));

        RectangularShapeFigure disloadFigure = new RectangularShapeFigure();
        // A shore-to-vessel queue gets five vertical dividers at sixths of the width and the
        // loading arrow. Every other case, including a null queue, gets the discharging arrow.
        if (queueLabel.getJobQueue() != null && queueLabel.getJobQueue().getFlowDirection() == FlowDirection.SHORE_TO_VESSEL) {

            for (int i = 1; i < 6; i++) {
                RectangularShapeFigure lineFigure = new RectangularShapeFigure();
                // Each divider starts 2px below the quantity text and runs the full layout height.
                // Integer division applies, so width 60 gives steps of 10 and lines at x+11, 21,
                // 31, 41 and 51.
                Rectangle lineLayout =
                    new Rectangle(this.getModel().getLayout().x + ((this.getModel().getLayout().width / 6) * i) + 1,
                        labelLayout.y + labelLayout.height + 2, 2, this.getModel().getLayout().height);
                lineFigure.setShapeLnColor(ColorConstants.black);
                lineFigure.setShapeLineThickness(1);
                lineFigure.setBounds(lineLayout);
                lineFigure.setLyutId(LAYOUT_ID_LINE);
                rootFigure.add(lineFigure);
            }

            disloadFigure.setShapeImage(ResourceManager.getPluginImage("icons/ship/gcchart/LoadingArrow.png"));
        } else {
            disloadFigure.setShapeImage(ResourceManager.getPluginImage("icons/ship/gcchart/DischargingArrow.png"));
        }
        // The arrow takes the left half of the row it shares with the status icon: x+2, y+18,
        // width w/2-4 and height 12.
        labelLayout =
            new Rectangle(this.getModel().getLayout().x + 2, this.getModel().getLayout().y + 18, this.getModel()
                .getLayout().width / 2 - 4, 12);
        disloadFigure.setBounds(labelLayout);

        // Without a job queue, none of the arrow, quantity text, bottom rule or id label is added.
        // Only the background rectangle and its tooltip remain.
        if (queueLabel.getJobQueue() != null) {
            rootFigure.add(disloadFigure);
            rootFigure.add(qtyLabel);
        }
        RectangularShapeFigure lineFigure = new RectangularShapeFigure();
        lineFigure.setShapeBgColor(ColorConstants.black);
        // The bottom rule is a 2px black band on the last two pixel rows of the layout.
        labelLayout =
            new Rectangle(this.getModel().getLayout().x, this.getModel().getLayout().y
                + this.getModel().getLayout().height - 2, this.getModel().getLayout().width, 2);
        lineFigure.setBounds(labelLayout);
        lineFigure.setShapeFill(true);

        if (queueLabel.getJobQueue() != null) {
            rootFigure.add(lineFigure);
        }

        rootFigure.setToolTip(this.getToolTipFigure());
        rootFigure.setForegroundColor(ColorConstants.black);

        // The id label is added last, so Draw2D paints it above the other children.
        if (queueLabel.getJobQueue() != null) {
            rootFigure.add(idLabel);
        }
        return rootFigure;
    }

    @Override
    protected void refreshVisuals() {

        // The viewer must hold a CwpProperty under this key, because the cast and the later calls
        // on request depend on it.
        CwpProperty request = (CwpProperty) super.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
        RectangularShapeFigure rootFigure = (RectangularShapeFigure) this.getFigure();
        if (TPlatformUI.getPreferencesBoolean("DISPLAY_LINE_CNTR_ETW")) {
            rootFigure.setShapeFill(false);
        } else {
            rootFigure.setShapeFill(true);
        }

        // VIEW_ONLY_QUEUE mode draws with the model's alpha and a 1px border. The border takes the
        // foreground colour when alpha is above 0 and is black otherwise. Any other mode uses a
        // fixed alpha of 35 and no border.
        if ("VIEW_ONLY_QUEUE".equals(request.getQueueViewModeType())) {

            rootFigure.setShapeFill(true);
            rootFigure.setShapeAlpha(this.getModel().getAlpha());
            if (this.getModel().getAlpha() > 0) {
                rootFigure.setShapeLnColor(this.getModel().getForegroundColor());
            } else {
                rootFigure.setShapeLnColor(ColorConstants.black);
            }

            rootFigure.setShapeLineThickness(1);

        } else {
            rootFigure.setShapeFill(true);
            rootFigure.setShapeAlpha(35);
            rootFigure.setShapeLineThickness(0);
        }

        // The quantity text is shown only in VIEW_ONLY_QUEUE mode, and only when the label type is
        // not VIEW_QUEUE_LABEL_NONE.
        boolean isDisplay = true;
        if ("VIEW_QUEUE_LABEL_NONE".equals(request.getQueueLabelType()) || !"VIEW_ONLY_QUEUE".equals(request.getQueueViewModeType())) {
            isDisplay = false;
        }

        // Label children follow isDisplay. Children tagged LAYOUT_ID_LINE are visible only in
        // VIEW_ONLY_QUEUE mode, and the LAYOUT_ID_QUEUEID child is filled only in that mode.
        // Untagged shape figures keep their state.
        for (int i = 0; i < this.getFigure().getChildren().size(); i++) {
            IFigure figure = (IFigure) this.getFigure().getChildren().get(i);

            if (figure instanceof Label) {
                figure.setVisible(isDisplay);
            } else if (figure instanceof RectangularShapeFigure) {
                RectangularShapeFigure lineFigure = (RectangularShapeFigure) figure;
                if (LAYOUT_ID_LINE.equals(lineFigure.getLyutId())) {
                    lineFigure.setVisible("VIEW_ONLY_QUEUE".equals(request.getQueueViewModeType()));
                } else if (LAYOUT_ID_QUEUEID.equals(lineFigure.getLyutId())) {
                    lineFigure.setShapeFill("VIEW_ONLY_QUEUE".equals(request.getQueueViewModeType()));
                }
            }
        }

        rootFigure.repaint();

    }

    /**
     * Builds hover text from '\r'-separated lines: the model id, the long-form remaining
     * quantities, then the ETW start and end. The times use a day, an abbreviated English month
     * and a 24-hour time.
     */
    private IFigure getToolTipFigure() {
        SimpleDateFormat df = new SimpleDateFormat("dd/MMM HH:mm", Locale.ENGLISH);
        ToolTipFigure tipFigure = new ToolTipFigure();
        // setMessage runs last, so any exception while building the text is logged as a warning
        // and the tip is returned with no message.
        try {

            QueueLabel queue = (QueueLabel) this.getModel();

            String content = queue.getId();
            content += "\r[ Remain Qty ]";
            content += "\r" + this.getRemainQty(queue, true);

            content += "\r[ QUEUE ETW ]";
            content += "\rFm." + df.format(queue.getStartDate());
            content += "\rTo. " + df.format(queue.getEndDate());

            tipFigure.setMessage(content);

        } catch (Exception e) {
            log.warn(e.getMessage(), e);
        }
        return tipFigure;
    }

    /**
     * Builds the quantity text with one '\r'-separated line for each count above zero, in a fixed
     * order: twin, tandem, 20ft, 40ft, SI, then OOG, DG and reefer. isLong selects the tooltip
     * wording. For twin 3, 40ft 2 and DG 1, the short form is "3*TW\r2*40'\r1*DG" and the long
     * form is "3 * TWIN\r2 * 40FT\r1 * DG". When every count is zero, the result is empty.
     */
    private String getRemainQty(QueueLabel queueLabel, boolean isLong) {
        String qtyText = "";

        if (queueLabel.getRemainTwin() > 0) {
            // A separator is added only once something has been written, so the first line has no
            // leading '\r'.
            qtyText += NullChecker.isNullOrEmpty(qtyText) ? "" : '\r';
            qtyText += String.valueOf(queueLabel.getRemainTwin());
            if (isLong) {
                qtyText += " * TWIN";

            } else {
                qtyText += "*TW";
            }
        }
        if (queueLabel.getRemainTandem() > 0) {
            qtyText += NullChecker.isNullOrEmpty(qtyText) ? "" : '\r';
            qtyText += String.valueOf(queueLabel.getRemainTandem());
            if (isLong) {
                qtyText += " * TANDEM";
            } else {
                qtyText += "*TD";
            }
        }

        if (queueLabel.getRemain20() > 0) {
            qtyText += NullChecker.isNullOrEmpty(qtyText) ? "" : '\r';
            qtyText += String.valueOf(queueLabel.getRemain20());
            if (isLong) {
                qtyText += " * 20FT";
            } else {
                qtyText += "*20'";
            }

        }
        if (queueLabel.getRemain40() > 0) {
            qtyText += NullChecker.isNullOrEmpty(qtyText) ? "" : '\r';
            qtyText += String.valueOf(queueLabel.getRemain40());
            if (isLong) {
                qtyText += " * 40FT";

            } else {
                qtyText += "*40'";
            }

        }
        if (queueLabel.getRemainSi() > 0) {
            qtyText += NullChecker.isNullOrEmpty(qtyText) ? "" : '\r';
            qtyText += String.valueOf(queueLabel.getRemainSi());
            if (isLong) {
                qtyText += " * MOVINS";
            } else {
                qtyText += "*SI";
            }

        }
        // Special cargo counts are collected in a separate string so that they always follow the
        // regular counts. When there are no regular counts, the joined result starts with '\r'.
        String specialLabel = "";
        if (queueLabel.getRemainOog() > 0) {
            specialLabel += NullChecker.isNullOrEmpty(specialLabel) ? "" : '\r';
            specialLabel += String.valueOf(queueLabel.getRemainOog());
            if (isLong) {
                specialLabel += " * OOG";
            } else {
                specialLabel += "*OOG";
            }
        }

        if (queueLabel.getRemainDg() > 0) {
            specialLabel += NullChecker.isNullOrEmpty(specialLabel) ? "" : '\r';
            specialLabel += String.valueOf(queueLabel.getRemainDg());
            if (isLong) {
                specialLabel += " * DG";
            } else {
                specialLabel += "*DG";
            }
        }

        if (queueLabel.getRemainReefer() > 0) {
            specialLabel += NullChecker.isNullOrEmpty(specialLabel) ? "" : '\r';
            specialLabel += String.valueOf(queueLabel.getRemainReefer());
            if (isLong) {
                specialLabel += " * RF";
            } else {
                specialLabel += "*RF";
            }
        }
        if (!NullChecker.isNullOrEmpty(specialLabel)) {
            qtyText += '\r' + specialLabel;
        }

        return qtyText;
    }

    @Override
    protected void createEditPolicies() {

    }

    public boolean isSelectable() {
        return false;
    }

}
