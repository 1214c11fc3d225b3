// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8687 = item("emerald");
	public static final class_1792 field_8695 = item("gold_ingot");
	public static final class_1792 field_8477 = item("diamond");
	public static final class_1792 field_8759 = item("lapis_lazuli");
	public static final class_1792 field_27063 = item("amethyst_shard");
	public static final class_1792 field_8463 = item("golden_apple");
	/**
	 * All stack to 64; the game's enchanted book stacks to 1.
	 */
	public static final class_1792 field_8598 = item("enchanted_book");

	private static class_1792 item(String name) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), new class_1792(new class_1792.class_1793()));
	}
}
