/*
 * Builds a small model tree, indexes it with createKeyMap, and checks that getChild on the root
 * finds a model by id. It is found below a child that has no id, and still found after the tree
 * changes: another model with the same id is added and the first one is removed.
 */
package com.evratia.tos.ui.gef.models;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** The id index of a model tree, as the plan screens' figures are looked up by id. */
class UIBasicModelTest {

	/** A model under a container with no id is found by its id; removing one of two models of an id leaves the other found. */
	@Test
	void modelsAreFoundByIdUnderContainersWithNoIdAndAfterAnotherOfTheirIdIsRemoved() {
		UIBasicModel root = new UIBasicModel();
		UIBasicModel box = new UIBasicModel();
		UIBasicModel a = new UIBasicModel();
		a.setId("A");
		box.addChild(a);
		root.addChild(box);
		// createKeyMap runs only once, before both lookups. The later lookup finding other, which
		// was added afterwards, shows that addChild and removeChild keep the index current.
		root.createKeyMap();
		assertSame(a, root.getChild("A"));
		UIBasicModel other = new UIBasicModel();
		other.setId("A");
		root.addChild(other);
		// a is removed through its own parent box, not through root. The index on root still maps
		// "A" to other, which sits directly under root.
		box.removeChild(a);
		assertSame(other, root.getChild("A"));
	}
}
