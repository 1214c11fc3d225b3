// Stand-in for Minecraft's AllayEntityRenderer.
package net.minecraft;

public abstract class class_7310 {
	public float field_4673;

	/**
	 * Context is ignored here; Minecraft's renderer builds its model from it.
	 */
	public class_7310(class_5617.class_5618 context) {}
	public abstract class_2960 method_42744(class_7298 entity);
}
