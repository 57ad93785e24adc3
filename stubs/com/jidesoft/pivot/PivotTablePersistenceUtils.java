// Stand-in for JIDE Pivot Grid's com.jidesoft.pivot.PivotTablePersistenceUtils: saves which area
// and place each pivot field has to an XML file and puts a saved layout back on a pane.
package com.jidesoft.pivot;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PivotTablePersistenceUtils {

	public static void save(PivotTablePane pane, String fileName) throws ParserConfigurationException, IOException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("pivot");
		doc.appendChild(root);
		for (PivotField f : pane.getPivotDataModel().getFields()) {
			Element e = doc.createElement("field");
			e.setAttribute("name", f.getName());
			e.setAttribute("areaType", String.valueOf(f.getAreaType()));
			e.setAttribute("areaIndex", String.valueOf(f.getAreaIndex()));
			root.appendChild(e);
		}
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(doc), new StreamResult(new File(fileName)));
		}
		catch (TransformerException e) {
			throw new IOException(e);
		}
	}

	/** Fields named in the file get its area and place; the caller shows them with fieldsUpdated. */
	public static void load(PivotTablePane pane, InputStream in) throws ParserConfigurationException, SAXException, IOException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		NodeList list = doc.getElementsByTagName("field");
		for (int i = 0; i < list.getLength(); i++) {
			Element e = (Element) list.item(i);
			PivotField f = pane.getPivotDataModel().getField(e.getAttribute("name"));
			if (f != null) {
				f.setAreaType(Integer.parseInt(e.getAttribute("areaType")));
				f.setAreaIndex(Integer.parseInt(e.getAttribute("areaIndex")));
			}
		}
	}
}
