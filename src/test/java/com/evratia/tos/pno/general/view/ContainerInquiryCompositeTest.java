package com.evratia.tos.pno.general.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.test.StandIn;

/**
 * Container Inquiry and Single Correction (ContainerInquiryView): the container the search finds,
 * shown in the view's detail composite.
 */
class ContainerInquiryCompositeTest {

	private Shell shell;

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@BeforeEach
	void shell() {
		shell = new Shell(Display.getDefault());
	}

	@AfterEach
	void close() {
		shell.dispose();
	}

	@Test
	void theInquiryShowsTheContainerFound() {
		ContainerInquiryComposite detail = detail(null);
		assertEquals("18.5", detail.txiEweight.getText(), "the weight (pweight first)");
		assertEquals("SL0001", detail.txiSeal1.getText());
		assertEquals("DV", detail.txiContType.getText());
	}

	@Test
	void theSingleCorrectionSelectsTheContainersCodesInItsCombos() {
		ContainerInquiryComposite detail = detail("Single Correction");
		assertTrue(detail.cbxClass.getText().startsWith("I"), detail.cbxClass.getText());
		assertEquals("DML : Demo Line", detail.cbxOperator.getText());
		assertEquals("DEMO : Demo Port", detail.cbxPort.getText());
	}

	/** Searches DEMU1234567 as the view's Search does and hands the record to the detail. */
	private ContainerInquiryComposite detail(String menuId) {
		ContainerInquiryComposite detail = new ContainerInquiryComposite(shell, SWT.NONE);
		detail.menuID = menuId;
		detail.createCompositeMain();
		ContainerInquiryControl inquiry = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("contNo", "DEMU1234567");
		param.put("point", "");
		param.put("dataGubun", "");
		param.put("tmnlInCode", "");
		ResultDataDomain result = inquiry.getContainerInfo(param);
		assertTrue(result.isSuccess());
		ContainerInquiryDomainVO container = (ContainerInquiryDomainVO) ((ArrayList<?>) result.getResultData()).get(0);
		detail.searchResultHandler(container);
		return detail;
	}
}
