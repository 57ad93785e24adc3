/*
 * Checks the rules that ShipUtilityValidate and the EDI classes apply, without opening any view.
 * ShipUtilityValidate is built from loose combos and a year spinner on one shared shell, and the
 * test reads its vessel/voyage verdict, its voyage text and the size filter it makes from four
 * check boxes. EdiFileHandler.dataPasing turns header text (segments ended by "/n") into an
 * EdiDataForTRChangeDomain. EdiConvert.convertTr then rebuilds the TDT segment from that parse,
 * the raw text and an upload form. readEdiFile is fed a file on disk, to show how quotes end
 * segments.
 */
package com.evratia.tos.pno.shiputility.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.evratia.tos.dto.shiputility.model.EdiDataForTRChangeDomain;
import com.evratia.tos.dto.shiputility.model.EdiFileForUploadDomain;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;

/** The rules the ship utility searches and the EDI upload rest on: the vessel/voyage check, the size option, the EDI header layouts. */
class ShipUtilityRulesTest {

	/**
	 * The one shell that every widget here is made on; it is disposed only once, after all tests,
	 * so the widgets go with it.
	 */
	private static Shell shell;

	@BeforeAll
	static void server() throws Exception {
		// StandIn is started before the shell is made, and so before any test runs.
		StandIn.start();
		shell = new Shell(Display.getDefault());
	}

	@AfterAll
	static void close() {
		shell.dispose();
	}

	/**
	 * SWT's Spinner has a default maximum of 100, so the maximum is raised before the year is set;
	 * otherwise the selection would be clamped to 100.
	 */
	private static ShipUtilityValidate validate(String vessel, String voyage) {
		Combo vesselCombo = new Combo(shell, 0);
		vesselCombo.setText(vessel);
		Combo voyageCombo = new Combo(shell, 0);
		voyageCombo.setText(voyage);
		Spinner year = new Spinner(shell, 0);
		year.setMaximum(9999);
		year.setSelection(2026);
		// The fourth argument is passed as null in every use here.
		return new ShipUtilityValidate(vesselCombo, voyageCombo, year, null);
	}

	/** A search without a vessel, or with a voyage code that does not make eight characters with the year, is refused with WS006. */
	@Test
	void aVesselAndAVoyageOfEightCharactersAreRequired() {
		// A fresh list is taken before each check, and only its last text is compared, so earlier
		// dialogs do not matter.
		List<String> message = Dialogs.answerMessage();
		assertEquals(false, validate("", "001").checkVslVoy());
		assertEquals("Select the vessel and the voyage.", message.get(message.size() - 1));

		message = Dialogs.answerMessage();
		ShipUtilityValidate shortVoyage = validate("DEMO", "01");
		// Voyage "01" with the slash and a four-digit year gives seven characters, one short of
		// eight, so checkVslVoy refuses it; "001" would give eight.
		assertEquals("01/2026", shortVoyage.getVoyage());
		assertEquals(false, shortVoyage.checkVslVoy());
		assertEquals("Select the vessel and the voyage.", message.get(message.size() - 1));
	}

	/** The size check boxes give the size filter (a single 40HC is "HC", all four no filter). */
	@Test
	void sizeOptionOfTheTickedSizes() {
		ShipUtilityValidate validate = validate("DEMO", "001");
		// The arguments go in the order 20, 40, HC, 45. For example, (false, true, true, false)
		// gives "40+HC", and (true, true, false, true) gives "20+40+45".
		assertEquals("HC", validate.checkSizeOption(size(false), size(false), size(true), size(false)));
		assertEquals("40+HC", validate.checkSizeOption(size(false), size(true), size(true), size(false)));
		assertEquals("20+40+45", validate.checkSizeOption(size(true), size(true), size(false), size(true)));
		// Ticking all four sizes gives an empty filter rather than "20+40+HC+45".
		assertEquals("", validate.checkSizeOption(size(true), size(true), size(true), size(true)));
	}

	private static Button size(boolean ticked) {
		// SWT.CHECK makes a check box, whose selection is the ticked state read by
		// checkSizeOption.
		Button b = new Button(shell, SWT.CHECK);
		b.setSelection(ticked);
		return b;
	}

