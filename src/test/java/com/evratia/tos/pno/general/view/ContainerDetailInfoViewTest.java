package com.evratia.tos.pno.general.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.test.StandIn;

/** Container Detail (ContainerDetailInfoView), as the screens open it for a container number. */
class ContainerDetailInfoViewTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** The detail of a container shows that container's own values; a number no record holds, an empty form. */
	@Test
	void theDetailShowsTheValuesOfTheContainerGiven() throws Exception {
		assertEquals("[DEMU1000005, 22G1, DR : Dry, E : Empty, G : General, 2.2, JPTYO, OPR, In Yard, 1A-05-1-1, 1A-06-1-1]", detail("DEMU1000005").subList(0, 11).toString());
		assertEquals("[ABCU0000000]", detail("ABCU0000000").toString());
	}

	/** The detail's Save of a remark (as its Save sends it) is read back beside the container's values, and by Container Inquiry. */
	@Test
	void aSavedRemarkIsShownWithTheContainer() throws Exception {
		SearchMultiContainerDomain saved = new SearchMultiContainerDomain();
		saved.setContNo("DEMU7654321");
		saved.setContPoint(1);
		saved.setCycRemark("Checked");
		saved.setDesDamage("");
		((SearchMultiContainerControl) ContextFactory.getInstance().ctx.getBean("searchMultiContainerService")).updateCycRemark(saved);
		List<String> texts = detail("DEMU7654321");
		assertEquals("DEMU7654321 22G1 Checked", texts.get(0) + " " + texts.get(1) + " " + texts.get(texts.size() - 1));
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("contNo", "DEMU7654321");
		param.put("point", "");
		param.put("dataGubun", "");
		param.put("tmnlInCode", "");
		ResultDataDomain inquiry = ((ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService")).getContainerInfo(param);
		assertEquals("Checked", ((ContainerInquiryDomainVO) ((List<?>) inquiry.getResultData()).get(0)).getRemark());
	}

	/** The texts the detail shows after its search, as the Optimized AYC Work Order opens it (area Y). */
	private static List<String> detail(String contNo) throws Exception {
		ContainerDetailInfoView view = new ContainerDetailInfoView(new Shell(Display.getDefault()));
		view.createContents();
		view.setContainer(contNo);
		view.setArea("Y");
		view.search();
		java.lang.reflect.Field shell = ContainerDetailInfoView.class.getDeclaredField("shell");
		shell.setAccessible(true);
		List<String> texts = new ArrayList<String>();
		texts((Composite) shell.get(view), texts);
		((Shell) shell.get(view)).getParent().dispose();
		return texts;
	}

	private static void texts(Composite c, List<String> texts) {
		for (Control child : c.getChildren()) {
			if (child instanceof Text && !((Text) child).getText().trim().isEmpty()) {
				texts.add(((Text) child).getText().trim());
			} else if (child instanceof Composite) {
				texts((Composite) child, texts);
			}
		}
	}
}
