package com.evratia.tos.pno.general.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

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