	/** COLDLT carries the vessel code in front of the vessel name and splits its voyage after two characters; COPRAR keeps the voyage whole. */
	@Test
	void outboundAndCoprarHeaderLayouts() {
		EdiFileHandler handler = new EdiFileHandler();
		// For COLDLT, the TDT name "DEMODEMO EXPRESS" yields vessel DEMO and name "DEMO EXPRESS",
		// and voyage "0112E" is split into "01" and "12E"; the version is expected to be empty.
		EdiDataForTRChangeDomain coldlt = handler.dataPasing(header("COLDLT:D:95B:UN:SMDG22", "0112E"));
		assertEquals("DEMO|01|12E|DEMO EXPRESS|DEM|", coldlt.getVessel() + "|" + coldlt.getVoyage() + "|" + coldlt.geteVoyage() + "|"
				+ coldlt.getVslName() + "|" + coldlt.getOperator() + "|" + coldlt.getVersion());

		// For COPRAR the vessel stays empty, the eVoyage keeps "0112E" whole, and the name keeps
		// the code in front.
		EdiDataForTRChangeDomain coprar = handler.dataPasing(header("COPRAR:D:95B:UN:ITG13", "0112E"));
		assertEquals("|0112E|DEMODEMO EXPRESS|DEM", coprar.getVessel() + "|" + coprar.geteVoyage() + "|" + coprar.getVslName() + "|" + coprar.getOperator());
	}

	private static String header(String messageId, String voyage) {
		// The segments are joined with "/n", the same end marker that readEdiFile produces. TDT
		// carries the voyage, the carrier "DEM:172:20" and the vessel element "X:103::DEMODEMO
		// EXPRESS".
		return "UNB+UNOA:2+DEMLINE+TML1+261212:0800+0001/nUNH+1+" + messageId + "/nBGM++DOC001+9/nDTM+137:2612120800:301/nTDT+20+" + voyage
				+ "+++DEM:172:20+++X:103::DEMODEMO EXPRESS/nLOC+5+CNSHA:139:6/nLOC+61+KRPUS:139:6/nDTM+178:2612120800:201/n";
	}

	/** TR Upload of a BAPLIE whose TDT carrier has no components: the operator takes its place, and the elements after it keep theirs. */
	@Test
	void aCarrierWithoutComponentsKeepsItsPlace() {
		EdiFileForUploadDomain upload = new EdiFileForUploadDomain();
		upload.setVessel("");
		upload.setEvoyage("");
		upload.setMsgFun("9");
		upload.setOperator("OPR");
		upload.setPopGubun("");
		// Replacing the carrier composite with a bare "DEM" leaves the carrier element with no
		// components.
		String edi = header("BAPLIE:D:95B:UN:SMDG22", "DEMO001E").replace("+DEM:172:20+", "+DEM+");
		// convertTr gets the parsed header, the raw text, the upload form and the message kind;
		// the operator OPR from the form is expected in the carrier's place.
		String converted = new EdiConvert().convertTr(new EdiFileHandler().dataPasing(edi), edi, upload, "BAPLIE");
		// The converted text is passed as the failure message, so a failed run shows it whole.
		assertEquals(true, converted.contains("'TDT+20+DEMO001E+++OPR+++X:103::DEMODEMO EXPRESS'"), converted);
	}

	/** Reading a file ends each segment at its quote, but a released quote (?') stays in the text. */
	@Test
	void aReleasedQuoteDoesNotEndTheSegment(@TempDir File dir) throws Exception {
		File file = new File(dir, "ftx.edi");
		// CRLF line ends, and a "?'" release inside the FTX text.
		Files.write(file.toPath(), "FTX+AAA+++O?'NEIL PORT'\r\nUNT+2+1'\r\n".getBytes(StandardCharsets.UTF_8));
		// The CRLF is dropped, each unreleased quote becomes "/n", and "?'" is kept as it is.
		assertEquals("FTX+AAA+++O?'NEIL PORT/nUNT+2+1/n", new EdiFileHandler().readEdiFile(file.getPath()));
	}
}
