// Stand-in for Minecraft's Enchantments.
package net.minecraft;

public class class_1893 {
	public static final class_1887 field_9111 = new class_1887("protection", 4);
	public static final class_1887 field_9118 = new class_1887("sharpness", 5);
	public static final class_1887 field_9131 = new class_1887("efficiency", 5);
	public static final class_1887 field_9119 = new class_1887("unbreaking", 3);
	public static final class_1887 field_9130 = new class_1887("fortune", 3);
	public static final class_1887 field_9099 = new class_1887("silk_touch", 1);
	public static final class_1887 field_9101 = new class_1887("mending", 1);
	public static final class_1887 field_9129 = new class_1887("feather_falling", 4);
	public static final class_1887 field_9103 = new class_1887("power", 5);
	public static final class_1887 field_9110 = new class_1887("looting", 3);
}
