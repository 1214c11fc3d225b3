// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1297 {
	public final String name;
	public final List<class_1799> inventory = new ArrayList<>(), dropped = new ArrayList<>();

	public class_1657(class_1937 world, String name) { super(null, world); this.name = name; }
	/**
	 * Always succeeds; no full-inventory check.
	 */
	public boolean method_7270(class_1799 stack) { return inventory.add(stack); }
	public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
}
