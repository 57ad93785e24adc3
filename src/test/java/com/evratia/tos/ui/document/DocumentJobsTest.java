package com.evratia.tos.ui.document;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.document.CllLoadingCrossCheck;
import com.evratia.tos.document.ColdltManagement;
import com.evratia.tos.document.DataDomain;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.InboundReconcile;
import com.evratia.tos.jasper.util.JasperReportGenUtil;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.config.view.DocumentValidatorConfigColumnProvider.COLUMNS;
import com.evratia.tos.ui.document.config.view.DocumentValidatorConfigComposite;
import com.evratia.tos.ui.document.config.view.DocumentValidatorConfigEditingSupport;
import com.evratia.tos.ui.document.config.view.DocumentValidatorMemberUo;
import com.evratia.tos.ui.document.stowageinstruction.view.StowageInstructionUo;

/** The jobs of the document screens, through the DocumentManager they look up, on document.data. */
class DocumentJobsTest {

	private static DocumentManager documents;

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		documents = OpusServiceFinder.getService(DocumentManager.class);
	}

	private static DataDomain vvd() {
		DataDomain domain = new DataDomain();
		domain.setVessel("DEMO");
		domain.setVoyage("001/2026");
		return domain;
	}

	/** Inbound List: the BAPLIE containers of the voyage. */
	@Test
	void inboundListOfTheVoyage() {
		List<String> list = documents.selectEtvBaplieCont(vvd()).stream().map(c -> c.getEtvCbapContno() + " " + c.getEtvCbapContstwg()).collect(Collectors.toList());
		assertTrue(list.containsAll(java.util.Arrays.asList("DEMU4000001 010282", "DEMU4000002 030484")), list.toString());
	}

	/** Inbound Reconcile: a BAPLIE row against its COPRAR values. */
	@Test
	void inboundReconcileRow() throws Exception {
		InboundReconcile search = new InboundReconcile();
		search.setEtvCbapVessel("DEMO");
		search.setEtvCbapVoyage("001/2026");
		InboundReconcile row = documents.getListInboundReconcile(search).get(0);
		assertEquals("DEMU4000003 21500/21000 N", row.getEtvCbapContno() + " " + row.getEtvCbapGroswght() + "/" + row.getWgt2() + " " + row.getMatched());
	}

	/**
	 * Inbound Reconcile with the multi-IMDG setting on: an IMDG2 typed in its cell and a UNNO2
	 * pasted into its cell are what the cells then show.
	 */
	@Test
	void theSecondImdgAndUnNumberEditedWithMultiImdgOnAreShown() throws Exception {
		com.evratia.tos.config.ConfigManager configs = (com.evratia.tos.config.ConfigManager) com.evratia.tos.app.cache.net.ContextFactory.getInstance().ctx.getBean("configManager");
		com.evratia.tos.config.Config multi = new com.evratia.tos.config.Config();
		multi.setId(com.evratia.tos.core.config.ConfigIds.IMDG_MULTI_CKECK);
		multi.setValue("Y");
		configs.createConfig(multi);
		com.evratia.tos.app.cache.ConfigCache.refresh();
		Shell shell = new Shell(Display.getDefault());
		try {
			com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileView view = new com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileView();
			com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileUo uo = new com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileUo(new InboundReconcile());
			new com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileEditingSupport(new com.evratia.tos.pno.grid.TGridViewer(shell, SWT.NONE),
					com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileColumnProvider.COLUMNS.IMDG2, view) { { setValue(uo, "3"); } };
			com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileLabelProvider labels = new com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileLabelProvider(view);
			labels.assignElementBy(uo, com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileColumnProvider.COLUMNS.UNNO2.ordinal(), "1203");
			assertEquals("3 1203", labels.getColumnText(uo, com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileColumnProvider.COLUMNS.IMDG2.ordinal())
					+ " " + labels.getColumnText(uo, com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileColumnProvider.COLUMNS.UNNO2.ordinal()));
		} finally {
			shell.dispose();
			multi.setValue("N");
			configs.updateConfig(multi);
			com.evratia.tos.app.cache.ConfigCache.refresh();
		}
	}

	/** T/S Replacement, Change Of Destination and Vessel Working List: the through cargo and planned jobs. */
	@Test
	void throughCargoAndPlannedJobs() {
		assertEquals("DEMU5000001 NEXT", documents.getListTsReplacement(vvd()).stream().map(s -> s.getVspShpContno() + " " + s.getVspShpNextvessel()).findFirst().get());
		assertEquals("JPTYO", documents.getListThruCargo(vvd()).get(0).getVspShpDischport());
		assertEquals("QC01", documents.getListPlanJob(vvd()).get(0).getVspShpPlanGcno());
	}

	/** Stowage Instruction: the MOVINS stowage of the voyage. */
	@Test
	void stowageInstruction() {
		assertEquals("DEMU6000001 010282", documents.getListMovins(vvd()).stream().map(m -> m.getEtvCmovContno() + " " + m.getEtvCmovContstwg()).findFirst().get());
	}

	/**
	 * Stowage Instruction's Print: the report filled from its template (the bundle's
	 * document/stowageInstruction.jasper) with the rows the screen lists and the title it passes.
	 */
	@Test
	void stowageInstructionPrint() {
		List<StowageInstructionUo> rows = documents.getListMovins(vvd()).stream().map(StowageInstructionUo::new).collect(Collectors.toList());
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("pTitle", "Stowage Instruction(MOVINS)");
		JasperPrint print = new JasperReportGenUtil().generateReport("document/stowageInstruction.jasper", param, new JRBeanCollectionDataSource(rows));
		List<String> texts = print.getPages().get(0).getElements().stream().map(e -> ((JRPrintText) e).getFullText()).collect(Collectors.toList());
		assertEquals("Stowage Instruction(MOVINS)", texts.get(0));
		assertTrue(texts.containsAll(java.util.Arrays.asList("010282", "DEMU6000001")), texts.toString());
	}

	/** EDI Closing: the documents of the voyage and their confirmation. */
	@Test
	void ediClosingDocuments() {
		assertEquals("MOV001", documents.getListEtvMovins(vvd()).get(0).getEtvMovDocno());
		assertEquals("BAP001", documents.getEtvBaplie(vvd()).getEtvBapDocno());
		assertEquals("CLL001", documents.getListEtvColdlt(vvd()).get(0).getEtvCllDocno());
	}

	/** Outbound List and Outbound Reconciliation: the COLDLT containers and their cross check. */
	@Test
	void outboundListAndReconciliation() throws Exception {
		ColdltManagement coldlt = new ColdltManagement();
		coldlt.setEtvCcllVessel("DEMO");
		coldlt.setEtvCcllVoyage("001/2026");
		assertEquals("DEMU7000001 BK0002", documents.getColdltManagementList(coldlt).stream().map(c -> c.getEtvCcllContno() + " " + c.getEtvCcllBooking()).findFirst().get());
		CllLoadingCrossCheck cross = new CllLoadingCrossCheck();
		cross.setEtvCcllVessel("DEMO");
		cross.setEtvCcllVoyage("001/2026");
		assertEquals("DEMU7000001 1A0101", documents.getAllCllLoadingList(cross).stream().map(c -> c.getVspShpContno() + " " + c.getVspShpLocation()).findFirst().get());
	}

	/**
	 * Document Validator Config: a row per validator service of the type, with its stored member or
	 * a new one of order 0 (an order cleared keeps it); a type the composite does not know shows no rows.
	 */
	@Test
	void validatorConfigJoinsServicesAndMembers() throws Exception {
		com.evratia.tos.pno.gate.view.GateJobsTest.fontNames();
		// the shell stays open: closing the grid saves its layout in the workbench preferences
		Shell shell = new Shell(Display.getDefault());
		DocumentValidatorConfigComposite composite = new DocumentValidatorConfigComposite(shell, SWT.NONE);
		composite.search("1039DIN", 1, SWT.NONE);
		List<String> rows = rows(composite).stream().map(u -> u.getService().getServiceId() + " " + u.getDocumentValidatorMember().getOrderSeq()
				+ " " + u.getDocumentValidatorMember().getSaveUseFlg()).collect(Collectors.toList());
		assertTrue(rows.contains("DOC_IN_ISO 1 Y"), rows.toString());
		assertTrue(rows.contains("DOC_IN_WGT 0 null"), rows.toString());

		// the order cell cleared and committed: the stored order stays
		DocumentValidatorMemberUo iso = rows(composite).stream().filter(u -> "DOC_IN_ISO".equals(u.getService().getServiceId())).findFirst().get();
		new DocumentValidatorConfigEditingSupport(composite.getTGridViewer(), COLUMNS.ORDER_SEQ) { { setValue(iso, ""); } };
		assertEquals(1, iso.getDocumentValidatorMember().getOrderSeq());

		composite.search("1039XXX", 1, SWT.NONE);
		assertEquals(0, rows(composite).size());
	}

	@SuppressWarnings("unchecked")
	private static List<DocumentValidatorMemberUo> rows(DocumentValidatorConfigComposite composite) throws ReflectiveOperationException {
		Field f = DocumentValidatorConfigComposite.class.getDeclaredField("tgv");
		f.setAccessible(true);
		return (List<DocumentValidatorMemberUo>) ((org.eclipse.jface.viewers.StructuredViewer) f.get(composite)).getInput();
	}
}
